/*
 * Binds the fragment_data_month layout: a LinearLayout root with a LineChart, a RecyclerView, a
 * nested LinearLayout and seven TextViews. inflate builds the tree, and bind resolves all ten
 * descendants in order. bind returns a fully populated binding or throws for the first absent id.
 * Apart from chartMonth, the fields carry the same names and R.id constants as in
 * FragmentDataDayBinding.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentDataMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LineChart comes from the MPAndroidChart library; this chart has no counterpart in the day
   * binding.
   */
  @NonNull
  public final LineChart chartMonth;

  @NonNull
  public final RecyclerView dataDayRv;

  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final TextView dataMileage;

  @NonNull
  public final TextView dataSportsKcal;

  @NonNull
  public final TextView dataSportsNum;

  @NonNull
  public final TextView dataSportsSpeed;

  @NonNull
  public final TextView dataSportsTime;

  @NonNull
  public final TextView dataSportsTv;

  @NonNull
  public final TextView dataTime;

  /**
   * Ten view parameters, passed by position from bind; the seven TextViews among them let an order
   * slip compile without error.
   */
  private FragmentDataMonthBinding(@NonNull LinearLayout rootView, @NonNull LineChart chartMonth,
      @NonNull RecyclerView dataDayRv, @NonNull LinearLayout dataLl, @NonNull TextView dataMileage,
      @NonNull TextView dataSportsKcal, @NonNull TextView dataSportsNum,
      @NonNull TextView dataSportsSpeed, @NonNull TextView dataSportsTime,
      @NonNull TextView dataSportsTv, @NonNull TextView dataTime) {
    this.rootView = rootView;
    this.chartMonth = chartMonth;
    this.dataDayRv = dataDayRv;
    this.dataLl = dataLl;
    this.dataMileage = dataMileage;
    this.dataSportsKcal = dataSportsKcal;
    this.dataSportsNum = dataSportsNum;
    this.dataSportsSpeed = dataSportsSpeed;
    this.dataSportsTime = dataSportsTime;
    this.dataSportsTv = dataSportsTv;
    this.dataTime = dataTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: the caller attaches getRoot(), and the layout params written on the root
    // tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. With true it would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_data_month, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataMonthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The chart is checked first, so a tree lacking both the chart and the list reports
    // chart_month.
    missingId: {
      id = R.id.chart_month;
      // Returns null if no descendant has this id, which includes the case where rootView is not a
      // ViewGroup.
      LineChart chartMonth = ViewBindings.findChildViewById(rootView, id);
      if (chartMonth == null) {
        break missingId;
      }

      id = R.id.data_day_rv;
      RecyclerView dataDayRv = ViewBindings.findChildViewById(rootView, id);
      if (dataDayRv == null) {
        break missingId;
      }

      id = R.id.data_ll;
      LinearLayout dataLl = ViewBindings.findChildViewById(rootView, id);
      if (dataLl == null) {
        break missingId;
      }

      id = R.id.data_mileage;
      TextView dataMileage = ViewBindings.findChildViewById(rootView, id);
      if (dataMileage == null) {
        break missingId;
      }

      id = R.id.data_sports_kcal;
      TextView dataSportsKcal = ViewBindings.findChildViewById(rootView, id);
      if (dataSportsKcal == null) {
        break missingId;
      }

      id = R.id.data_sports_num;
      TextView dataSportsNum = ViewBindings.findChildViewById(rootView, id);
      if (dataSportsNum == null) {
        break missingId;
      }

      id = R.id.data_sports_speed;
      TextView dataSportsSpeed = ViewBindings.findChildViewById(rootView, id);
      if (dataSportsSpeed == null) {
        break missingId;
      }

      id = R.id.data_sports_time;
      TextView dataSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (dataSportsTime == null) {
        break missingId;
      }

      id = R.id.data_sports_tv;
      TextView dataSportsTv = ViewBindings.findChildViewById(rootView, id);
      if (dataSportsTv == null) {
        break missingId;
      }

      id = R.id.data_time;
      // Final lookup; past this point all ten views are non-null.
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout, as in the other LinearLayout-rooted
      // bindings here.
      return new FragmentDataMonthBinding((LinearLayout) rootView, chartMonth, dataDayRv, dataLl,
          dataMileage, dataSportsKcal, dataSportsNum, dataSportsSpeed, dataSportsTime, dataSportsTv,
          dataTime);
    }
    // getResourceName gives "package:type/entry", e.g. "com.fenmetix.gymax:id/chart_month" for a
    // missing chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
