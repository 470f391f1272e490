/*
 * Binds the activity_account layout to nine typed child views, from the mobile and password rows
 * to the title bar, under a LinearLayout root. Callers obtain an instance through inflate, which
 * inflates the layout and optionally adds it to a parent, or through bind on an already inflated
 * tree. bind resolves the children one after another, and construction only happens once every
 * lookup has succeeded, so no field of a returned binding is ever null. All fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountMobile;

  @NonNull
  public final TextView accountMobileChange;

  /**
   * accountWx and pwdRl are bound as RelativeLayout containers; if the layout declares either id
   * on another view type, the assignment in bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout accountWx;

  @NonNull
  public final TextView accountWxCheck;

  @NonNull
  public final TextView accountWxUncheck;

  @NonNull
  public final LinearLayout mobileLl;

  @NonNull
  public final RelativeLayout pwdRl;

  @NonNull
  public final TextView pwdTv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView accountMobile,
      @NonNull TextView accountMobileChange, @NonNull RelativeLayout accountWx,
      @NonNull TextView accountWxCheck, @NonNull TextView accountWxUncheck,
      @NonNull LinearLayout mobileLl, @NonNull RelativeLayout pwdRl, @NonNull TextView pwdTv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.accountMobile = accountMobile;
    this.accountMobileChange = accountMobileChange;
    this.accountWx = accountWx;
    this.accountWxCheck = accountWxCheck;
    this.accountWxUncheck = accountWxUncheck;
    this.mobileLl = mobileLl;
    this.pwdRl = pwdRl;
    this.pwdTv = pwdTv;
    this.titleBar = titleBar;
  }

  /**
   * Returns the same root instance bind received, typed as LinearLayout through the covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for the root's layout parameters
    // without attaching; the explicit addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed null check jump to one shared throw; reaching the return
    // inside it means all nine lookups succeeded.
    missingId: {
      id = R.id.account_mobile;
      TextView accountMobile = ViewBindings.findChildViewById(rootView, id);
      if (accountMobile == null) {
        break missingId;
      }

      id = R.id.account_mobile_change;
      TextView accountMobileChange = ViewBindings.findChildViewById(rootView, id);
      if (accountMobileChange == null) {
        break missingId;
      }

      id = R.id.account_wx;
      RelativeLayout accountWx = ViewBindings.findChildViewById(rootView, id);
      if (accountWx == null) {
        break missingId;
      }

      id = R.id.account_wx_check;
      TextView accountWxCheck = ViewBindings.findChildViewById(rootView, id);
      if (accountWxCheck == null) {
        break missingId;
      }

      id = R.id.account_wx_uncheck;
      TextView accountWxUncheck = ViewBindings.findChildViewById(rootView, id);
      if (accountWxUncheck == null) {
        break missingId;
      }

      id = R.id.mobile_ll;
      LinearLayout mobileLl = ViewBindings.findChildViewById(rootView, id);
      if (mobileLl == null) {
        break missingId;
      }

      id = R.id.pwd_rl;
      RelativeLayout pwdRl = ViewBindings.findChildViewById(rootView, id);
      if (pwdRl == null) {
        break missingId;
      }

      id = R.id.pwd_tv;
      TextView pwdTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdTv == null) {
        break missingId;
      }

      // Checked last, so a layout missing both pwd_tv and title_bar reports only pwd_tv, because
      // the block exits at the first null.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view message.
      return new ActivityAccountBinding((LinearLayout) rootView, accountMobile, accountMobileChange,
          accountWx, accountWxCheck, accountWxUncheck, mobileLl, pwdRl, pwdTv, titleBar);
    }
    // getResourceName turns the numeric id left in id into a readable name such as
    // package:id/account_wx, which is what the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
