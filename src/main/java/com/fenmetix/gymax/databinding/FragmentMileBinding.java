/*
 * Binds fragment_mile, a LinearLayout root holding one SportScaleRulerView and three TextViews.
 * Inflation ends in bind, which finds the four ids in order and builds the immutable binding. If
 * an id is missing, bind instead throws NullPointerException naming the first one absent.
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

import com.fenmetix.commonlibrary.scale.SportScaleRulerView;
import com.fenmetix.gymax.R;

public final class FragmentMileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SportScaleRulerView rulerTime;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private FragmentMileBinding(@NonNull LinearLayout rootView,
      @NonNull SportScaleRulerView rulerTime, @NonNull TextView tvShow, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.rulerTime = rulerTime;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only sets the root's layout params; the inflater is never asked to
    // attach.
    View root = inflater.inflate(R.layout.fragment_mile, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMileBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // ruler_time is checked first and tv_unit last, so a layout missing both reports ruler_time.
      id = R.id.ruler_time;
      SportScaleRulerView rulerTime = ViewBindings.findChildViewById(rootView, id);
      if (rulerTime == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise ClassCastException.
      return new FragmentMileBinding((LinearLayout) rootView, rulerTime, tvShow, tvTitle, tvUnit);
    }
    // The id of the failed lookup becomes a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
