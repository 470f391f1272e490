/*
 * Mutable snapshot of strength station motor readings: per-side rebound and tension, mode
 * coefficients, rope length, rowing resistance, volume and device state. It is filled either all
 * at once by the full constructor or piecemeal through setters, and toString prints it as text.
 */
package com.lanvedor.library_equipment.ble.strength_station.bean;

import com.lanvedor.library_equipment.ble.strength_station.e.SSMode;
import com.lanvedor.library_equipment.ble.strength_station.e.SSState;

public class MotorState {
//    模式；回力L；拉力L；回力R；拉力R；等速模式系数；弹簧系数；弹簧起始绳长；划船阻力；设备状态；
    private SSMode mode;
    /**
     * Left and right values are held separately. The fields are declared as both rebounds then
     * both tensions, which differs from the constructor's L-pair-then-R-pair order.
     */
    private int reboundL;
    private int reboundR;
    private int tensionL;
    private int tensionR;
    private int isokineticCoefficient; //等速模式系数
    private int elasticCoefficient; //弹簧系数
    private int ropeLength;  //绳长
    private int rowingResistance; // 划船阻力

    private int volume; // 音量


    public int getElasticCoefficient() {
        return elasticCoefficient;
    }

    public SSState getEquState() {
        return equState;
    }

    /**
     * Declared after the getters, but it is set by both the full constructor and setEquState, and
     * it stays null after the no-arg constructor.
     */
    private SSState equState; // 力量站状态
    /**
     * Leaves both enum fields null and every int at 0. toString still works in this case, because
     * string concatenation prints null references as "null".
     */
    public MotorState(){

    }

    /**
     * Parameter order is reboundL, tensionL, reboundR, tensionR, the coefficients, rope length,
     * state, volume, and then rowing resistance last, unlike the field order. Because most
     * arguments are ints, a misplaced one compiles silently, and no value is range-checked.
     */
    public MotorState(SSMode mode, int reboundL, int tensionL, int reboundR, int tensionR, int isokineticCoefficient, int elasticCoefficient, int ropeLength, SSState equState, int volume,int rowingResistance) {
        this.mode = mode;
        this.tensionL = tensionL;
        this.reboundL = reboundL;
        this.tensionR = tensionR;
        this.reboundR = reboundR;
        this.isokineticCoefficient = isokineticCoefficient;
        this.elasticCoefficient = elasticCoefficient;
        this.ropeLength = ropeLength;
        this.rowingResistance = rowingResistance;
        this.equState = equState;
        this.volume = volume;
    }

    public int getIsokineticCoefficient() {
        return isokineticCoefficient;
    }

    public SSMode getMode() {
        return mode;
    }

    public int getReboundL() {
        return reboundL;
    }

    public int getReboundR() {
        return reboundR;
    }

    public int getRopeLength() {
        return ropeLength;
    }

    public int getRowingResistance() {
        return rowingResistance;
    }

    public int getTensionL() {
        return tensionL;
    }

    public int getTensionR() {
        return tensionR;
    }

    public int getVolume() {
        return volume;
    }

    public void setElasticCoefficient(int elasticCoefficient) {
        this.elasticCoefficient = elasticCoefficient;
    }

    public void setEquState(SSState equState) {
        this.equState = equState;
    }

    public void setIsokineticCoefficient(int isokineticCoefficient) {
        this.isokineticCoefficient = isokineticCoefficient;
    }

    public void setMode(SSMode mode) {
        this.mode = mode;
    }

    public void setReboundL(int reboundL) {
        this.reboundL = reboundL;
    }

    public void setReboundR(int reboundR) {
        this.reboundR = reboundR;
    }

    public void setRopeLength(int ropeLength) {
        this.ropeLength = ropeLength;
    }

    public void setRowingResistance(int rowingResistance) {
        this.rowingResistance = rowingResistance;
    }

    public void setTensionL(int tensionL) {
        this.tensionL = tensionL;
    }

    public void setTensionR(int tensionR) {
        this.tensionR = tensionR;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public String toString() {
        // Prints mode and equState through their own toString. The labels follow the comment above
        // the fields, except that rowing resistance is moved to the end.
        return "MotorState{" +
                "模式：" + mode +
                ", 回力L：" + reboundL +
                ", 拉力L：" + tensionL +
                ", 回力R：" + reboundR +
                ", 拉力R：" + tensionR +
                ", 等速模式系数：" + isokineticCoefficient +
                ", 弹簧系数：" + elasticCoefficient +
                ", 弹簧起始绳长：" + ropeLength +
                ", 设备状态："+ equState +
                ", 音量：" + volume +
                ", 划船阻力："+rowingResistance+
                '}';
    }
}
