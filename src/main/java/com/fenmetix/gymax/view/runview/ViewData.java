/*
 * Holds one runner's drawing state. The position array, bitmap and rank are fixed at construction,
 * while the me flag starts false and can be changed through setMe.
 */
package com.fenmetix.gymax.view.runview;

import android.graphics.Bitmap;

/**
 * One runner drawn on the RunwayView: position on the track, avatar and rank.
 */
public class ViewData {
    /**
     * The array is stored as passed, not copied, so any later change the caller makes to it shows
     * here.
     */
    private float[] mOtherCurrentPos;
    private Bitmap bitmap;
    private int rank;
    private boolean isMe;

    public ViewData(float[] mOtherCurrentPos, Bitmap bitmap, int rank) {
        this.mOtherCurrentPos = mOtherCurrentPos;
        this.bitmap = bitmap;
        this.rank = rank;
    }

    public float[] getmOtherCurrentPos() {
        return mOtherCurrentPos;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getRank() {
        return rank;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        isMe = me;
    }
}
