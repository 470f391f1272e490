/*
 * Wraps one etypeCode string; because the only constructor takes it, there is no no-argument
 * constructor.
 */
package com.fenmetix.gymax.body;

public class TypeBody {
    String etypeCode;

    public TypeBody(String etypeCode) {
        this.etypeCode = etypeCode;
    }

    public String getEtypeCode() {
        return etypeCode;
    }

    public void setEtypeCode(String etypeCode) {
        this.etypeCode = etypeCode;
    }
}
