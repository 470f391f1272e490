/*
 * Write-only body fat record: user, equipment type code, er, model and weight, all strings.
 */
package com.fenmetix.gymax.body;

public class SaveBodyFatBody {
    private String userId;
    private String etypeCode;
    private String er;
    private String model;
    /**
     * Weight travels as text, so its format is whatever the caller sets.
     */
    private String weight;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEtypeCode(String etypeCode) {
        this.etypeCode = etypeCode;
    }

    public void setEr(String er) {
        this.er = er;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
