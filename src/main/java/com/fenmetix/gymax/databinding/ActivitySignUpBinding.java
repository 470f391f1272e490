/*
 * Binds the sign-up layout: three ClearEditText fields for email, password and code, a
 * code-request image, a submit button, a back image, a text view and a status-bar spacer, each
 * exposed as a non-null typed field. Views come either from inflate, which inflates the layout and
 * forwards its root, or from a root passed straight to bind. bind resolves the eight children in a
 * fixed order and builds the binding only when all of them are present. The first absent one stops
 * the lookup with a NullPointerException that carries that id's resource name.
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

/**
 * A view binding for the layout R.layout.activity_sign_up.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting its argument, so that argument must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView getCode;

  @NonNull
  public final Button signUp;

  @NonNull
  public final ImageView signUpBack;

  @NonNull
  public final ClearEditText signUpCode;

  @NonNull
  public final ClearEditText signUpEmail;

  @NonNull
  public final ClearEditText signUpPwd;

  @NonNull
  public final TextView signUpTv;

  @NonNull
  public final StatusBarHeightView statusbar;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView getCode,
      @NonNull Button signUp, @NonNull ImageView signUpBack, @NonNull ClearEditText signUpCode,
      @NonNull ClearEditText signUpEmail, @NonNull ClearEditText signUpPwd,
      @NonNull TextView signUpTv, @NonNull StatusBarHeightView statusbar) {
    this.rootView = rootView;
    this.getCode = getCode;
    this.signUp = signUp;
    this.signUpBack = signUpBack;
    this.signUpCode = signUpCode;
    this.signUpEmail = signUpEmail;
    this.signUpPwd = signUpPwd;
    this.signUpTv = signUpTv;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a non-null parent only shapes the root's layout
    // params. The explicit addView below attaches it instead, and that step needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the child that was not
    // found.
    int id;
    // Each null result breaks out here, skipping the constructor call and falling through to the
    // exception below.
    missingId: {
      id = R.id.get_code;
      ImageView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.signUp;
      Button signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.signUp_back;
      ImageView signUpBack = ViewBindings.findChildViewById(rootView, id);
      if (signUpBack == null) {
        break missingId;
      }

      id = R.id.signUp_code;
      ClearEditText signUpCode = ViewBindings.findChildViewById(rootView, id);
      if (signUpCode == null) {
        break missingId;
      }

      id = R.id.signUp_email;
      ClearEditText signUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmail == null) {
        break missingId;
      }

      id = R.id.signUp_pwd;
      ClearEditText signUpPwd = ViewBindings.findChildViewById(rootView, id);
      if (signUpPwd == null) {
        break missingId;
      }

      id = R.id.signUp_tv;
      TextView signUpTv = ViewBindings.findChildViewById(rootView, id);
      if (signUpTv == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarHeightView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. Three arguments are ClearEditText and
      // two are ImageView, so their order must follow the constructor's parameter list exactly.
      return new ActivitySignUpBinding((RelativeLayout) rootView, getCode, signUp, signUpBack,
          signUpCode, signUpEmail, signUpPwd, signUpTv, statusbar);
    }
    // getResourceName gives a string of the form package:id/entry. For example, the name ends in
    // id/signUp_pwd if that was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
