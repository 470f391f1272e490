package com.lanvedor.library_fastble.callback;

/**
 * Base of the per-characteristic callbacks; the key is the characteristic UUID (lower case).
 */
public abstract class BleBaseCallback {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
