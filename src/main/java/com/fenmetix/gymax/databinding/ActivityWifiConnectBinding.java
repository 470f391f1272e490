/*
 * Wraps the activity_wifi_connect layout so callers reach its seven child views through typed
 * final fields instead of repeated id lookups. Either inflate overload creates the view tree and
 * hands it to bind, which resolves every child once and constructs the instance. bind can also be
 * called directly on a tree inflated elsewhere. getRoot returns the LinearLayout root.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ActivityWifiConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox savePwd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView wifiHine;

  @NonNull
  public final EditText wifiName;

  @NonNull
  public final EditText wifiPassword;

  @NonNull
  public final ImageView wifiPasswordIv;

  private ActivityWifiConnectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox savePwd,
      @NonNull TitleBar titleBar, @NonNull TextView tvNext, @NonNull TextView wifiHine,
      @NonNull EditText wifiName, @NonNull EditText wifiPassword,
      @NonNull ImageView wifiPasswordIv) {
    this.rootView = rootView;
    this.savePwd = savePwd;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.wifiHine = wifiHine;
    this.wifiName = wifiName;
    this.wifiPassword = wifiPassword;
    this.wifiPasswordIv = wifiPasswordIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params and nothing is attached yet. The
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiConnectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup a single exit. The first null result breaks out with id
    // still holding the id that failed, so the error below names that view. Lookups run in field
    // order, so with both save_pwd and wifi_name absent only save_pwd is reported.
    missingId: {
      id = R.id.save_pwd;
      CheckBox savePwd = ViewBindings.findChildViewById(rootView, id);
      if (savePwd == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.wifi_hine;
      TextView wifiHine = ViewBindings.findChildViewById(rootView, id);
      if (wifiHine == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      EditText wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifi_password;
      EditText wifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (wifiPassword == null) {
        break missingId;
      }

      id = R.id.wifi_password_iv;
      ImageView wifiPasswordIv = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordIv == null) {
        break missingId;
      }

      return new ActivityWifiConnectBinding((LinearLayout) rootView, savePwd, titleBar, tvNext,
          wifiHine, wifiName, wifiPassword, wifiPasswordIv);
    }
    // getResourceName turns the failed integer id into its full package:type/entry name, which
    // becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
