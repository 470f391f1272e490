/*
 * Shows a distance ruler whose unit label and title depend on the "is_UK" preference, miles when
 * it is true and kilometres otherwise. The ruler listener keeps the selected whole value in mile,
 * and getMileInt converts it to a count of 1610 per mile or 1000 per kilometre.
 */
package com.fenmetix.gymax.fragment;

import android.widget.TextView;

import com.fenmetix.commonlibrary.scale.DrawUtil;
import com.fenmetix.commonlibrary.scale.SportScaleRulerView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseFragment;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

public class MileFragment extends BaseFragment {
    SportScaleRulerView rulerTime;
    TextView tvShow;
    TextView tvTitle;
    TextView tvUnit;
    /**
     * Sets only the ruler's starting value and the initial text.
     */
    private float mMile = 5;
    /**
     * The value returned through getMileInt; it starts at 5, so calling that method before the
     * ruler moves gives 5000 in kilometre mode or 8050 in mile mode.
     */
    private int mile = 5;
    boolean isUK = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mile;
    }

    @Override
    protected void initView() {
        rulerTime = getRootView().findViewById(R.id.ruler_time);
        tvShow = getRootView().findViewById(R.id.tv_show);
        tvTitle = getRootView().findViewById(R.id.tv_title);
        tvUnit = getRootView().findViewById(R.id.tv_unit);
        AppUtils.setTextTypeface(mActivity, tvShow);
        // Read once here, so changing the preference later has no effect until the view is set up
        // again.
        isUK = SharedPreferenceUtil.getBoolean("is_UK", false);
        AppUtils.setTextTypeface(mActivity, tvShow);
        tvShow.setText("" + (int) mMile);
        if (isUK) {
            tvUnit.setText(getResources().getString(R.string.unit_mile));
            tvTitle.setText(getResources().getString(R.string.set_distanc_uk));
        } else {
            tvUnit.setText(getResources().getString(R.string.unit_km));
            tvTitle.setText(getResources().getString(R.string.set_distanc));
        }
        rulerTime.setParam(DrawUtil.dip2px(40), DrawUtil.dip2px(60), DrawUtil.dip2px(60), DrawUtil.dip2px(40), DrawUtil.dip2px(100), DrawUtil.dip2px(45));
        rulerTime.initViewParam(mMile, 0, 50, 10);

        rulerTime.setValueChangeListener(finalValue -> {
            // The float is truncated, so 7.9 shows and stores 7.
            tvShow.setText("" + (int) finalValue);
            mile = (int) finalValue;
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Example: 3 in mile mode returns 4830, and 3 in kilometre mode returns 3000.
     */
    public int getMileInt() {
        ALogger.e(mile + "km");
        //如果选择了英里就乘1610，  默认是千米的
        if (isUK) {
            return mile * 1610;
        }
        return mile * 1000;
    }

}
