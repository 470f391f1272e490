/*
 * Binds the activity_verify_mobile layout to a Button, a CountdownView, a TitleBar and two
 * EditTexts under a LinearLayout root. inflate creates the view tree from the layout resource and
 * passes it to bind, and bind can also be called on a tree inflated elsewhere. Construction
 * succeeds only when bind has located all five children, so callers never receive a binding with a
 * null view.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.commonlibrary.view.CountdownView;
import com.fenmetix.gymax.R;

public final class ActivityVerifyMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are set once by the private constructor, and each refers to a view inside
   * the tree returned by getRoot.
   */
  @NonNull
  public final Button btnVerify;

  /**
   * Typed CountdownView, so the get_verify_code view must be of that class or a subclass; a view
   * of another type makes bind throw ClassCastException at its lookup instead of reporting it as
   * missing.
   */
  @NonNull
  public final CountdownView getVerifyCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText verifyEt;

  @NonNull
  public final EditText verifyMobileEt;

  private ActivityVerifyMobileBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerify,
      @NonNull CountdownView getVerifyCode, @NonNull TitleBar titleBar, @NonNull EditText verifyEt,
      @NonNull EditText verifyMobileEt) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.getVerifyCode = getVerifyCode;
    this.titleBar = titleBar;
    this.verifyEt = verifyEt;
    this.verifyMobileEt = verifyMobileEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; the view is added to it below
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyMobileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.btn_verify;
      // Lookups run in a fixed order and stop at the first null, so the order decides which ID the
      // error names when several are absent.
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      CountdownView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.verify_et;
      EditText verifyEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyEt == null) {
        break missingId;
      }

      id = R.id.verify_mobile_et;
      EditText verifyMobileEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyMobileEt == null) {
        break missingId;
      }

      return new ActivityVerifyMobileBinding((LinearLayout) rootView, btnVerify, getVerifyCode,
          titleBar, verifyEt, verifyMobileEt);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for instance one
    // ending in id/verify_et if the first four lookups succeeded and verify_et did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
