/*
 * Binds the four child views of the activity_target layout (a SlidingTabLayout, a TitleBar, a
 * TextView and a CustomViewPager) to typed fields over a LinearLayout root. Both inflate methods
 * inflate the layout and hand the root to bind. bind checks each id in order and throws a
 * NullPointerException naming the first one it cannot find.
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

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.helper.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has already
   * checked for null, in the same order as these parameters.
   */
  private ActivityTargetBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tablayout, @NonNull TitleBar titleBar, @NonNull TextView tvStart,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.tvStart = tvStart;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the returned view is the layout root that bind
    // expects; when attachToParent is true, the root is added to the parent afterwards, which then
    // must not be null.
    View root = inflater.inflate(R.layout.activity_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Because id is set before each lookup, a break leaves it holding the id that failed.
    missingId: {
      id = R.id.tablayout;
      SlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ActivityTargetBinding((LinearLayout) rootView, tablayout, titleBar, tvStart,
          viewpager);
    }
    // Example: if tablayout and title_bar are found but tv_start is not, id holds R.id.tv_start,
    // so viewpager is never looked up and the message names tv_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
