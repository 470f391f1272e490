/*
 * Update reply: int version and isReplace values, a change log and a download URL, all read-only
 * once filled.
 */
package com.fenmetix.gymax.bean;

public class DownApkBean {
    private int version;
    private int isReplace;
    private String log;
    private String downloadUrl;

    public int getVersion() {
        return version;
    }

    public int getIsReplace() {
        return isReplace;
    }

    public String getLog() {
        return log;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
