/*
 * Lets the user pick a workout duration in minutes on a ruler, which starts at 30 and echoes the
 * value in a large label. The chosen value stays in the fragment until its owner reads it as
 * seconds through getTimeInt.
 */
package com.fenmetix.gymax.fragment;

import android.widget.TextView;

import com.fenmetix.commonlibrary.scale.DrawUtil;
import com.fenmetix.commonlibrary.scale.SportScaleRulerView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseFragment;
import com.fenmetix.gymax.utils.AppUtils;

public class TimeFragment extends BaseFragment {

    SportScaleRulerView rulerTime;
    TextView tvShow;
    TextView tvTitle;
    TextView tvUnit;
    /**
     * Value the ruler starts on.
     */
    private float mTime = 30;
    /**
     * Last picked whole minutes; stays 30 until the ruler is moved.
     */
    private int time = 30;

    @Override
    protected void initView() {
        rulerTime=getRootView().findViewById(R.id.ruler_time);
        tvShow=getRootView().findViewById(R.id.tv_show);
        tvTitle=getRootView().findViewById(R.id.tv_title);
        tvUnit=getRootView().findViewById(R.id.tv_unit);
        AppUtils.setTextTypeface(mActivity, tvShow);
        tvShow.setText("" + (int) mTime);
        tvUnit.setText(getResources().getString(R.string.unit_min));
        tvTitle.setText(getResources().getString(R.string.set_time));
        rulerTime.setParam(DrawUtil.dip2px(40f), DrawUtil.dip2px(60f),
                DrawUtil.dip2px(60f), DrawUtil.dip2px(40f),
                DrawUtil.dip2px(100f), DrawUtil.dip2px(45f));
        rulerTime.initViewParam(mTime, 0, 60, 10);
        rulerTime.setValueChangeListener(rulerDistance2Zero -> {
            // The cast drops the fraction, so 12.8 shows and stores 12.
            tvShow.setText((int) rulerDistance2Zero + "");
            time=(int) rulerDistance2Zero;
        });
    }

    @Override
    protected void initData() {

    }

    public int getTimeInt() {
        // Minutes to seconds: the default 30 gives 1800.
        return time * 60;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mile;
    }
}
