/*
 * Wraps the activity_wifi_disconnect layout, exposing its set_wifi text view and title bar as
 * typed final fields over a LinearLayout root. The inflate overloads build the tree and pass it to
 * bind, which looks up both children and throws if either is absent. Callers holding an already
 * inflated tree can call bind themselves.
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

public final class ActivityWifiDisconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView setWifi;

  @NonNull
  public final TitleBar titleBar;

  private ActivityWifiDisconnectBinding(@NonNull LinearLayout rootView, @NonNull TextView setWifi,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.setWifi = setWifi;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it only derives layout params from parent. Attaching happens in
    // the next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wifi_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiDisconnectBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names whichever of the two
    // children was not found; set_wifi is checked first.
    missingId: {
      id = R.id.set_wifi;
      TextView setWifi = ViewBindings.findChildViewById(rootView, id);
      if (setWifi == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityWifiDisconnectBinding((LinearLayout) rootView, setWifi, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
