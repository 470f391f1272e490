/*
 * Inflates R.layout.activity_message and binds its ViewPager, SegmentTabLayout and TitleBar to
 * public final fields. The inflate overloads end in bind. bind looks up msg_vp, tablayout and
 * title_bar in that order and builds the binding only when all three are found. Otherwise it
 * throws NullPointerException naming the first missing ID.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.flyco.tablayout.SegmentTabLayout;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager msgVp;

  @NonNull
  public final SegmentTabLayout tablayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull ViewPager msgVp,
      @NonNull SegmentTabLayout tablayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.msgVp = msgVp;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout parameters without
    // attaching. The explicit addView below attaches only on request, and requires a non-null
    // parent then.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast at construction to succeed. title_bar is resolved
   * only under this root, so the same ID used in other layouts does not interfere.
   */
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.msg_vp;
      ViewPager msgVp = ViewBindings.findChildViewById(rootView, id);
      if (msgVp == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SegmentTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMessageBinding((LinearLayout) rootView, msgVp, tablayout, titleBar);
    }
    // Here id holds the ID of the lookup that failed. If msg_vp and title_bar are both absent, the
    // message names msg_vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
