/*
 * Shows three onboarding pages in a ViewPager with a row of dots below them. initPoint builds one
 * dot per page, and tapping a dot jumps to its page. onPageSelected rebuilds the dots and marks
 * the current one. The button on the third page opens LoginEnActivity, sets both stored flags to
 * false and finishes, after a 1.5-second guard against repeat taps.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.adapter.GuideViewPagerAdatper;
import com.fenmetix.gymax.base.BaseActivity;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private ViewPager vpGuide;
    private List<View> mViewList;
    private LinearLayout layout;
    private ImageView[] dotViews;

    /**
     * Time of the last accepted button tap, used by the repeat-tap guard.
     */
    long lastTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_guide;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        vpGuide = findViewById(R.id.vp_guide);
        layout = findViewById(R.id.guide_ll);
        mViewList = new ArrayList<>();
        getLayoutInflater();
        LayoutInflater mInflater = LayoutInflater.from(this);
        View view1 = mInflater.inflate(R.layout.page_layout_1, null);
        View view2 = mInflater.inflate(R.layout.page_layout_2, null);
        View view3 = mInflater.inflate(R.layout.page_layout_3, null);
        view3.findViewById(R.id.tv_go_run).setOnClickListener(this);
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        vpGuide.setAdapter(new GuideViewPagerAdatper(mViewList));
        vpGuide.addOnPageChangeListener(this);
        initPoint();
    }

    //动态设置底部小圆点
    private void initPoint() {
        // Clears the old dots first, because this runs again on every page change and would
        // otherwise add duplicates.
        layout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 0, 10, 0);
        // One dot per page, so three dots for the three inflated layouts.
        dotViews = new ImageView[mViewList.size()];
        for (int i = 0; i < dotViews.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setImageResource(R.drawable.guide_point_selector);
            // Only the first dot starts selected. onPageSelected then moves the selection.
            if (i == 0) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            dotViews[i] = imageView;
            // A final copy is needed so the click listener can capture the loop index.
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vpGuide.setCurrentItem(finalI);
                }
            });
            layout.addView(imageView);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The dots are rebuilt, which selects dot 0, and then the loop leaves only the current
        // page's dot selected.
        initPoint();
        for (int i = 0; i < dotViews.length; i++) {
            if (position == i) {
                dotViews[i].setSelected(true);
            } else {
                dotViews[i].setSelected(false);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // A tap less than 1500 ms after the last accepted one is ignored. For example, a second
        // tap 800 ms later does nothing.
        if (System.currentTimeMillis() - lastTime < 1500) {
            return;
        }
        lastTime = System.currentTimeMillis();
        Intent i = new Intent(GuideActivity.this, LoginEnActivity.class);
        startActivity(i);
        // Stores isfirst and islogin as false before the screen closes.
        SharedPreferenceUtil.putBoolean("isfirst", false);
        SharedPreferenceUtil.putBoolean("islogin", false);
        finish();
    }
}
