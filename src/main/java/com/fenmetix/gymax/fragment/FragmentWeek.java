/*
 * Shows one week of sport data for the current exercise type: summary totals, a bar chart of daily
 * distance, and a list of records for a picked day. initData asks the presenter for the week with
 * record type "2". The presenter answers in onWeekResult, which stores the response and calls
 * setData(1) to fill the totals and build the chart through setChact. Picking a bar sends
 * getDayData for that day, and onDayResult shows that day's totals and records. Deselecting calls
 * setData(0), which restores the stored week totals without redrawing. A DataEvent changes the
 * type and requests the week again; listDay must stay in the order of the bars because bar x
 * values index into it.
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.GradientColor;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentWeek extends BaseMVPFragment<WeekPersener> implements WeekContract.View {

    TextView dataTime;
    BarChart chartWeek;
    TextView dataMileage;
    TextView dataSportsNum;
    TextView dataSportsTime;
    TextView dataSportsKcal;
    TextView dataSportsSpeed;
    TextView dataSportsTv;
    RecyclerView dataDayRv;
    SportDataAdapter adapter;
    /**
     * Last week response; setData rereads it, so deselecting a bar restores these totals without a
     * new request.
     */
    DataWBean dataWBean;
    /**
     * Records of the picked day shown by the adapter; emptied whenever the week totals are shown,
     * so the list stays empty until a bar is picked.
     */
    List<DataDBean.ListBean> list;
    LinearLayout dataLl;
    /**
     * Exercise type code, sent with every week and day request; "001" is the only value that shows
     * dataLl.
     */
    String eTypeCode;
    /**
     * Day entries from the last week response in chart order; each bar's x is its index in this
     * list.
     */
    List<DataWBean.DayListBean>listDay;

    @Override
    protected void initView() {
        dataTime = getRootView().findViewById(R.id.data_time);
        chartWeek = getRootView().findViewById(R.id.chart_week);
        dataMileage = getRootView().findViewById(R.id.data_mileage);
        dataSportsNum = getRootView().findViewById(R.id.data_sports_num);
        dataSportsTime = getRootView().findViewById(R.id.data_sports_time);
        dataSportsKcal = getRootView().findViewById(R.id.data_sports_kcal);
        dataSportsSpeed = getRootView().findViewById(R.id.data_sports_speed);
        dataSportsTv = getRootView().findViewById(R.id.data_sports_tv);
        dataDayRv = getRootView().findViewById(R.id.data_day_rv);
        dataLl = getRootView().findViewById(R.id.data_ll);
        AppUtils.setTextTypeface(getActivity(),dataMileage);
        AppUtils.setTextTypeface(getActivity(),dataSportsNum);
        AppUtils.setTextTypeface(getActivity(),dataSportsTime);
        AppUtils.setTextTypeface(getActivity(),dataSportsKcal);
        AppUtils.setTextTypeface(getActivity(),dataSportsSpeed);
        // The list and adapter are created before any result arrives, because setData and
        // onDayResult hand this list to the adapter.
        list = new ArrayList<>();
        adapter = new SportDataAdapter(getActivity());
        dataDayRv.setAdapter(adapter);
        dataDayRv.setFocusable(false);
        dataDayRv.setNestedScrollingEnabled(false);

    }

    @Override
    protected void initData() {
        super.initData();
        // The type is read from the host activity's field, so this fragment must sit in a
        // SportDataActivity, and a null type would throw at equals.
        eTypeCode=((SportDataActivity)getActivity()).type;

        if(eTypeCode.equals("001")) {
            dataLl.setVisibility(View.VISIBLE);
        }else {
            dataLl.setVisibility(View.GONE);
        }
        chartWeek.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                ALogger.e("onValueSelected",e.toString());
                // A bar's x is its index in listDay, as set in setChact, so picking the fourth bar
                // requests the fourth day; the answer comes back through onDayResult.
                DataBody body=new DataBody();
                body.setUserId(SharedPreferenceUtil.getString("userid",""));
                body.setTime(listDay.get((int)e.getX()).getDay());
                body.seteTypeCode(eTypeCode);
                presenter.getDayData(body);
            }

            @Override
            public void onNothingSelected() {
                ALogger.e("onNothingSelected","onNothingSelected");
                // Restores the whole-week totals from the stored response without rebuilding the
                // chart, and empties the day list.
                setData(0);
            }
        });

        DataBody body=new DataBody();
        body.setUserId(SharedPreferenceUtil.getString("userid",""));
        // Record type "2" with no time asks for the week; the year view sends "4" together with a
        // year.
        body.setRecordType("2");
        body.seteTypeCode(eTypeCode);
        presenter.getWeekData(body);
    }

    @Override
    protected WeekPersener createPresenter() {
        return new WeekPersener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_data_week;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(int code, String msg) {

    }



    /**
     * Rebuilds the bar chart from listDay: one bar per day at x equal to its index, with the
     * formatted day as its label and mileage divided by 1000 as its height, and the header shows
     * the first and last labels joined by a dash.
     */
    private void setChact() {
        chartWeek.setDrawBarShadow(false);
        chartWeek.setDrawValueAboveBar(true);
         chartWeek.getDescription().setEnabled(false);
        chartWeek.setDragEnabled(false);
        chartWeek.setScaleEnabled(false);
        YAxis leftAxis = chartWeek.getAxisLeft();
        // The scale is fixed from 0 to 20 with 6 evenly spaced labels (0, 4, 8, 12, 16, 20),
        // whatever the data holds.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(20f);
        leftAxis.setTextColor(Color.parseColor("#ffffff"));
        leftAxis.setTextSize(11f);
        leftAxis.setLabelCount(6, true);

        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        YAxis rightAxis = chartWeek.getAxisRight();
        rightAxis.setEnabled(false);
        XAxis xAxis = chartWeek.getXAxis();
        xAxis.setTextColor(Color.parseColor("#ffffff"));
        xAxis.setTextSize(11f);
        List<String> xValue = new ArrayList<>();
        ArrayList<BarEntry> values = new ArrayList<>();
        String time="";
        // For seven days the header reads "first label-seventh label"; a single day hits both
        // branches and shows its label on both sides of the dash, and an empty list leaves the
        // header blank.
        for (int i = 0; i < listDay.size(); i++) {
            try {
                // The label is added first, so a day whose date fails to parse adds neither a
                // label nor a bar, while later bars keep their own index as x.
                xValue.add(DateUtil.strToDateFormat1(listDay.get(i).getDay()));
                // A mileage of "2500" gives a bar of height 2.5.
                float val = (float) (Float.parseFloat(listDay.get(i).getMileage())/1000);
                values.add(new BarEntry(i, val));
                if(i==0){
                    time=DateUtil.strToDateFormat1(listDay.get(i).getDay());
                }
                if(i==listDay.size()-1){
                    time=time+"-"+DateUtil.strToDateFormat1(listDay.get(i).getDay());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dataTime.setText(time);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValue));
        Legend l = chartWeek.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
        DataMarkerView mv = new DataMarkerView(getActivity(), R.layout.custom_marker_sport);
        mv.setChartView(chartWeek); // For bounds control
        chartWeek.setMarker(mv); // Set the marker to the chart
        BarDataSet set1;
        set1 = new BarDataSet(values, "");
        set1.setColor(ContextCompat.getColor(getActivity(), R.color.start_color));
        set1.setDrawIcons(false);
        int startColor1 = ContextCompat.getColor(getActivity(), R.color.start_color);
        int endColor1 = ContextCompat.getColor(getActivity(), R.color.end_color);
        List<GradientColor> gradientColors = new ArrayList<>();
        gradientColors.add(new GradientColor(startColor1, endColor1));
       set1.setGradientColors(gradientColors);

        set1.setValueTextColor(Color.parseColor("#ffffff"));
        set1.setValueTextSize(10f);
        set1.setDrawValues(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);

        // Bars sit one unit apart, so a width of 0.5 leaves half of each slot empty.
        data.setBarWidth(0.5f);
        chartWeek.setData(data);
        // notifyDataSetChanged recomputes the chart's bounds for the new data before invalidate
        // redraws it.
        chartWeek.notifyDataSetChanged();
        chartWeek.invalidate();
    }

    @Override
    public void onWeekResult(DataWBean dataWBean) {
        this.dataWBean=dataWBean;
        setData(1);
    }

    /**
     * Type 1 also rebuilds the chart, and any other value only refreshes the totals; in both cases
     * listDay is replaced and the day list is emptied.
     */
    private void setData(int type) {
        ALogger.e(type+" "+ dataWBean.getSportCount() );
        if(dataWBean.getSportCount()>0) {
            double second= Double.parseDouble(dataWBean.getTotalTime());
            double distance=Double.parseDouble(dataWBean.getTotalMileage());
            dataMileage.setText(AppUtils.formatToDistance((int)distance));
            // Joining with "" turns the count into text; passing the int itself would make
            // TextView read it as a resource id.
            dataSportsNum.setText(""+dataWBean.getSportCount());
            dataSportsTime.setText(AppUtils.formatTiming((int) second));
            dataSportsKcal.setText(dataWBean.getTotalCalorie());
            double t2 = second;
            // Time divided by thousands of distance units, shown as minutes'seconds". For example,
            // 1800 over 5000 gives 360, shown as 6'0". A zero distance with a nonzero count shows
            // 0'0".
            double sSpeed = distance > 0 ? t2 / (distance / (double) 1000) : 0;
            dataSportsSpeed.setText((int) (sSpeed / 60) + "'" + (int) (sSpeed % 60) + "\"");
        }else {
            dataMileage.setText("0");
            dataSportsNum.setText("0");
            dataSportsTime.setText("0");
            dataSportsKcal.setText("0");
            dataSportsSpeed.setText("0");
        }
        // listDay is replaced even when only the totals are refreshed; type 0 reuses the same
        // dataWBean, so listDay and the drawn bars still match.
        listDay=dataWBean.getDayList();
        if(type==1){
            setChact();
        }

        list.clear();
        adapter.setData(list);

    }

    @Override
    public void onDayResult(DataDBean dataDBean) {
        // When the day has no sports, the list is emptied and the totals show zero.
        list.clear();
        // Uses the same totals and pace layout as setData, but from the single day's response, and
        // its records go into the shared list.
        if(dataDBean.getSportCount()>0) {
            double second= Double.parseDouble(dataDBean.getTotalTime());
            double distance=Double.parseDouble(dataDBean.getTotalMileage());
            dataMileage.setText(AppUtils.formatToDistance((int)distance));
            dataSportsNum.setText(""+dataDBean.getSportCount());
            dataSportsTime.setText(AppUtils.formatTiming((int) second));
            dataSportsKcal.setText(dataDBean.getTotalCalorie());
            double t2 = second;
            double sSpeed = distance > 0 ? t2 / (distance / (double) 1000) : 0;
            dataSportsSpeed.setText((int) (sSpeed / 60) + "'" + (int) (sSpeed % 60) + "\"");
            list.addAll(dataDBean.getList());
        }else {
            dataMileage.setText("0");
            dataSportsNum.setText("0");
            dataSportsTime.setText("0");
            dataSportsKcal.setText("0");
            dataSportsSpeed.setText("0");
        }
        // The adapter always receives the same list object; setData clears it again once the week
        // totals come back.
        adapter.setData(list);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(DataEvent event) {
        // The new type is kept, so later bar picks request days of this type too.
        eTypeCode = event.getType();

        if (eTypeCode.equals("001")) {
            dataLl.setVisibility(View.VISIBLE);
        } else {
            dataLl.setVisibility(View.GONE);
        }
        DataBody body=new DataBody();
        body.setUserId(SharedPreferenceUtil.getString("userid",""));
        body.setRecordType("2");
        body.seteTypeCode(eTypeCode);
        // The week is requested again with the new type, and its result rebuilds the chart through
        // onWeekResult.
        presenter.getWeekData(body);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
