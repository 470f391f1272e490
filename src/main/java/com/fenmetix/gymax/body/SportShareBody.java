/*
 * Write-only request naming a sport record and a share type, both strings.
 */
package com.fenmetix.gymax.body;

public class SportShareBody {
    private String recordId;
    private String type;

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
