/*
 * Binds the activity_wifi_configing layout to six typed views under a LinearLayout root, among
 * them a WaveView from the common library and a TitleBar. inflate builds the tree from the layout
 * resource and passes it to bind, which looks up each child by ID in a fixed order. Only when all
 * six are present does bind call the private constructor. The first absent one ends the search and
 * is named in the exception.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.commonlibrary.view.WaveView;
import com.fenmetix.gymax.R;

public final class ActivityWifiConfigingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView connectIv;

  @NonNull
  public final TextView connectTv;

  @NonNull
  public final LinearLayout networkSuccessLl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout verifyLayout;

  /**
   * Typed WaveView, so the view with ID waveview must be that class or a subclass; a wrong type
   * throws ClassCastException during bind.
   */
  @NonNull
  public final WaveView waveview;

  private ActivityWifiConfigingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView connectIv, @NonNull TextView connectTv,
      @NonNull LinearLayout networkSuccessLl, @NonNull TitleBar titleBar,
      @NonNull RelativeLayout verifyLayout, @NonNull WaveView waveview) {
    this.rootView = rootView;
    this.connectIv = connectIv;
    this.connectTv = connectTv;
    this.networkSuccessLl = networkSuccessLl;
    this.titleBar = titleBar;
    this.verifyLayout = verifyLayout;
    this.waveview = waveview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiConfigingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiConfigingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root; attaching happens
    // just after, by hand.
    View root = inflater.inflate(R.layout.activity_wifi_configing, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiConfigingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.connect_iv;
      ImageView connectIv = ViewBindings.findChildViewById(rootView, id);
      if (connectIv == null) {
        break missingId;
      }

      id = R.id.connect_tv;
      TextView connectTv = ViewBindings.findChildViewById(rootView, id);
      if (connectTv == null) {
        break missingId;
      }

      id = R.id.network_success_ll;
      LinearLayout networkSuccessLl = ViewBindings.findChildViewById(rootView, id);
      if (networkSuccessLl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.verify_layout;
      RelativeLayout verifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyLayout == null) {
        break missingId;
      }

      id = R.id.waveview;
      WaveView waveview = ViewBindings.findChildViewById(rootView, id);
      if (waveview == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six children are found, and fails with
      // ClassCastException for any other root type.
      return new ActivityWifiConfigingBinding((LinearLayout) rootView, connectIv, connectTv,
          networkSuccessLl, titleBar, verifyLayout, waveview);
    }
    // Example: with connect_iv and connect_tv found but network_success_ll absent, id is
    // R.id.network_success_ll and the message ends with id/network_success_ll; the three remaining
    // IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
