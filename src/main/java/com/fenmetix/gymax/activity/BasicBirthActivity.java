/*
 * Step after BasicOneActivity: the user picks a birth date on three ruler views, and the date is
 * saved through EditBasicPresener. When the save returns in onBasicData, BasicHeightActivity opens
 * with the sex carried along. Year, month and day are each kept twice: as an int used to build the
 * date string, and as a float handed back to the rulers. A year change re-bounds the month and day
 * rulers, and a month change re-bounds the day ruler. This keeps the date within today and within
 * the month's length. The LoginBean from the "basic" extra receives the date and is saved.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.commonlibrary.scale.MonthScaleRulerView;
import com.fenmetix.commonlibrary.scale.YearScaleRulerView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.LoginBean;
import com.fenmetix.gymax.contract.EditBasicContract;
import com.fenmetix.gymax.presener.EditBasicPresener;
import com.fenmetix.gymax.utils.AppUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class BasicBirthActivity extends BaseMVPActivity<EditBasicPresener> implements EditBasicContract.View {

    MonthScaleRulerView mMonthRulerView;
    MonthScaleRulerView mDayRulerView;
    YearScaleRulerView mYearRulerView;
    TextView tvYear;
    TextView tvMonth;
    TextView tvDay;
    /**
     * Int copies of the picked date, used to build the saved string and for the range checks in
     * setMonth and setDay; they start at 1990-10-15, matching the float copies below.
     */
    int year = 1990;
    int month = 10;
    int day = 15;

    /**
     * Today's date, filled in by initView; nowMonth is 1-based.
     */
    int nowYear;
    int nowMonth;
    int nowDay;
    /**
     * Float copies passed as the starting value each time a ruler's range is rebuilt by
     * initViewParam.
     */
    private float mMonth = 10;
    private float mYear = 1990;
    private float mDay = 15;
    /**
     * Month numbers as strings, from the bigmonth and smallmonth resource arrays; setDay checks
     * membership with contains to choose a 31- or 30-day limit.
     */
    private List<String> bigMouth;
    private List<String> smallMouth;
    private LoginBean body;


    @Override
    protected EditBasicPresener createPresenter() {
        return new EditBasicPresener();
    }

    @Override
    protected void initView() {

        mYearRulerView = findViewById(R.id.ruler_year);
        tvYear = findViewById(R.id.tv_year);
        mMonthRulerView = findViewById(R.id.ruler_month);
        tvMonth = findViewById(R.id.tv_month);
        mDayRulerView = findViewById(R.id.ruler_day);
        tvDay = findViewById(R.id.tv_day);
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no zero padding: year 1990, month 3, day 5 gives "1990-3-5". The
                // presenter's answer arrives in onBasicData.
                body.setBirthDate(year+"-"+month+"-"+day);
                presenter.saveBasic(body);
            }
        });

        Calendar calendar = Calendar.getInstance();
        nowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12 to compare with the month ruler.
        nowMonth = calendar.get(Calendar.MONTH)+1;
        nowDay = calendar.get(Calendar.DAY_OF_MONTH);

        String[] bigMouthStrings = getResources().getStringArray(R.array.bigmonth);
        bigMouth = Arrays.asList(bigMouthStrings);
        String[] smallMouthStrings = getResources().getStringArray(R.array.smallmonth);
        smallMouth=Arrays.asList(smallMouthStrings);
        mYearRulerView.setParam(dpTopx(20), dpTopx(22), dpTopx(22), dpTopx(14), dpTopx(25), dpTopx(14));
        // The year ruler runs from 1918 to 2019 and starts at 1990.
        mYearRulerView.initViewParam(mYear, 1918, 2019, 10);
        mYearRulerView.setValueChangeListener(new YearScaleRulerView.onValueChangeListener() {
            @Override
            public void onValueChanged(float value) {
                year = (int)value;
                tvYear.setText(""+year);
                mYear=value;
                // A new year can change the month cap (when it equals the current year) and
                // February's length, so both dependent rulers are re-bounded.
                setMonth();
                setDay();
            }
        });
        mMonthRulerView.setParam(dpTopx(30), dpTopx(15), dpTopx(15), dpTopx(15), dpTopx(25), dpTopx(14));
        mMonthRulerView.initViewParam(mMonth, 1, 12, 10);
        mMonthRulerView.setValueChangeListener(new MonthScaleRulerView.onValueChangeListener() {
            @Override
            public void onValueChanged(float value) {
                 month = (int) value;
                tvMonth.setText(""+month);
                mMonth=value;
                // The month decides the day range, so the day ruler is re-bounded.
                setDay();
            }
        });
        mDayRulerView.setParam(dpTopx(30), dpTopx(15), dpTopx(15), dpTopx(15), dpTopx(25), dpTopx(14));
        mDayRulerView.initViewParam(mDay, 1, 31, 10);
        mDayRulerView.setValueChangeListener(new MonthScaleRulerView.onValueChangeListener() {
            @Override
            public void onValueChanged(float value) {
                tvDay.setText(""+(int)value);
                mDay=value;
                day = (int)value;
            }
        });

        // Applies the date limits once for the default date, before any ruler is moved.
        setMonth();
        setDay();
        // Read after the listeners are set up; the Next button uses it only when clicked.
        body = getIntent().getParcelableExtra("basic");
    }

    /**
     * Limits the month ruler to 1..nowMonth when the chosen year is the current one, otherwise to
     * 1..12, restarting it at mMonth.
     */
    private void setMonth(){
        mMonthRulerView.computeScroll();
        if(year==nowYear){
            mMonthRulerView.initViewParam(mMonth, 1, nowMonth, 10);

        }else {
            mMonthRulerView.initViewParam(mMonth, 1, 12, 10);

        }
    }

    private void setDay(){
        mDayRulerView.computeScroll();
        // In the current month, days after today are cut off: on the 9th the ruler runs from 1 to
        // 9.
        if(year==nowYear&&month==nowMonth){
            mDayRulerView.initViewParam(mDay, 1, nowDay, 10);

        }else {
            // The leap test is divisibility by 4 only: 2000 and 2016 get 29 days, and 2019 gets
            // 28.
            if(year%4==0&&month==2){
                mDayRulerView.initViewParam(mDay, 1, 29, 10);

            }else if(year%4!=0&&month==2){
                // Clamp the day to the new limit. For example, day 30 in February 2019
                // becomes 28.
                if(mDay>28) {
                    mDay=28;
                    day=28;
                    tvDay.setText("28");
                }
                mDayRulerView.initViewParam(mDay, 1, 28, 10);
            }

            // Checked after the February branch, so a month listed in either resource array has
            // its range set again here; ""+month turns 4 into "4" to match the string entries.
            if(bigMouth.contains(""+month)){
                mDayRulerView.initViewParam(mDay, 1, 31, 10);

            }else if(smallMouth.contains(""+month)){
                // Day 31 is pulled down to 30 and the label updated before the ruler is rebuilt
                // with the 30-day range, so a day 31 picked in a long month becomes 30.
                if(mDay>30) {
                    mDay=30;
                    day=30;
                    tvDay.setText("30");
                }
                mDayRulerView.initViewParam(mDay, 1, 30, 10);
            }

        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_basic_three;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    public void onError(int code, String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {
        showDialogLoading(getResources().getString(R.string.save));
    }

    @Override
    public void hideLoading() {
        dismissDialogLoading();

    }



    /**
     * dp转px
     *
     * @param dpValue
     * @return
     */
    private int dpTopx(int dpValue) {
        return AppUtils.dip2px(mContext, dpValue);
    }

    @Override
    public void onBasicData(String result) {
        // Runs once the birth date has been saved; only the sex is passed on, because the next
        // step builds its own LoginBean.
        Intent intent = new Intent(this, BasicHeightActivity.class);
        intent.putExtra("sex", body.getSex());
        startActivity(intent);
    }
}
