/*
 * Holds one etypeCode as an int, so it reads 0 until set.
 */
package com.fenmetix.gymax.body;

public class TotalMileageBody {
    private int etypeCode; //设备类型code

    public int getEtypeCode() {
        return etypeCode;
    }

    public void setEtypeCode(int etypeCode) {
        this.etypeCode = etypeCode;
    }
}
