/*
 * Binds the fragment_data_year layout. Either inflate overload inflates the tree and passes the
 * root to bind, which finds nine child views by id in field order. Only if all nine are present
 * does bind build the immutable binding through the private constructor. The field set matches the
 * weekly data binding, except that a LineChart replaces the bar chart and there is no
 * RecyclerView.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentDataYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartYear;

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

  private FragmentDataYearBinding(@NonNull LinearLayout rootView, @NonNull LineChart chartYear,
      @NonNull LinearLayout dataLl, @NonNull TextView dataMileage,
      @NonNull TextView dataSportsKcal, @NonNull TextView dataSportsNum,
      @NonNull TextView dataSportsSpeed, @NonNull TextView dataSportsTime,
      @NonNull TextView dataSportsTv, @NonNull TextView dataTime) {
    this.rootView = rootView;
    this.chartYear = chartYear;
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
  public static FragmentDataYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false, so
    // the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params
    // here, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_data_year, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataYearBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // First lookup, so a missing chart_year is reported even if later ids are also missing.
      id = R.id.chart_year;
      LineChart chartYear = ViewBindings.findChildViewById(rootView, id);
      if (chartYear == null) {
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
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      // Casting rootView requires the tree's root to be a LinearLayout; the lookups above do not
      // check this, so a different root fails here with ClassCastException.
      return new FragmentDataYearBinding((LinearLayout) rootView, chartYear, dataLl, dataMileage,
          dataSportsKcal, dataSportsNum, dataSportsSpeed, dataSportsTime, dataSportsTv, dataTime);
    }
    // Converts the id left by the failing lookup into its resource name, such as
    // package:id/data_time, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
