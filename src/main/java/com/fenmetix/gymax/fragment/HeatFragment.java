/*
 * Lets the user pick a calorie value on a scrollable ruler and shows the chosen number above it.
 * initView binds the views, fills the label and the ruler from mKcal, and registers a listener
 * that copies each new ruler value into kcal. getKcalInt then reads kcal and scales it by 100 for
 * callers.
 */
package com.fenmetix.gymax.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.fenmetix.commonlibrary.scale.DrawUtil;
import com.fenmetix.commonlibrary.scale.SportScaleRulerView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseFragment;
import com.fenmetix.gymax.utils.AppUtils;

public class HeatFragment extends BaseFragment {

    SportScaleRulerView rulerTime;
    TextView tvShow;
    TextView tvTitle;
    TextView tvUnit;

    /**
     * Starting value for the label and the ruler; kcal also starts at 200, so getKcalInt matches
     * the display before the ruler is moved.
     */
    private float mKcal = 200;
    private int kcal=200;

    private static HeatFragment getInstance(int heatKcal) {
        HeatFragment fragment = new HeatFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("kcal", heatKcal);
        return fragment;
    }

    public int getKcalInt(){
        // Scales the last selected value by 100, so the default of 200 gives 20000.
        return kcal*100;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mile;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        rulerTime = getRootView().findViewById(R.id.ruler_time);
        tvShow = getRootView().findViewById(R.id.tv_show);
        tvTitle = getRootView().findViewById(R.id.tv_title);
        tvUnit = getRootView().findViewById(R.id.tv_unit);
        AppUtils.setTextTypeface(mActivity, tvShow);
        tvShow.setText((int) mKcal + "");
        tvUnit.setText(getResources().getString(R.string.unit_kcal));
        tvTitle.setText(getResources().getString(R.string.set_heat));
        rulerTime.setParam(DrawUtil.dip2px(40), DrawUtil.dip2px(60), DrawUtil.dip2px(60),
                DrawUtil.dip2px(40), DrawUtil.dip2px(100), DrawUtil.dip2px(45));
        // The ruler is seeded from mKcal, the same value the label was just given, so both show
        // 200 at first.
        rulerTime.initViewParam(mKcal, 30, 500, 10);
        rulerTime.setValueChangeListener(value -> {
             // The cast drops the fraction, so a ruler value of 245.7 is shown and stored as 245.
             int   kcalValue= (int) value;
            tvShow.setText("" + kcalValue);
            kcal=kcalValue;
        });

    }
}
