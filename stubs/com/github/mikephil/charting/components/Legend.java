// Stands in for MPAndroidChart's Legend: one colour form and label per data set, placed by its alignments.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * The library's LegendForm also has EMPTY, DEFAULT, CIRCLE and LINE.
     */
    public enum LegendForm { NONE, SQUARE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    /**
     * The library's vertical alignment also has CENTER.
     */
    public enum LegendVerticalAlignment { TOP, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendForm mForm = LegendForm.SQUARE;
    private LegendHorizontalAlignment mHorizontal = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVertical = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private float mFormSize = 8f;
    private float mXEntrySpace = 6f;
    private boolean mDrawInside;

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public LegendForm getForm() {
        return mForm;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public void setDrawInside(boolean inside) {
        mDrawInside = inside;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment a) {
        mHorizontal = a;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontal;
    }

    public void setVerticalAlignment(LegendVerticalAlignment a) {
        mVertical = a;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVertical;
    }

    public void setOrientation(LegendOrientation o) {
        mOrientation = o;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }
}
