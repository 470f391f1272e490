/*
 * Binds the activity_wifi_fail layout: a LinearLayout root holding a retry button and a title bar,
 * both reached through final fields. Inflation and binding are split so that the one-argument
 * inflate, the parent-aware inflate and direct bind calls all end in the same lookup-and-check
 * code.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ActivityWifiFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TitleBar titleBar;

  private ActivityWifiFailBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiFailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root carries no parent-derived layout params and
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wifi_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiFailBinding bind(@NonNull View rootView) {
    int id;
    // If btn_retry is missing, the search stops there and title_bar is never looked up; the
    // exception below then reports btn_retry.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWifiFailBinding((LinearLayout) rootView, btnRetry, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
