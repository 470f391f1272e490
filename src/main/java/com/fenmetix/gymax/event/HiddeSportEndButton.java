/*
 * Carries one flag that is set at construction, can be changed with setHidde and is read with
 * isHidde.
 */
package com.fenmetix.gymax.event;

public class HiddeSportEndButton {

    private boolean isHidde;

    public HiddeSportEndButton(boolean isHidde) {
        this.isHidde = isHidde;
    }

    public boolean isHidde() {
        return isHidde;
    }

    public void setHidde(boolean hidde) {
        isHidde = hidde;
    }
}
