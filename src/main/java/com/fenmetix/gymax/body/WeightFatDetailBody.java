/*
 * Holds one weightFatId as an int that reads 0 until set, with only a setter.
 */
package com.fenmetix.gymax.body;

public class WeightFatDetailBody {
    private int weightFatId;

    public void setWeightFatId(int weightFatId) {
        this.weightFatId = weightFatId;
    }
}
