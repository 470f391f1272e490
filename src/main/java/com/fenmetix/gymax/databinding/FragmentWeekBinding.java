/*
 * Binds the fragment_week layout, a LinearLayout root holding an MPAndroidChart LineChart, a
 * RecyclerView, a SmartRefreshLayout and a TextView. inflate produces the tree and passes its root
 * to bind. bind finds each child by id and either builds the binding or throws, naming the first
 * missing id. The result stays tied to that one tree.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvWeight;

  private FragmentWeekBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull RecyclerView historyRv, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.chart = chart;
    this.historyRv = historyRv;
    this.refreshlayout = refreshlayout;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params. If attachToParent is true, the root is
   * added with addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order chart, history_rv, refreshlayout, tv_weight. If chart exists but
   * history_rv does not, the exception names history_rv and tv_weight is never searched.
   */
  @NonNull
  public static FragmentWeekBinding bind(@NonNull View rootView) {
    // Keeps the id of the last attempted lookup, which is the one reported on failure.
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.history_rv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails at this cast rather than with the
      // missing-view message.
      return new FragmentWeekBinding((LinearLayout) rootView, chart, historyRv, refreshlayout,
          tvWeight);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
