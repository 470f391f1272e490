/*
 * Binds the activity_verify_old_mobile layout, whose five required children are a Button, a
 * CountdownView, a TitleBar, an EditText and a TextView, all under a LinearLayout root. Both
 * inflate overloads build the view tree from that resource and delegate to bind. bind looks each
 * child up by ID and either returns a complete binding or throws, naming the first child it could
 * not find.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.commonlibrary.view.CountdownView;
import com.fenmetix.gymax.R;

public final class ActivityVerifyOldMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final CountdownView getVerifyCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText verifyEt;

  /**
   * Typed TextView, so the view with ID verify_old_mobile needs only be a TextView or a subclass;
   * the cast during its lookup in bind enforces that.
   */
  @NonNull
  public final TextView verifyOldMobile;

  private ActivityVerifyOldMobileBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerify,
      @NonNull CountdownView getVerifyCode, @NonNull TitleBar titleBar, @NonNull EditText verifyEt,
      @NonNull TextView verifyOldMobile) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.getVerifyCode = getVerifyCode;
    this.titleBar = titleBar;
    this.verifyEt = verifyEt;
    this.verifyOldMobile = verifyOldMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view the binding was created from in bind, not a parent it may have been
    // attached to.
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOldMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOldMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_old_mobile, parent, false);
    // Attaching by hand after inflating with false means the return value is always the layout
    // root; a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOldMobileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.btn_verify;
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

      id = R.id.verify_old_mobile;
      TextView verifyOldMobile = ViewBindings.findChildViewById(rootView, id);
      if (verifyOldMobile == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityVerifyOldMobileBinding((LinearLayout) rootView, btnVerify, getVerifyCode,
          titleBar, verifyEt, verifyOldMobile);
    }
    // Example: if btn_verify is present but get_verify_code is not, the block exits with id equal
    // to R.id.get_verify_code and the message names that view; title_bar, verify_et and
    // verify_old_mobile are then left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
