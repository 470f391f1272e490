/*
 * Shows one year of sport data for the current exercise type: summary totals and a line chart of
 * distance drawn under twelve month labels. initData requests the current year through getData
 * with record type "4". The presenter answers in onWeekResult, and setData(1) fills the totals and
 * builds the chart through setChact. Picking a point replaces the totals with that entry's own
 * figures straight from listDay, with no new request. Deselecting calls setData(0) to restore the
 * stored year totals, and a DataEvent changes the type and requests the current year again.
 */
package com.fenmetix.gymax.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.SportDataActivity;
import com.fenmetix.gymax.base.BaseMVPFragment;
import com.fenmetix.gymax.bean.DataDBean;
import com.fenmetix.gymax.bean.DataWBean;
import com.fenmetix.gymax.body.DataBody;
import com.fenmetix.gymax.contract.WeekContract;
import com.fenmetix.gymax.event.DataEvent;
import com.fenmetix.gymax.presener.WeekPersener;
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
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentYear extends BaseMVPFragment<WeekPersener> implements WeekContract.View {

    TextView dataTime;
    LineChart chartYear;
    TextView dataMileage;
    TextView dataSportsNum;
    TextView dataSportsTime;
    TextView dataSportsKcal;
    TextView dataSportsSpeed;
    TextView dataSportsTv;
    /**
     * Last year response; setData(0) restores its totals when a point is deselected.
     */
    DataWBean dataWBean;
    LinearLayout dataLl;
    String eTypeCode;
    /**
     * Entries from the last response in chart order; a point's x is its index in this list.
     */
    List<DataWBean.DayListBean>listDay;

    @Override
    protected void initView() {
        dataTime = getRootView().findViewById(R.id.data_time);
        chartYear = getRootView().findViewById(R.id.chart_year);
        dataMileage = getRootView().findViewById(R.id.data_mileage);
        dataSportsNum = getRootView().findViewById(R.id.data_sports_num);
        dataSportsTime = getRootView().findViewById(R.id.data_sports_time);
        dataSportsKcal = getRootView().findViewById(R.id.data_sports_kcal);
        dataSportsSpeed = getRootView().findViewById(R.id.data_sports_speed);
        dataSportsTv = getRootView().findViewById(R.id.data_sports_tv);
        dataLl = getRootView().findViewById(R.id.data_ll);
        AppUtils.setTextTypeface(getActivity(),dataMileage);
        AppUtils.setTextTypeface(getActivity(),dataSportsNum);
        AppUtils.setTextTypeface(getActivity(),dataSportsTime);
        AppUtils.setTextTypeface(getActivity(),dataSportsKcal);
        AppUtils.setTextTypeface(getActivity(),dataSportsSpeed);

    }

    @Override
    protected void initData() {
        super.initData();
        // As in the week view, the type comes from the host SportDataActivity, and "001" shows
        // dataLl.
        eTypeCode=((SportDataActivity)getActivity()).type;

        if(eTypeCode.equals("001")) {
            dataLl.setVisibility(View.VISIBLE);
        }else {
            dataLl.setVisibility(View.GONE);
        }
        chartYear.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
               // The selection is handled locally: the picked entry's own time, mileage, count and
               // calories replace the year totals, and the presenter is not called.
               chartYear.highlightValue(h);
                DataWBean.DayListBean bean=listDay.get((int)e.getX());
                double second= Double.parseDouble(bean.getTotalTime());
                double distance=Double.parseDouble(bean.getMileage());
                dataMileage.setText(AppUtils.formatToDistance((int)distance));
                dataSportsNum.setText(""+bean.getSportCount());
                dataSportsTime.setText(AppUtils.formatTiming((int) second));
                dataSportsKcal.setText(bean.getTotalCalorie());
                double t2 = second;
                // For example, 3725 over 12000 gives about 310.4, shown as 5'10"; a zero mileage
                // gives 0'0".
                double sSpeed = distance > 0 ? t2 / (distance / (double)1000) : 0;
                dataSportsSpeed.setText((int) (sSpeed / 60) + "'" + (int) (sSpeed % 60) + "\"");

            }

            @Override
            public void onNothingSelected() {
                // Restores the year totals without rebuilding the chart.
                setData(0);
            }
        });
        // Starts with the current year from the device calendar.
        getData(""+getSysYear());
    }

    /**
     * Requests one year with record type "4" and the current type code, sending the year as the
     * string given; the result comes back in onWeekResult.
     */
    public void getData(String year){
        DataBody body=new DataBody();
        body.setUserId(SharedPreferenceUtil.getString("userid",""));
        body.setRecordType("4");
        body.setTime(year);
        body.seteTypeCode(eTypeCode);
        presenter.getWeekData(body);
    }


    @Override
    protected WeekPersener createPresenter() {
        return new WeekPersener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_data_year;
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
     * setData(1) rebuilds the chart as well as the totals.
     */
    @Override
    public void onWeekResult(DataWBean dataWBean) {
        this.dataWBean=dataWBean;
        setData(1);

    }

    private void setData(int type) {
         // listDay is taken before the totals, so the selection listener always indexes the latest
         // response, even for type 0.
         listDay=dataWBean.getDayList();
        if(dataWBean.getSportCount()>0) {
            double second= Double.parseDouble(dataWBean.getTotalTime());
            double distance=Double.parseDouble(dataWBean.getTotalMileage());
            dataMileage.setText(AppUtils.formatToDistance((int)distance));
            dataSportsNum.setText(""+dataWBean.getSportCount());
            dataSportsTime.setText(AppUtils.formatTiming((int) second));
            dataSportsKcal.setText(dataWBean.getTotalCalorie());
            double t2 = second;
            double sSpeed = distance > 0 ? t2 / (distance / (double)1000) : 0;
            dataSportsSpeed.setText((int) (sSpeed / 60) + "'" + (int) (sSpeed % 60) + "\"");
        } else {
            // A zero count shows plain "0" in every field, the pace included.
            dataMileage.setText("0");
            dataSportsNum.setText("0");
            dataSportsTime.setText("0");
            dataSportsKcal.setText("0");
            dataSportsSpeed.setText("0");
        }
        if(type==1) {
            setChact();
        }
    }

    /**
     * Rebuilds the line chart: the x labels are always the twelve month names, and each listDay
     * entry becomes a point at its index with mileage divided by 1000 as its height. The header
     * shows the first and last entries' days joined by a dash.
     */
    private void setChact(){
        // enable touch gestures
        chartYear.setDragEnabled(true);
        chartYear.setScaleEnabled(false);

        List<String> xValue = new ArrayList<>();
        // Label i is the name of month i+1, so the entry at index 0 sits under the first month's
        // name.
        xValue.add(0,getActivity().getString(R.string.month_1) );
        xValue.add(1,getActivity().getString(R.string.month_2) );
        xValue.add(2,getActivity().getString(R.string.month_3) );
        xValue.add(3,getActivity().getString(R.string.month_4) );
        xValue.add(4,getActivity().getString(R.string.month_5) );
        xValue.add(5,getActivity().getString(R.string.month_6) );
        xValue.add(6,getActivity().getString(R.string.month_7) );
        xValue.add(7,getActivity().getString(R.string.month_8) );
        xValue.add(8,getActivity().getString(R.string.month_9) );
        xValue.add(9,getActivity().getString(R.string.month_10) );
        xValue.add(10,getActivity().getString(R.string.month_11) );
        xValue.add(11,getActivity().getString(R.string.month_12) );
                ArrayList<Entry> values = new ArrayList<>();
        String time="";
        for (int i = 0; i < listDay.size(); i++) {
            try {
                // The point is added before any date is parsed, so a day that fails to parse still
                // gets its point and only the header loses that date. BarEntry extends Entry, so
                // it fits the line data set.
                float val = (float) (Float.parseFloat(listDay.get(i).getMileage())/1000);
                values.add(new BarEntry(i, val));
                if(i==0){
                    time=DateUtil.strToDateFormat2(listDay.get(i).getDay());
                }
                if(i==listDay.size()-1){
                    time=time+"-"+DateUtil.strToDateFormat2(listDay.get(i).getDay());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        dataTime.setText(time);
        LineDataSet set1;
        set1 = new LineDataSet(values, "");
        // With circles off, the circle and hole colours set below have no visible effect.
        set1.setDrawCircles(false);
        set1.setColor(Color.parseColor("#52D4A9"));
        set1.setCircleColor(Color.parseColor("#25AB9A"));
        set1.setDrawCircleHole(false);
        set1.setCircleHoleColor(Color.parseColor("#656677"));
        set1.setLineWidth(1.0f);
        // Horizontal bezier smooths the line between points but keeps each point's height, and the
        // area below is filled with the fade drawable.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setHighLightColor(Color.parseColor("#CCCCCC"));
        set1.setFillDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.fade_chart));
        set1.setDrawFilled(true);
        YAxis rightAxis = chartYear.getAxisRight();
      //设置图表右边的y轴禁用
        rightAxis.setEnabled(false);

        YAxis leftAxis = chartYear.getAxisLeft();
        // Only the minimum is fixed, so the top follows the largest point, and 6 labels are forced
        // evenly from 0 up to that top.
        leftAxis.setLabelCount(6,true);
        leftAxis.setAxisMinimum( 0f);
        leftAxis.setTextColor(Color.parseColor("#cccccc"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);          //改变y轴的标签在外边还是里面
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setEnabled(true);

        XAxis xAxis = chartYear.getXAxis();
        xAxis.setTextColor(Color.parseColor("#cccccc"));
        xAxis.setTextSize(11f);

        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
       xAxis.setGranularity(1f);                    //X轴间隔为1
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValue));
        Legend legend = chartYear.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.WHITE);

        // fitScreen resets any zoom or drag left over from the previous chart before the new data
        // is set.
        chartYear.fitScreen();
        DataMarkerView mv = new DataMarkerView(getActivity(), R.layout.custom_marker_sport);
        mv.setChartView(chartYear); // For bounds control
        chartYear.setMarker(mv); // Set the marker to the chart

        Description description = new Description();
        description.setEnabled(false);
        chartYear.setDescription(description);
        LineData data = new LineData(set1);
        // Values are not drawn next to the points on the line.
        data.setDrawValues(false);


        chartYear.setData(data);
        chartYear.invalidate();
    }

    /**
     * The year comes from the device calendar in the default time zone and locale.
     */
    public int getSysYear(){
        return Calendar.getInstance().get(Calendar.YEAR);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(DataEvent event) {
        eTypeCode = event.getType();

        if (eTypeCode.equals("001")) {
            dataLl.setVisibility(View.VISIBLE);
        } else {
            dataLl.setVisibility(View.GONE);
        }
        // A type change always asks for the current year, whatever year getData was last called
        // with.
        getData(""+getSysYear());
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onDayResult(DataDBean bean) {

    }
}
