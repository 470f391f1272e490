/*
 * Binds the fragment_data_day layout, a LinearLayout root holding a RecyclerView, a nested
 * LinearLayout and seven TextViews. inflate produces the tree, and bind checks the nine required
 * descendants one after another. bind fails fast with the resource name of the first one missing.
 * The fields match FragmentDataMonthBinding apart from that class's extra chart, and the shared
 * views use the same R.id constants in both.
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

public final class FragmentDataDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * List bound under data_day_rv; the month binding looks up its own list under the same id.
   */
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
   * Nine view parameters in the order bind passes them; reordering one side without the other
   * would silently swap views of the same type.
   */
  private FragmentDataDayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataDayRv, @NonNull LinearLayout dataLl,
      @NonNull TextView dataMileage, @NonNull TextView dataSportsKcal,
      @NonNull TextView dataSportsNum, @NonNull TextView dataSportsSpeed,
      @NonNull TextView dataSportsTime, @NonNull TextView dataSportsTv,
      @NonNull TextView dataTime) {
    this.rootView = rootView;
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
  public static FragmentDataDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment, if asked for, happens in
    // addView, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_data_day, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are missing
    // only the earliest is reported, starting with data_day_rv.
    missingId: {
      id = R.id.data_day_rv;
      // The search covers descendants only, so a view at the root carrying this id would not
      // count.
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
      // A view of the wrong class under this id fails here with ClassCastException, not with the
      // missing-view error.
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentDataDayBinding((LinearLayout) rootView, dataDayRv, dataLl, dataMileage,
          dataSportsKcal, dataSportsNum, dataSportsSpeed, dataSportsTime, dataSportsTv, dataTime);
    }
    // Example message when the date view is missing: "Missing required view with ID:
    // com.fenmetix.gymax:id/data_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
