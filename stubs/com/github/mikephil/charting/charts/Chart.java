// Stands in for MPAndroidChart's chart base classes: axes, grid, legend, highlight, marker and the zoom/drag viewport shared by LineChart and BarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Maps data to pixels through each axis range plus a zoom factor and an offset per direction, and
 * shrinks the content rectangle to leave room for outside labels and the legend. It then draws the
 * grid, the clipped data and highlight, the axes, the legend and the marker, in that order.
 */
public abstract class Chart extends View {
    /**
     * Zoom stops at 20x per axis, whereas MPAndroidChart's viewport has no upper zoom limit unless
     * one is set.
     */
    private static final float MAX_SCALE = 20f;
    /**
     * Grid and axis lines all use this one grey at 1dp, unlike MPAndroidChart, where each axis has
     * its own grid and axis-line colour and width.
     */
    private static final int GRID_COLOR = Color.rgb(160, 160, 160);

    protected ChartData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private IMarker mMarker;
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlight;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private final BarLineChartTouchListener mTouchListener;
    /** Zoom factors, and offsets as shares of the content size (each offset runs from 1 - scale to 0). */
    private float mScaleX = 1f, mScaleY = 1f, mOffX, mOffY;
    protected final RectF mContent = new RectF();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTouchListener = new BarLineChartTouchListener(this);
        setOnTouchListener(mTouchListener);
    }

    public void setData(ChartData data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.calcMinMax();
        invalidate();
    }

    /**
     * The description is stored but never drawn, while MPAndroidChart draws its text in the lower
     * right corner of the chart.
     */
    public void setDescription(Description description) {
        mDescription = description;
    }

    public Description getDescription() {
        return mDescription;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public View.OnTouchListener getOnTouchListener() {
        return mTouchListener;
    }

    /** Highlights h (null clears) without calling the listener. */
    public void highlightValue(Highlight h) {
        mHighlight = h;
        invalidate();
    }

    /** Selects h when it is a new entry and tells the listener; a tap on nothing or on the selected entry clears the selection. */
    public void performHighlight(Highlight h, boolean tap) {
        if (h != null && !h.equalTo(mHighlight)) {
            mHighlight = h;
            if (mSelectionListener != null) mSelectionListener.onValueSelected(getEntry(h), h);
        } else if (tap) {
            mHighlight = null;
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
        }
        invalidate();
    }

    /** The entry nearest in x to the touched point, across data sets, ties going to the nearer y. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mContent.isEmpty()) return null;
        float value = mXAxis.mAxisMinimum + ((x - mContent.left) / mContent.width() - mOffX) / mScaleX * mXAxis.getRange();
        Highlight best = null;
        float bestDx = 0, bestDy = 0;
        List<DataSet<? extends Entry>> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            Entry e = sets.get(i).getEntryForX(value);
            if (e == null) continue;
            float dx = Math.abs(getPixelX(e.getX()) - x), dy = Math.abs(getPixelY(e.getY()) - y);
            if (best == null || dx < bestDx || (dx == bestDx && dy < bestDy)) {
                best = new Highlight(e.getX(), e.getY(), i);
                bestDx = dx;
                bestDy = dy;
            }
        }
        return best;
    }

    private Entry getEntry(Highlight h) {
        List<DataSet<? extends Entry>> sets = mData == null ? null : mData.getDataSets();
        return sets == null || h.getDataSetIndex() >= sets.size() ? null : sets.get(h.getDataSetIndex()).getEntryForX(h.getX());
    }

    /** Resets zoom and drag. */
    public void fitScreen() {
        mScaleX = mScaleY = 1f;
        mOffX = mOffY = 0f;
        invalidate();
    }

    public boolean isFullyZoomedOut() {
        return mScaleX <= 1f && mScaleY <= 1f;
    }

    /** Moves the visible window with a finger movement of dx, dy pixels. */
    public void translate(float dx, float dy) {
        if (mContent.isEmpty()) return;
        mOffX += dx / mContent.width();
        mOffY -= dy / mContent.height();
        clampViewport();
    }

    /** Scales by sx, sy keeping the pixel (fx, fy) in place. */
    public void zoom(float sx, float sy, float fx, float fy) {
        if (mContent.isEmpty()) return;
        float u = (fx - mContent.left) / mContent.width(), v = (mContent.bottom - fy) / mContent.height();
        float nx = Math.max(1f, Math.min(MAX_SCALE, mScaleX * sx)), ny = Math.max(1f, Math.min(MAX_SCALE, mScaleY * sy));
        mOffX = u - (u - mOffX) / mScaleX * nx;
        mOffY = v - (v - mOffY) / mScaleY * ny;
        mScaleX = nx;
        mScaleY = ny;
        clampViewport();
    }

    private void clampViewport() {
        mOffX = Math.max(1f - mScaleX, Math.min(0f, mOffX));
        mOffY = Math.max(1f - mScaleY, Math.min(0f, mOffY));
        invalidate();
    }

    protected float getPixelX(float x) {
        return mContent.left + ((x - mXAxis.mAxisMinimum) / mXAxis.getRange() * mScaleX + mOffX) * mContent.width();
    }

    protected float getPixelY(float y) {
        return axisPixelY(mAxisLeft, y);
    }

    private float axisPixelY(YAxis axis, float y) {
        return mContent.bottom - ((y - axis.mAxisMinimum) / axis.getRange() * mScaleY + mOffY) * mContent.height();
    }

    /** Extra x range on each side of the data, in x units. */
    protected float getXPadding() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawHighlight(Canvas canvas, DataSet<? extends Entry> set, Entry e);

    protected void drawValue(Canvas canvas, DataSet<? extends Entry> set, float value, float x, float y) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(set.getValueTextSize() * mDensity);
        mPaint.setColor(set.getValueTextColor());
        canvas.drawText(String.format(Locale.getDefault(), "%.1f", value), x, y, mPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data nothing is drawn, whereas MPAndroidChart shows its no-data text ("No chart
        // data available." by default).
        if (mData == null) return;
        calculate();
        if (mContent.width() <= 0 || mContent.height() <= 0) return;
        drawGrid(canvas);
        int save = canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        Entry selected = mHighlight == null ? null : getEntry(mHighlight);
        if (selected != null) drawHighlight(canvas, mData.getDataSets().get(mHighlight.getDataSetIndex()), selected);
        canvas.restoreToCount(save);
        drawAxes(canvas);
        drawLegend(canvas);
        if (mMarker != null && selected != null) {
            float x = getPixelX(selected.getX()), y = getPixelY(selected.getY());
            if (x >= mContent.left && x <= mContent.right) {
                mMarker.refreshContent(selected, mHighlight);
                mMarker.draw(canvas, x, y);
            }
        }
    }

    /** Axis ranges, the content rectangle left by labels and legend, and the visible labels. */
    private void calculate() {
        float pad = getXPadding(), d = mDensity, edge = 8 * d;
        mXAxis.calculate(mData.mXMin - pad, mData.mXMax + pad, 0f);
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            axis.calculate(mData.mYMin, mData.mYMax, 0.1f);
            visibleLabels(axis, mScaleY, mOffY, axis.getLabelCount());
        }
        float left = edge + yLabelWidth(mAxisLeft), right = edge + yLabelWidth(mAxisRight), top = edge, bottom = edge;
        if (mXAxis.isDrawLabelsEnabled()) {
            float h = textHeight(mXAxis) + 4 * d;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += h;
            else top += h;
        }
        float legend = legendHeight();
        if (legend > 0 && !mLegend.isDrawInsideEnabled()) {
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) bottom += legend + 4 * d;
            else top += legend + 4 * d;
        }
        mContent.set(left, top, getWidth() - right, getHeight() - bottom);
        for (int count = mXAxis.getLabelCount(); ; count--) {
            visibleLabels(mXAxis, mScaleX, mOffX, count);
            if (count <= 2 || widestLabel(mXAxis) * mXAxis.mEntries.length <= mContent.width() * 0.9f) break;
        }
    }

    private static void visibleLabels(AxisBase axis, float scale, float off, int count) {
        float range = axis.getRange();
        axis.computeLabels(axis.mAxisMinimum - off / scale * range, axis.mAxisMinimum + (1 - off) / scale * range, count);
    }

    private float widestLabel(AxisBase axis) {
        text(axis);
        float w = 0;
        for (float v : axis.mEntries) w = Math.max(w, mPaint.measureText(axis.getLabel(v)));
        return w;
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) return 0;
        return widestLabel(axis) + 6 * mDensity;
    }

    private void text(ComponentBase c) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        mPaint.setTextSize(c.getTextSize() * mDensity);
        mPaint.setColor(c.getTextColor());
    }

    private float textHeight(ComponentBase c) {
        text(c);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private void drawGrid(Canvas canvas) {
        Path path = new Path();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            for (float v : mXAxis.mEntries) {
                float x = getPixelX(v);
                path.moveTo(x, mContent.top);
                path.lineTo(x, mContent.bottom);
            }
            strokePath(canvas, path, GRID_COLOR, mXAxis.getGridDash());
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            path.reset();
            for (float v : axis.mEntries) {
                float y = axisPixelY(axis, v);
                path.moveTo(mContent.left, y);
                path.lineTo(mContent.right, y);
            }
            strokePath(canvas, path, GRID_COLOR, axis.getGridDash());
        }
    }

    private void strokePath(Canvas canvas, Path path, int color, float[] dash) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        mPaint.setColor(color);
        mPaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0] * mDensity, dash[1] * mDensity}, dash[2] * mDensity));
        canvas.drawPath(path, mPaint);
        mPaint.setPathEffect(null);
    }

    private void drawAxes(Canvas canvas) {
        float d = mDensity;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        Path path = new Path();
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float y = bottom ? mContent.bottom : mContent.top;
            path.moveTo(mContent.left, y);
            path.lineTo(mContent.right, y);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            path.moveTo(mContent.left, mContent.top);
            path.lineTo(mContent.left, mContent.bottom);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            path.moveTo(mContent.right, mContent.top);
            path.lineTo(mContent.right, mContent.bottom);
        }
        strokePath(canvas, path, GRID_COLOR, null);
        if (mXAxis.isDrawLabelsEnabled()) {
            text(mXAxis);
            mPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            float base = bottom ? mContent.bottom + 4 * d - fm.ascent : mContent.top - 4 * d - fm.descent;
            for (float v : mXAxis.mEntries) canvas.drawText(mXAxis.getLabel(v), getPixelX(v), base, mPaint);
        }
        drawYLabels(canvas, mAxisLeft, true);
        drawYLabels(canvas, mAxisRight, false);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isDrawLabelsEnabled()) return;
        text(axis);
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        mPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float gap = 4 * mDensity;
        float x = left ? mContent.left + (outside ? -gap : gap) : mContent.right + (outside ? gap : -gap);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (float v : axis.mEntries) canvas.drawText(axis.getLabel(v), x, axisPixelY(axis, v) - (fm.ascent + fm.descent) / 2, mPaint);
    }

    private List<DataSet<? extends Entry>> legendEntries() {
        List<DataSet<? extends Entry>> list = new ArrayList<>();
        if (!mLegend.isEnabled() || mData == null) return list;
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (mLegend.getForm() != Legend.LegendForm.NONE || !isEmpty(set.getLabel())) list.add(set);
        }
        return list;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private float legendHeight() {
        int n = legendEntries().size();
        if (n == 0) return 0;
        float line = Math.max(mLegend.getFormSize() * mDensity, textHeight(mLegend));
        return mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL ? n * line : line;
    }

    private void drawLegend(Canvas canvas) {
        List<DataSet<? extends Entry>> sets = legendEntries();
        float height = legendHeight();
        if (sets.isEmpty()) return;
        text(mLegend);
        mPaint.setTextAlign(Paint.Align.LEFT);
        boolean form = mLegend.getForm() != Legend.LegendForm.NONE, vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float d = mDensity, formSize = mLegend.getFormSize() * d, gap = 4 * d, space = mLegend.getXEntrySpace() * d;
        float line = vertical ? height / sets.size() : height, total = 0;
        float[] widths = new float[sets.size()];
        for (int i = 0; i < widths.length; i++) {
            String label = sets.get(i).getLabel();
            widths[i] = (form ? formSize : 0) + (isEmpty(label) ? 0 : (form ? gap : 0) + mPaint.measureText(label));
            total = vertical ? Math.max(total, widths[i]) : total + widths[i] + (i > 0 ? space : 0);
        }
        boolean inside = mLegend.isDrawInsideEnabled();
        float left = inside ? mContent.left : 8 * d, right = inside ? mContent.right : getWidth() - 8 * d;
        Legend.LegendHorizontalAlignment h = mLegend.getHorizontalAlignment();
        float x = h == Legend.LegendHorizontalAlignment.LEFT ? left : h == Legend.LegendHorizontalAlignment.RIGHT ? right - total : (left + right - total) / 2;
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? (inside ? mContent.top : 8 * d)
                : (inside ? mContent.bottom : getHeight() - 8 * d) - height;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < widths.length; i++) {
            DataSet<? extends Entry> set = sets.get(i);
            float cx = x;
            // Every form but NONE is drawn as a filled square here, while MPAndroidChart draws
            // CIRCLE and LINE forms as circles and lines.
            if (form) {
                mPaint.setColor(set.getColor());
                canvas.drawRect(cx, y + (line - formSize) / 2, cx + formSize, y + (line + formSize) / 2, mPaint);
                cx += formSize + gap;
            }
            if (!isEmpty(set.getLabel())) {
                mPaint.setColor(mLegend.getTextColor());
                canvas.drawText(set.getLabel(), cx, y + line / 2 - (fm.ascent + fm.descent) / 2, mPaint);
            }
            if (vertical) y += line;
            else x += widths[i] + space;
        }
    }
}
