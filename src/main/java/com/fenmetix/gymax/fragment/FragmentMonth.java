/*
 * Shows a multi-day sport summary with a line chart of daily mileage, and lets the user pick a
 * chart point to narrow the figures to one day. initData and getEvent request period data with
 * record type "3" through the presenter. onWeekResult stores the reply in dataWBean, and
 * setData(1) fills the totals, rebuilds the chart and empties the record list. Selecting a point
 * requests that day through getDayData, and onDayResult then shows the day's totals and records.
 * Deselecting calls setData(0), which restores the period totals from the stored dataWBean without
 * rebuilding the chart.
 */
package com.fenmetix.gymax.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.SportDataActivity;
import com.fenmetix.gymax.adapter.SportDataAdapter;
import com.fenmetix.gymax.base.BaseMVPFragment;
import com.fenmetix.gymax.bean.DataDBean;
import com.fenmetix.gymax.bean.DataWBean;
import com.fenmetix.gymax.body.DataBody;
import com.fenmetix.gymax.contract.WeekContract;
import com.fenmetix.gymax.event.DataEvent;
import com.fenmetix.gymax.presener.WeekPersener;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.DateUtil;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.view.DataMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 月运动
 */

public class FragmentMonth extends BaseMVPFragment<WeekPersener> implements WeekContract.View {

    TextView dataTime, dataMileage, dataSportsNum, dataSportsTime, dataSportsKcal, dataSportsSpeed, dataSportsTv;
    LineChart chartMonth;
    RecyclerView dataDayRv;
    LinearLayout dataLl;

