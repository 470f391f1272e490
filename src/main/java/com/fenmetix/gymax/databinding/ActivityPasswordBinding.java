/*
 * Inflates R.layout.activity_password and binds two EditTexts, a RelativeLayout, a TitleBar and a
 * TextView to public final fields. Both inflate overloads end in bind. bind resolves new_password,
 * old_password, old_rl, password_title and save_password in that order. It constructs the binding
 * only when all five exist. A missing view makes bind throw NullPointerException naming the first
 * absent ID.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final RelativeLayout oldRl;

  @NonNull
  public final TitleBar passwordTitle;

  @NonNull
  public final TextView savePassword;

  private ActivityPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText newPassword,
      @NonNull EditText oldPassword, @NonNull RelativeLayout oldRl,
      @NonNull TitleBar passwordTitle, @NonNull TextView savePassword) {
    this.rootView = rootView;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.oldRl = oldRl;
    this.passwordTitle = passwordTitle;
    this.savePassword = savePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using a given parent for layout
    // parameters. Attaching is done below only on request.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout at construction, so any other root class fails with
   * ClassCastException. Views are found among the root's descendants, so old_password may sit
   * inside old_rl or beside it.
   */
  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // new_password is looked up first, so if both password fields are missing the error names
      // new_password.
      id = R.id.new_password;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.old_rl;
      RelativeLayout oldRl = ViewBindings.findChildViewById(rootView, id);
      if (oldRl == null) {
        break missingId;
      }

      id = R.id.password_title;
      TitleBar passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.save_password;
      TextView savePassword = ViewBindings.findChildViewById(rootView, id);
      if (savePassword == null) {
        break missingId;
      }

      return new ActivityPasswordBinding((LinearLayout) rootView, newPassword, oldPassword, oldRl,
          passwordTitle, savePassword);
    }
    // id still holds the failing lookup's ID, which getResourceName turns into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
