/*
 * Holds typed references to the views of the activity_login_email layout, which has a
 * RelativeLayout root containing three TextViews, a Button, two ClearEditText fields, an ImageView
 * and a StatusBarHeightView. The two inflate methods produce the root and pass it to bind, and
 * bind can also wrap a root inflated elsewhere. bind checks the eight children in turn and
 * constructs the object only when all are present, so each public field is non-null once an
 * instance exists.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.view.ClearEditText;
import com.fenmetix.commonlibrary.view.StatusBarHeightView;
import com.fenmetix.gymax.R;

public final class ActivityLoginEmailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind. That cast runs only after all lookups
   * succeed, so a root of another class throws ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final ClearEditText etLoginEmail;

  @NonNull
  public final ClearEditText etLoginPwd;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final TextView loginBottomTv;

  @NonNull
  public final StatusBarHeightView statusbar;

  /**
   * Reached only from bind, which passes the root and the eight children it found.
   */
  private ActivityLoginEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnForgetPassword, @NonNull Button btnLogin, @NonNull TextView btnSignUp,
      @NonNull ClearEditText etLoginEmail, @NonNull ClearEditText etLoginPwd,
      @NonNull ImageView loginBack, @NonNull TextView loginBottomTv,
      @NonNull StatusBarHeightView statusbar) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPwd = etLoginPwd;
    this.loginBack = loginBack;
    this.loginBottomTv = loginBottomTv;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. That keeps bind working on the root; the root is added to the parent below only when
    // requested.
    View root = inflater.inflate(R.layout.activity_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup, so breaking out leaves id on the view that was
    // not found. For example, if btn_forgetPassword is found but btn_login is absent, the message
    // names btn_login.
    missingId: {
      id = R.id.btn_forgetPassword;
      TextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signUp;
      TextView btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.et_login_email;
      ClearEditText etLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      ClearEditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_bottom_tv;
      TextView loginBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomTv == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarHeightView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      return new ActivityLoginEmailBinding((RelativeLayout) rootView, btnForgetPassword, btnLogin,
          btnSignUp, etLoginEmail, etLoginPwd, loginBack, loginBottomTv, statusbar);
    }
    // The failure surfaces as a NullPointerException whose message carries the full resource name
    // of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
