/*
 * Gives typed access to the three required views of the activity_history layout, an ImageView, a
 * TabLayout and a CustomViewPager, under a LinearLayout root. Both inflate methods end in bind,
 * which either builds the binding from all three views or throws, naming the first ID it could not
 * find.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.helper.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final CustomViewPager viewpager;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TabLayout tablayout, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  /**
   * Returns the root as a LinearLayout rather than the plain View declared by ViewBinding, so no
   * cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is turned off during inflation so the layout root itself is returned; it is then
   * added to parent by hand, which must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    // id is assigned before each search, so breaking out leaves it naming the missing view; with
    // back and viewpager both absent, back is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached once all three views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityHistoryBinding((LinearLayout) rootView, back, tablayout, viewpager);
    }
    // The message carries the resource name, of the form package:id/tablayout, instead of the
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
