/*
 * Holds direct references to the views of the fragment_data_week layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up all ten child views by id and passes them, with the root, to the private
 * constructor. bind can also be called on a tree inflated elsewhere, and every field is final, so
 * a changed tree needs a fresh bind call.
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
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentDataWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartWeek;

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

  private FragmentDataWeekBinding(@NonNull LinearLayout rootView, @NonNull BarChart chartWeek,
      @NonNull RecyclerView dataDayRv, @NonNull LinearLayout dataLl, @NonNull TextView dataMileage,
      @NonNull TextView dataSportsKcal, @NonNull TextView dataSportsNum,
      @NonNull TextView dataSportsSpeed, @NonNull TextView dataSportsTime,
      @NonNull TextView dataSportsTv, @NonNull TextView dataTime) {
    this.rootView = rootView;
    this.chartWeek = chartWeek;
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
  public static FragmentDataWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; the
    // constant false means the inflater itself never attaches it.
    View root = inflater.inflate(R.layout.fragment_data_week, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataWeekBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if chart_week and data_time are both absent, the exception
      // names chart_week, the first one checked.
      id = R.id.chart_week;
      BarChart chartWeek = ViewBindings.findChildViewById(rootView, id);
      if (chartWeek == null) {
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
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout; any other root type throws
      // ClassCastException even after every lookup has passed.
      return new FragmentDataWeekBinding((LinearLayout) rootView, chartWeek, dataDayRv, dataLl,
          dataMileage, dataSportsKcal, dataSportsNum, dataSportsSpeed, dataSportsTime,
          dataSportsTv, dataTime);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message reads
    // like ...:id/data_ll rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
