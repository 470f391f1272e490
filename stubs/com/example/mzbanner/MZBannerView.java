// Stands in for MZBannerView: a ViewPager banner over setPages' data with indicator dots, optional looping, timed auto-advance and page clicks.
package com.example.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.mzbanner.holder.MZHolderCreator;
import com.example.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends FrameLayout {
    /** Copies of the page list a looping banner can swipe through in either direction. */
    private static final int LOOP_COPIES = 500;

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager mViewPager;
    private final LinearLayout mIndicators;
    private final List<T> mDatas = new ArrayList<>();
    private MZHolderCreator<? extends MZViewHolder<T>> mCreator;
    private BannerPageClickListener mClickListener;
    private boolean mCanLoop = true;
    private boolean mLooping;
    private boolean mRunning;
    private int mDelayedTime = 3000;
    private int mIndicatorNormal;
    private int mIndicatorSelected;

    private final Runnable mAdvance = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (adapter == null || adapter.getCount() < 2) return;
            int next = mViewPager.getCurrentItem() + 1;
            mViewPager.setCurrentItem(next < adapter.getCount() ? next : 0, next < adapter.getCount());
            postDelayed(this, mDelayedTime);
        }
    };

    /**
     * The attributes are not read here, unlike MZBannerView, which takes settings such as its open
     * mode and loop flag from XML. Here the pages fill the banner, and looping is set only by
     * setCanLoop.
     */
    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicators = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(mIndicators, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators();
            }
        });
    }

    /** Applies to the next setPages. */
    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    public void setIndicatorRes(int unSelectRes, int selectRes) {
        mIndicatorNormal = unSelectRes;
        mIndicatorSelected = selectRes;
        buildIndicators();
    }

    public void setDelayedTime(int delayedTime) {
        mDelayedTime = delayedTime;
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mClickListener = listener;
    }

    public void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        mDatas.clear();
        if (datas != null) mDatas.addAll(datas);
        mCreator = creator;
        mLooping = mCanLoop && mDatas.size() > 1;
        mViewPager.setAdapter(new BannerAdapter());
        mViewPager.setCurrentItem(mLooping ? mDatas.size() * (LOOP_COPIES / 2) : 0, false);
        buildIndicators();
    }

    /** Starts turning pages every delayed time. */
    public void start() {
        pause();
        mRunning = true;
        postDelayed(mAdvance, mDelayedTime);
    }

    /** Stops turning pages. */
    public void pause() {
        mRunning = false;
        removeCallbacks(mAdvance);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (mRunning && action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mAdvance);
        } else if (mRunning && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            postDelayed(mAdvance, mDelayedTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAdvance);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) start();
    }

    private void buildIndicators() {
        mIndicators.removeAllViews();
        if (mIndicatorNormal == 0 || mDatas.size() < 2) return;
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            mIndicators.addView(dot);
        }
        updateIndicators();
    }

    private void updateIndicators() {
        if (mDatas.isEmpty()) return;
        int current = mViewPager.getCurrentItem() % mDatas.size();
        for (int i = 0; i < mIndicators.getChildCount(); i++) {
            ((ImageView) mIndicators.getChildAt(i)).setImageResource(i == current ? mIndicatorSelected : mIndicatorNormal);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mLooping ? mDatas.size() * LOOP_COPIES : mDatas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int index = position % mDatas.size();
            MZViewHolder<T> holder = mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), index, mDatas.get(index));
            view.setOnClickListener(v -> {
                if (mClickListener != null) mClickListener.onPageClick(v, index);
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
