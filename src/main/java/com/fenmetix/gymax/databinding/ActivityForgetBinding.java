/*
 * Gives typed access to the seven required views of the activity_forget layout: a Button, two
 * ImageViews, three ClearEditTexts and a StatusBarHeightView, under a RelativeLayout root. Both
 * inflate methods end in bind. bind checks the views one by one in a fixed order and either builds
 * the binding from all of them or throws, naming the first ID it could not find. All fields are
 * final and set once, so the references stay fixed for the life of the binding.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.view.ClearEditText;
import com.fenmetix.commonlibrary.view.StatusBarHeightView;
import com.fenmetix.gymax.R;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnForget;

  @NonNull
  public final ImageView forgetBack;

  @NonNull
  public final ClearEditText forgetCode;

  @NonNull
  public final ClearEditText forgetEmail;

  @NonNull
  public final ClearEditText forgetPwd;

  @NonNull
  public final ImageView getCode;

  @NonNull
  public final StatusBarHeightView statusbar;

  /**
   * Private, so bind is the only caller and the constructor never receives a null view.
   */
  private ActivityForgetBinding(@NonNull RelativeLayout rootView, @NonNull Button btnForget,
      @NonNull ImageView forgetBack, @NonNull ClearEditText forgetCode,
      @NonNull ClearEditText forgetEmail, @NonNull ClearEditText forgetPwd,
      @NonNull ImageView getCode, @NonNull StatusBarHeightView statusbar) {
    this.rootView = rootView;
    this.btnForget = btnForget;
    this.forgetBack = forgetBack;
    this.forgetCode = forgetCode;
    this.forgetEmail = forgetEmail;
    this.forgetPwd = forgetPwd;
    this.getCode = getCode;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root carries no container layout params and stays detached until
   * the caller adds it to a hierarchy.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachment off makes the inflater return the layout root itself, while the
   * parent still supplies its layout params. The manual add afterwards needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    // Each step stores its ID before searching, and any failed search breaks out of this block to
    // the throw below, so id always names the absent view. The block can be left without returning
    // only through a break.
    missingId: {
      id = R.id.btn_forget;
      Button btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.forget_back;
      ImageView forgetBack = ViewBindings.findChildViewById(rootView, id);
      if (forgetBack == null) {
        break missingId;
      }

      // The three ClearEditText lookups run in the order forget_code, forget_email, forget_pwd; if
      // forget_email and forget_pwd are both missing, only forget_email is reported.
      id = R.id.forget_code;
      ClearEditText forgetCode = ViewBindings.findChildViewById(rootView, id);
      if (forgetCode == null) {
        break missingId;
      }

      id = R.id.forget_email;
      ClearEditText forgetEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgetEmail == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      ClearEditText forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.get_code;
      ImageView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarHeightView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityForgetBinding((RelativeLayout) rootView, btnForget, forgetBack, forgetCode,
          forgetEmail, forgetPwd, getCode, statusbar);
    }
    // getResourceName maps the numeric ID back to a name of the form package:id/get_code for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
