/*
 * Names feature flags by bit position 0 through 16, one constant per bit in order, so ordinal()
 * equals getBitPos() for every constant. getBitPos gives the index to test in a feature bitmask,
 * so a new constant needs its number set to the bit it stands for.
 */
package com.lanvedor.library_equipment.ble.ftms.e;

public enum FitnessMachineFeatures {

    Average_Speed_Supported(0),
    Cadence_Supported(1),
    Total_Distance_Supported(2),
    Inclination_Supported(3),
    Elevation_Gain_Supported(4),
    Pace_Supported(5),
    Step_Count_Supported(6),
    Resistance_Level_Supported(7),
    Stride_Count_Supported(8),
    Expended_Energy_Supported(9),
    Heart_Rate_Measurement_Supported(10),
    Metabolic_Equivalent_Supported(11),
    Elapsed_Time_Supported(12),
    Remaining_Time_Supported(13),
    Power_Measurement_Supported(14),
    Force_on_Belt_and_Power_Output_Supported(15),
    User_Data_Retention_Supported(16);

    private final int mBitPos;

    private FitnessMachineFeatures(int bitIndex) {
        mBitPos = bitIndex;
    }

    public int getBitPos() {
        return mBitPos;
    }
}
