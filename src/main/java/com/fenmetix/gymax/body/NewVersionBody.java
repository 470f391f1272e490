/*
 * Write-only update check in which os, region, source and version are all ints, each 0 until its
 * setter runs.
 */
package com.fenmetix.gymax.body;

public class NewVersionBody {
    private int os;
    private int region;
    private int source;
    private int version;

    public void setOs(int os) {
        this.os = os;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
