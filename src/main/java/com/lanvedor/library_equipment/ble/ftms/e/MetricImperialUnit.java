/*
 * Maps the metric and imperial unit choices to codes 0 and 1, with Unknow set to 100.
 */
package com.lanvedor.library_equipment.ble.ftms.e;

public enum MetricImperialUnit {
    Metric(0),//公制
    Imperial(1),//英制
    Unknow(100),
    ;


    private final int publicImperialUnit;

    private MetricImperialUnit(int value) {
        publicImperialUnit = value;
    }

    public int getPublicImperialUnit() {
        return publicImperialUnit;
    }



}
