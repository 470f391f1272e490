/*
 * Binds the connection-style screen layout to two text views and a title bar. inflate builds the
 * tree from R.layout.activity_select_connect_style and always finishes through bind. bind looks up
 * the three children by id, then casts the root and builds an instance. If any child is missing,
 * bind throws with that id's name instead of returning a partial binding.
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

public final class ActivitySelectConnectStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rlBle;

  @NonNull
  public final TextView rlWifi;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySelectConnectStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rlBle, @NonNull TextView rlWifi, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rlBle = rlBle;
    this.rlWifi = rlWifi;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectConnectStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectConnectStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; addView attaches afterward when
    // requested, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_connect_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectConnectStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The block is left early at the first missing child, and id then names it; with rl_ble and
    // rl_wifi both absent, rl_ble is reported.
    missingId: {
      id = R.id.rl_ble;
      TextView rlBle = ViewBindings.findChildViewById(rootView, id);
      if (rlBle == null) {
        break missingId;
      }

      id = R.id.rl_wifi;
      TextView rlWifi = ViewBindings.findChildViewById(rootView, id);
      if (rlWifi == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root must be a LinearLayout for
      // the cast to succeed.
      return new ActivitySelectConnectStyleBinding((LinearLayout) rootView, rlBle, rlWifi,
          titleBar);
    }
    // The failed id is resolved to its resource name, so the exception text reads like
    // com.fenmetix.gymax:id/rl_wifi rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
