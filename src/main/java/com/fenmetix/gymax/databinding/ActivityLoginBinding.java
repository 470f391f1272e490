/*
 * Holds typed references to the views of the activity_login layout, which has a LinearLayout root
 * containing a Button, two ClearEditText fields, a CountdownView and four TextViews. Callers get
 * an instance either from inflate, which inflates the layout and then delegates to bind, or from
 * bind on an existing root. bind resolves the eight children one by one and throws on the first
 * that is absent, so a returned instance never carries a null field.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.view.ClearEditText;
import com.fenmetix.commonlibrary.view.CountdownView;
import com.fenmetix.gymax.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Cast from the View given to bind, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearEditText etLoginCode;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final TextView privateXieyi;

  @NonNull
  public final CountdownView tvGetCode;

  @NonNull
  public final TextView tvLoginThree;

  @NonNull
  public final TextView tvLoginWeixin;

  @NonNull
  public final TextView userXieyi;

  /**
   * Only bind calls this, and only after each argument has passed its null check.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ClearEditText etLoginCode, @NonNull ClearEditText etLoginPhone,
      @NonNull TextView privateXieyi, @NonNull CountdownView tvGetCode,
      @NonNull TextView tvLoginThree, @NonNull TextView tvLoginWeixin, @NonNull TextView userXieyi) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.privateXieyi = privateXieyi;
    this.tvGetCode = tvGetCode;
    this.tvLoginThree = tvLoginThree;
    this.tvLoginWeixin = tvLoginWeixin;
    this.userXieyi = userXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below. That step
    // throws NullPointerException when true is passed with a null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each one updates id before testing. Leaving the block early
    // therefore reports the first view missing in that order, not every missing one.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      ClearEditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      ClearEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.private_xieyi;
      TextView privateXieyi = ViewBindings.findChildViewById(rootView, id);
      if (privateXieyi == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_three;
      TextView tvLoginThree = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginThree == null) {
        break missingId;
      }

      id = R.id.tv_login_weixin;
      TextView tvLoginWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWeixin == null) {
        break missingId;
      }

      id = R.id.user_xieyi;
      TextView userXieyi = ViewBindings.findChildViewById(rootView, id);
      if (userXieyi == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, etLoginCode, etLoginPhone,
          privateXieyi, tvGetCode, tvLoginThree, tvLoginWeixin, userXieyi);
    }
    // getResourceName yields the package:type/entry form, so a failed CountdownView lookup
    // produces a message ending in id/tv_get_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
