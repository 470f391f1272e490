/*
 * Read-only holder of a share type's id and type strings; it implements Serializable, so Java
 * serialization can write it whole.
 */
package com.fenmetix.gymax.bean;

import java.io.Serializable;

public class ShareTypeBean implements Serializable {
    private String id;
    private String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
