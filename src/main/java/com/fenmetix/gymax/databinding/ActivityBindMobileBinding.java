/*
 * Connects the activity_bind_mobile layout to four typed views under a LinearLayout root: a
 * Button, two ClearEditText fields and a CountdownView. inflate creates the tree and bind collects
 * the four views by id. If any is absent, bind throws a NullPointerException carrying that view's
 * resource name. An instance that is returned therefore holds no null field.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.view.ClearEditText;
import com.fenmetix.commonlibrary.view.CountdownView;
import com.fenmetix.gymax.R;

public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearEditText etLoginCode;

  @NonNull
  public final ClearEditText etLoginPhone;

  @NonNull
  public final CountdownView tvGetCode;

  /**
   * Private, so the only way to get an instance is through bind or inflate, after all four views
   * were found.
   */
  private ActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ClearEditText etLoginCode, @NonNull ClearEditText etLoginPhone,
      @NonNull CountdownView tvGetCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root that container's layout params; addView
    // below attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    // Lookups go btn_login, et_login_code, et_login_phone, tv_get_code. A layout missing both
    // input fields reports et_login_code, the first one reached.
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

      id = R.id.tv_get_code;
      // The view under tv_get_code must be a CountdownView; a plain TextView there throws
      // ClassCastException at this assignment.
      CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class fails this cast even when all four
      // views exist.
      return new ActivityBindMobileBinding((LinearLayout) rootView, btnLogin, etLoginCode,
          etLoginPhone, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
