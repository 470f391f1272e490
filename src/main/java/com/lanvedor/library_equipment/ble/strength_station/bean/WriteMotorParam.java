/*
 * Mutable bundle of motor settings to write to a strength station. It holds one rebound and one
 * tension value rather than a left/right pair, plus mode, the two coefficients, rope length and
 * rowing resistance. It is filled by the constructor or by setters.
 */
package com.lanvedor.library_equipment.ble.strength_station.bean;

import com.lanvedor.library_equipment.ble.strength_station.e.SSMode;

/**
 * @description ：电机控制参数
 */

public class WriteMotorParam {
    /**
     * May be null; all the int fields are 0 when the no-arg constructor is used.
     */
    private SSMode mode;
    /**
     * These are single values, unlike the L/R pairs in MotorState.
     */
    private int rebound; // 回力
    private int tension; // 拉力
    private int isokineticCoefficient; //等速模式系数
    private int elasticCoefficient; //弹簧系数
    private int ropeLength;  //绳长

    private int rowingResistance;// 划船阻力

    /**
     * Leaves mode null. toString then shows the mode as null.
     */
    public WriteMotorParam() {

    }

    /**
     * The order is mode, rebound, tension, isokinetic coefficient, elastic coefficient, rope
     * length, rowing resistance. With six ints in a row, a swapped pair compiles unnoticed, and no
     * value is range-checked.
     */
    public WriteMotorParam(SSMode mode, int rebound, int tension, int isokineticCoefficient, int elasticCoefficient, int ropeLength,int rowingResistance) {
        this.mode = mode;
        this.rebound = rebound;
        this.tension = tension;
        this.isokineticCoefficient = isokineticCoefficient;
        this.elasticCoefficient = elasticCoefficient;
        this.ropeLength = ropeLength;
        this.rowingResistance=rowingResistance;
    }

    public int getElasticCoefficient() {
        return elasticCoefficient;
    }

    public int getIsokineticCoefficient() {
        return isokineticCoefficient;
    }

    public SSMode getMode() {
        return mode;
    }

    public int getRebound() {
        return rebound;
    }

    public int getRopeLength() {
        return ropeLength;
    }

    public int getRowingResistance() {
        return rowingResistance;
    }

    public int getTension() {
        return tension;
    }

    public void setElasticCoefficient(int elasticCoefficient) {
        this.elasticCoefficient = elasticCoefficient;
    }

    public void setIsokineticCoefficient(int isokineticCoefficient) {
        this.isokineticCoefficient = isokineticCoefficient;
    }

    public void setMode(SSMode mode) {
        this.mode = mode;
    }

    public void setRebound(int rebound) {
        this.rebound = rebound;
    }

    public void setRopeLength(int ropeLength) {
        this.ropeLength = ropeLength;
    }

    public void setRowingResistance(int rowingResistance) {
        this.rowingResistance = rowingResistance;
    }

    public void setTension(int tension) {
        this.tension = tension;
    }

    /**
     * Reads the mode through getMode rather than printing the enum directly, as MotorState does.
     */
    @Override
    public String toString() {
        // Unlike the plain int fields, mode may be null, so it is checked before use.
        return "MotorState{" +
                "回力：" + rebound +
                ", 拉力：" + tension +
                ", 等速模式系数：" + isokineticCoefficient +
                ", 弹簧系数：" + elasticCoefficient +
                ", 绳长：" + ropeLength +
                ", 模式：" + (mode == null ? null : mode.getMode()) +
                ", 划船阻力：" + rowingResistance +
                '}';
    }
}
