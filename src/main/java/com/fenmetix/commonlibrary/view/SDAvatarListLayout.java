/*
 * Lays out a fixed set of CircleImageView children in one row, each shifted right by two thirds of
 * its size so that neighbours overlap. The slots are created in the constructor and handed to
 * callers through setAvatarListListener, and the callers set images and visibility. Measuring and
 * layout skip GONE slots, so the row shrinks to the visible ones.
 */
package com.fenmetix.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of MAX_COUNT round avatar slots, each overlapping the one before by a third. Hidden slots
 * take no room. The listener gets the slots to fill and show or hide.
 */
public class SDAvatarListLayout extends ViewGroup {

    /**
     * This is the number of slots created in the constructor; none are added or removed
     * afterwards.
     */
    private static final int MAX_COUNT = 5;
    private final List<ImageView> mAvatars = new ArrayList<>();

    public SDAvatarListLayout(Context context) {
        this(context, null);
    }

    public SDAvatarListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < MAX_COUNT; i++) {
            ImageView avatar = new CircleImageView(context);
            mAvatars.add(avatar);
            addView(avatar);
        }
    }

    /** Passes the avatar slots, in order, to the listener right away. */
    public void setAvatarListListener(AvatarListListener listener) {
        // The listener is called once at this point and is not stored. requestLayout lets the
        // width follow any visibility changes the listener made.
        listener.getAvatarList(mAvatars);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The slot size is the exact height minus vertical padding, or 30dp when the height is not
        // exact.
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom()
                : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        int child = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        int shown = 0;
        for (ImageView avatar : mAvatars) {
            if (avatar.getVisibility() != GONE) {
                avatar.measure(child, child);
                shown++;
            }
        }
        // The width of n visible slots is one full size plus n-1 steps. For example, size 90 with
        // 3 shown gives 90 + 2*60 = 210, before padding.
        int width = shown == 0 ? 0 : size + (shown - 1) * step(size);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private int step(int size) {
        // This uses integer arithmetic, so a size of 100 gives a step of 66.
        return size * 2 / 3;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each visible slot is placed at x, and the next one starts one step later. Because
        // children are drawn in the order they were added, later slots cover earlier ones.
        int x = getPaddingLeft();
        for (ImageView avatar : mAvatars) {
            if (avatar.getVisibility() != GONE) {
                int size = avatar.getMeasuredWidth();
                avatar.layout(x, getPaddingTop(), x + size, getPaddingTop() + size);
                x += step(size);
            }
        }
    }

    public interface AvatarListListener {
        void getAvatarList(List<ImageView> avatars);
    }

    /** The same callback under the name some screens use. */
    public interface OnAvatarListLayoutListener extends AvatarListListener {
        /**
         * Implementing only this method is enough, because the default getAvatarList forwards to
         * it.
         */
        void afterCreateChildParams(List<ImageView> avatars);

        @Override
        default void getAvatarList(List<ImageView> avatars) {
            afterCreateChildParams(avatars);
        }
    }
}
