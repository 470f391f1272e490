package com.fenmetix.gymax.utils;

/**
 * Process state: kill is set when the process starts (BaseApplication) and cleared by
 * SplashActivity, so a screen restored into a new process knows to go back to the splash.
 */
public class StatusHolder {

    private static final StatusHolder INSTANCE = new StatusHolder();
    private volatile boolean kill;

    private StatusHolder() {
    }

    public static StatusHolder getInstance() {
        return INSTANCE;
    }

    public boolean isKill() {
        return kill;
    }

    public void setKill(boolean kill) {
        this.kill = kill;
    }
}