    SportDataAdapter adapter;
    /**
     * Holds the last period reply. setData reads it again on deselection, so onWeekResult must
     * have set it before a point can be deselected.
     */
    DataWBean dataWBean;
    List<DataDBean.ListBean> list;
    /**
     * Day entries in chart order. Entry i in setChact gets x = i, and the selection listener maps
     * x back to a date through this list.
     */
    List<DataWBean.DayListBean> listDay;
    String eTypeCode;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_data_month;
    }

    @Override
    protected void initView() {
        dataTime = getRootView().findViewById(R.id.data_time);
        dataMileage = getRootView().findViewById(R.id.data_mileage);
        dataSportsNum = getRootView().findViewById(R.id.data_sports_num);
        dataSportsTime = getRootView().findViewById(R.id.data_sports_time);
        dataSportsKcal = getRootView().findViewById(R.id.data_sports_kcal);
        dataSportsSpeed = getRootView().findViewById(R.id.data_sports_speed);
        dataSportsTv = getRootView().findViewById(R.id.data_sports_tv);
        dataDayRv = getRootView().findViewById(R.id.data_day_rv);
        chartMonth = getRootView().findViewById(R.id.chart_month);
        dataLl = getRootView().findViewById(R.id.data_ll);

        AppUtils.setTextTypeface(getActivity(), dataMileage);
        AppUtils.setTextTypeface(getActivity(), dataSportsNum);
        AppUtils.setTextTypeface(getActivity(), dataSportsTime);
        AppUtils.setTextTypeface(getActivity(), dataSportsKcal);
        AppUtils.setTextTypeface(getActivity(), dataSportsSpeed);

        // The list and adapter are created here, before initData issues the first request, because
        // onDayResult and setData both clear this list and pass it to the adapter.
        list = new ArrayList<>();
        adapter = new SportDataAdapter(getActivity());
        dataDayRv.setAdapter(adapter);
        // The recycler view neither takes focus nor runs its own nested scrolling.
        dataDayRv.setFocusable(false);
        dataDayRv.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();

        eTypeCode = ((SportDataActivity)getActivity()).type;

        if (eTypeCode.equals("001")) {
            dataLl.setVisibility(View.VISIBLE);
        } else {
            dataLl.setVisibility(View.GONE);
        }

        DataBody body = new DataBody();
        body.setUserId(SharedPreferenceUtil.getString("userid",""));
        // Record type "3" is the period query this fragment uses; getEvent sends the same value so
        // both requests return the same kind of reply.
        body.setRecordType("3");
        body.seteTypeCode(eTypeCode);
        presenter.getWeekData(body);

        chartMonth.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                ALogger.e("onValueSelected", entry.toString());

                // Highlighting keeps the chosen point marked while the day request runs.
                chartMonth.highlightValue(highlight);

                DataBody body = new DataBody();
                body.setUserId(SharedPreferenceUtil.getString("userid",""));
                // entry.getX() is the index assigned in setChact, so x = 4 picks the fifth entry
                // of listDay, and that entry's day becomes the request time.
                body.setTime(listDay.get((int) entry.getX()).getDay());
                body.seteTypeCode(eTypeCode);
                presenter.getDayData(body);
            }

            @Override
            public void onNothingSelected() {
                ALogger.e("onNothingSelected", "onNothingSelected");
                // Passing 0 restores the period totals and clears the records, but keeps the
                // existing chart and its position.
                setData(0);
            }
        });
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected WeekPersener createPresenter() {
        return new WeekPersener();
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onWeekResult(DataWBean dataWBean) {

        this.dataWBean = dataWBean;

        setData(1);
    }

    @Override
    public void onDayResult(DataDBean dataDBean) {

        // Emptying the adapter first removes the previous records even when the chosen day has no
        // sports. dataTime is not changed here, so the period range label stays.
        list.clear();
        adapter.setData(list);

        if (dataDBean.getSportCount() > 0) {
            double v = Double.parseDouble(dataDBean.getTotalTime()); // 总时长(秒)
            double v1l = Double.parseDouble(dataDBean.getTotalMileage()); // 总里程(米)
            dataMileage.setText(AppUtils.formatToDistance((int)v1l));
            dataSportsNum.setText(dataDBean.getSportCount()+"");
            dataSportsTime.setText(AppUtils.formatTiming((int)v));

            dataSportsKcal.setText(dataDBean.getTotalCalorie());

            // Pace in seconds per km: 2000 s over 6000 m gives 333.3, which is split into 5
            // minutes and 33 seconds and shown as 5'33". Zero mileage gives 0'0".
            double v1 = v1l > 0 ? v / (v1l / 1000) : 0;
            int integer = (int)(v1 / 60);
            int integer2 = (int)(v1 % 60);
            dataSportsSpeed.setText(integer + "'" + integer2 + "\"");
            list.addAll(dataDBean.getList());
            adapter.setData(list);
        } else {
            dataMileage.setText("0");
            dataSportsNum.setText("0");
            dataSportsTime.setText("0");

            dataSportsKcal.setText("0");

            dataSportsSpeed.setText("0");
        }
    }

    private void setData(int i) {

        // listDay is reloaded from the stored reply on every call, so chart indexes always map to
        // the latest period.
        listDay = dataWBean.getDayList();

        if (dataWBean.getSportCount() > 0) {
            double v = Double.parseDouble(dataWBean.getTotalTime()); // 总时长(秒)
            double v1l = Double.parseDouble(dataWBean.getTotalMileage()); // 总里程(米)
            dataMileage.setText(AppUtils.formatToDistance((int)v1l));
            dataSportsNum.setText(dataWBean.getSportCount()+"");
            dataSportsTime.setText(AppUtils.formatTiming((int)v));

            dataSportsKcal.setText(dataWBean.getTotalCalorie());

            double v1 = v1l > 0 ? v / (v1l / 1000) : 0;
            int integer = (int)(v1 / 60);
            int integer2 = (int)(v1 % 60);
            dataSportsSpeed.setText(integer + "'" + integer2 + "\"");
        } else {
            dataMileage.setText("0");
            dataSportsNum.setText("0");
            dataSportsTime.setText("0");

            dataSportsKcal.setText("0");

            dataSportsSpeed.setText("0");
        }

        // Only a fresh period result (i == 1) rebuilds the chart; deselection skips this, so the
        // current chart stays as it is.
        if (i == 1) {
            setChact();
        }

        // In both cases the day record list is emptied, because the period figures have no single
        // day's records to show.
        list.clear();
        adapter.setData(list);
    }

    private void setChact() {
        chartMonth.setDragEnabled(true);
        // Dragging is allowed but scaling is off, so the chart can be panned but not zoomed by
        // gesture.
        chartMonth.setScaleEnabled(false);

        List<String> xVals = new ArrayList<>();

        ArrayList<Entry> yVals = new ArrayList<>();

        String s = "";
        for (int i = 0; i < listDay.size(); i++) {

            try {
                // Each day adds one x label and one point, and the point's x is its list index i,
                // which the selection listener relies on.
                xVals.add(DateUtil.strToDateFormat1(listDay.get(i).getDay()));

                // Mileage arrives in meters and is plotted in km, so "5230" becomes 5.23.
                float v = Float.parseFloat(listDay.get(i).getMileage()) / 1000;
                yVals.add(new BarEntry(i, v));

                // The header range joins the first and last day labels with "-". A single day
                // gives its label twice around "-", and an empty listDay leaves the header blank.
                if (i == 0) {
                    s = DateUtil.strToDateFormat1(listDay.get(i).getDay());
                }
                if (i == (listDay.size() - 1)) {
                    s = s + "-" + DateUtil.strToDateFormat1(listDay.get(i).getDay());
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        dataTime.setText(s);

        LineDataSet lineDataSet = new LineDataSet(yVals, "");
        lineDataSet.setDrawCircles(false);
        lineDataSet.setColor(Color.parseColor("#52D4A9"));
        lineDataSet.setCircleColor(Color.parseColor("#25AB9A"));
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setCircleHoleColor(Color.parseColor("#656677"));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setHighLightColor(Color.parseColor("#CCCCCC"));
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.fade_chart));
        lineDataSet.setDrawFilled(true);

        chartMonth.getAxisRight().setEnabled(false);

        YAxis leftYAxis = chartMonth.getAxisLeft();
        // Six forced labels over a fixed 0 to 20 range give steps of 4 (0, 4, 8, 12, 16, 20); the
        // maximum does not follow the data.
        leftYAxis.setLabelCount(6, true);
        leftYAxis.setAxisMaximum(20f);
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setTextColor(Color.parseColor("#cccccc"));
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        leftYAxis.setEnabled(true);

        // x轴
        XAxis xAxis = chartMonth.getXAxis();
        xAxis.setTextColor(Color.parseColor("#cccccc"));
        xAxis.setTextSize(11f); // 区间字体大小
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);  // 去掉网格线
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // 最小区间
        // IndexAxisValueFormatter shows xVals entry n at x = n, and granularity 1 keeps labels on
        // whole indexes so they line up with the days.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));

        Legend legend = chartMonth.getLegend();
        legend.setForm(Legend.LegendForm.NONE);// 去掉示例图形
        legend.setTextColor(Color.WHITE);

        chartMonth.fitScreen(); // 重置Zoom的设置

        // The DataMarkerView is what appears at the highlighted point when a day is selected.
        DataMarkerView mv = new DataMarkerView(getActivity(), R.layout.custom_marker_sport);
        mv.setChartView(chartMonth); // For bounds control
        chartMonth.setMarker(mv);

        Description description = new Description();
        description.setEnabled(false);
        chartMonth.setDescription(description);

        LineData lineData = new LineData(lineDataSet);
        // Values are not drawn along the line; only the marker shows a selected value.
        lineData.setDrawValues(false);
        chartMonth.setData(lineData);
        chartMonth.invalidate();
    }

    /**
     * Main-thread subscriber that stores the new type code, updates dataLl and refetches the
     * period data. The reply reaches onWeekResult, which rebuilds the chart and totals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(DataEvent event) {
        eTypeCode = event.getType();

        if (eTypeCode.equals("001")) {
            dataLl.setVisibility(View.VISIBLE);
        } else {
            dataLl.setVisibility(View.GONE);
        }

        DataBody body = new DataBody();
        body.setUserId(SharedPreferenceUtil.getString("userid",""));
        body.setRecordType("3");
        body.seteTypeCode(eTypeCode);
        presenter.getWeekData(body);
    }
}
