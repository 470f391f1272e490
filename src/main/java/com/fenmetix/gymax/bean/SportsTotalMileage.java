/*
 * Holds a total mileage and a total sport time as text, and supplies a default only for the
 * mileage when it is read.
 */
package com.fenmetix.gymax.bean;

import android.text.TextUtils;

public class SportsTotalMileage {
String mileage;

String totalSportTime;

    /**
     * TextUtils.isEmpty treats null and "" alike, so both read back as "0".
     */
    public String getMileage() {
        return TextUtils.isEmpty(mileage) ? "0": mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getTotalSportTime() {
        return totalSportTime;
    }

    public void setTotalSportTime(String totalSportTime) {
        this.totalSportTime = totalSportTime;
    }
}
