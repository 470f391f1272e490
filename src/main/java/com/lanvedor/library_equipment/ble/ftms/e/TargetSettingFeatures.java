/*
 * Names target setting feature flags by bit position 0 through 17, one constant per bit in order,
 * so ordinal() matches getBitPos() for each. getBitPos gives the bit to test in a target setting
 * bitmask. When adding or reordering a constant, keep its number equal to the bit it stands for,
 * because getBitPos returns the stored number, not the position in the list.
 */
package com.lanvedor.library_equipment.ble.ftms.e;

public enum TargetSettingFeatures {
    Speed_Target_Setting_Supported(0),
    Inclination_Target_Setting_Supported(1),
    Resistance_Target_Setting_Supported(2),
    Power_Target_Setting_Supported(3),
    Heart_Rate_Target_Setting_Supported(4),
    Targeted_Expended_Energy_Configuration_Supported(5),
    Targeted_Step_Number_Configuration_Supported(6),
    Targeted_Stride_Number_Configuration_Supported(7),
    Targeted_Distance_Configuration_Supported(8),
    Targeted_Training_Time_Configuration_Supported(9),
    Targeted_Time_in_Two_Heart_Rate_Zones_Configuration_Supported(10),
    Targeted_Time_in_Three_Heart_Rate_Zones_Configuration_Supported(11),
    Targeted_Time_in_Five_Heart_Rate_Zones_Configuration_Supported(12),
    Indoor_Bike_Simulation_Parameters_Supported(13),
    Wheel_Circumference_Configuration_Supported(14),
    Spin_Down_Control_Supported(15),
    Targeted_Cadence_Configuration_Supported(16),
    Pause_Supported(17);

    private final int mBitPos;

    private TargetSettingFeatures(int value) {
        mBitPos = value;
    }

    public int getBitPos() {
        return mBitPos;
    }

}
