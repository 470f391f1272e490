/*
 * Configures an MPAndroidChart LineChart to plot body weight over a run of days, one point per x
 * index. initLineChart builds one entry per index, takes its weight from getWeigtByDay, and styles
 * the series and both axes. It then picks x-axis labels for a week, month or year view and
 * attaches a marker and a selection listener before it sets the data and redraws. getfloat is a
 * separate helper that rounds a BigDecimal to two decimals as a float.
 */
package com.fenmetix.gymax.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.bean.BodyHistoryBean;
import com.fenmetix.gymax.view.MyMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChartUtils {

    //曲线图
    public static void initLineChart(int choice, Context context, final LineChart lineChart, int sumDay, int week, List<BodyHistoryBean.WeightFatListBean> weightFatList) {
        //是否可以拖拽
        lineChart.setDragEnabled(true);
        //是否可以缩放
        lineChart.setScaleEnabled(true);
        List<String> xAxisValues = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        LineDataSet lineDataSet;
        // Index i plots day i + sumDay. Example: sumDay 10 and week 7 give days 10 to 16 at x
        // positions 0 to 6. A day with no record plots as 0.
        for (int i = 0; i < week; i++) {
            entries.add(new Entry(i, getWeigtByDay(i + sumDay, weightFatList)));
        }
        // The series label is empty, and the legend form is later set to NONE, so no legend entry
        // is shown.
        lineDataSet = new LineDataSet(entries, "");

        //设置曲线、圆点不显示
        lineDataSet.setDrawCircles(false);
        //设置折线颜色
        int color = Color.parseColor("#52D4A9");
        lineDataSet.setColor(color);
        int cirClecolor = Color.parseColor("#25AB9A");
        // Circles are switched off above, so the circle colour and hole settings only show if
        // circle drawing is turned back on.
        lineDataSet.setCircleColor(cirClecolor);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setCircleHoleColor(Color.parseColor("#656677"));

        lineDataSet.setLineWidth(1f);
        // HORIZONTAL_BEZIER smooths the line between points. The fade drawable fills the area
        // under it, which only shows because setDrawFilled(true) follows.
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setHighLightColor(Color.parseColor("#CCCCCC"));
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_chart));
        lineDataSet.setDrawFilled(true);

        //隐藏右侧Y轴，只显示左侧
        lineChart.getAxisRight().setEnabled(false);

        YAxis mLeftAxis = lineChart.getAxisLeft();
        // The Y range is fixed at 0 to 220, so weights above 220 fall outside the plot. Passing
        // false lets the library adjust the count of six labels rather than force it.
        mLeftAxis.setLabelCount(6, false);//Y轴标签数量
        mLeftAxis.setAxisMaximum(220f);
        mLeftAxis.setAxisMinimum(0f);
        mLeftAxis.setTextColor(Color.parseColor("#cccccc"));
        mLeftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        mLeftAxis.setDrawGridLines(true);//y轴刻度线（横线）
        mLeftAxis.enableGridDashedLine(10f, 10f, 0f);
        mLeftAxis.setEnabled(true);

        XAxis mXAxis = lineChart.getXAxis();
        mXAxis.setTextColor(Color.parseColor("#cccccc"));
        mXAxis.setTextSize(11f);
        mXAxis.setDrawAxisLine(true);//是否绘制轴线
        mXAxis.setDrawGridLines(false);//不绘制x轴网格线
        mXAxis.setDrawLabels(true);//绘制标签  指x轴上的对应数值
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps labels on whole indexes, which matches the position-based list
        // handed to IndexAxisValueFormatter.
        mXAxis.setGranularity(1f);//设置间隔

        //选择周数据
        if (choice == 1) {
            xAxisValues.add(context.getString(R.string.week_one));
            xAxisValues.add(context.getString(R.string.week_two));
            xAxisValues.add(context.getString(R.string.week_three));
            xAxisValues.add(context.getString(R.string.week_four));
            xAxisValues.add(context.getString(R.string.week_five));
            xAxisValues.add(context.getString(R.string.week_six));
            xAxisValues.add(context.getString(R.string.week_seven));
        } else if (choice == 2) {//选择月数据
            for (int i = 1; i <= week; i++) {
                xAxisValues.add(i + "");
            }
        } else if (choice == 3) {//选择年数据
            // Inserting at index 0, 1, 2 and so on into a list that starts empty appends in order,
            // so this builds the same list as plain add calls.
            xAxisValues.add(0, context.getResources().getString(R.string.month_1));
            xAxisValues.add(1, context.getResources().getString(R.string.month_2));
            xAxisValues.add(2, context.getResources().getString(R.string.month_3));
            xAxisValues.add(3, context.getResources().getString(R.string.month_4));
            xAxisValues.add(4, context.getResources().getString(R.string.month_5));
            xAxisValues.add(5, context.getResources().getString(R.string.month_6));
            xAxisValues.add(6, context.getResources().getString(R.string.month_7));
            xAxisValues.add(7, context.getResources().getString(R.string.month_8));
            xAxisValues.add(8, context.getResources().getString(R.string.month_9));
            xAxisValues.add(9, context.getResources().getString(R.string.month_10));
            xAxisValues.add(10, context.getResources().getString(R.string.month_11));
            xAxisValues.add(11, context.getResources().getString(R.string.month_12));
        }
        mXAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        //隐藏图例（即Label）
        Legend mLegend = lineChart.getLegend();
        mLegend.setForm(Legend.LegendForm.NONE);
        mLegend.setTextColor(Color.WHITE);

        //关闭自动滑动
        BarLineChartTouchListener touchListener = (BarLineChartTouchListener) lineChart.getOnTouchListener();
        touchListener.stopDeceleration();
        //适应屏幕
        lineChart.fitScreen();

        final MyMarkerView mv = new MyMarkerView(context, R.layout.custom_marker_view);
        // The marker needs the chart reference to keep itself inside the chart bounds when drawn.
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart

        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Highlighting the selected entry makes the marker view appear at that point.
                lineChart.highlightValue(h);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        //设置描述文本
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        //设置数据
        LineData lineData = new LineData(lineDataSet);
        lineData.setDrawValues(false);//不显示数字
        lineChart.setData(lineData);
        // invalidate forces a redraw with the new data and settings.
        lineChart.invalidate();
    }


    //保留两位小数
    public static float getfloat(BigDecimal bigDecimal) {
        // The value goes BigDecimal to float to an exact BigDecimal of that float, then rounds
        // half-up to two places. Example: 2.675 becomes the float 2.67499995…, which rounds to
        // 2.67, not 2.68.
        float f = bigDecimal.floatValue();
        BigDecimal b = new BigDecimal(f);
        f = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        return f;
    }

    public static float getWeigtByDay(int day, List<BodyHistoryBean.WeightFatListBean> weightFatList) {
        // The whole list is scanned, so with duplicate codes the last match wins. An empty list or
        // no match returns 0.
        double dweight = 0;
        for (int i = 0; i < weightFatList.size(); i++) {
            int ecode = weightFatList.get(i).getECode();
            if (day == ecode) {
                dweight = weightFatList.get(i).getWeight();
            }
        }
        return (float) dweight;
    }
}
