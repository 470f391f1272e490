/*
 * Binds the dialog_secret layout, a LinearLayout root with four TextViews: privateXieyi, tvAgree,
 * tvLogout and userXieyi. inflate creates the views and calls bind, and bind can also be used on a
 * root inflated elsewhere, as long as it is a LinearLayout containing all four ids. Construction
 * happens only after all lookups succeed, so no field is ever null.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class DialogSecretBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privateXieyi;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView userXieyi;

  private DialogSecretBinding(@NonNull LinearLayout rootView, @NonNull TextView privateXieyi,
      @NonNull TextView tvAgree, @NonNull TextView tvLogout, @NonNull TextView userXieyi) {
    this.rootView = rootView;
    this.privateXieyi = privateXieyi;
    this.tvAgree = tvAgree;
    this.tvLogout = tvLogout;
    this.userXieyi = userXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the new root; the addView below
    // attaches it instead and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecretBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked as private_xieyi, tv_agree, tv_logout, user_xieyi; the first one not found
    // is the one reported, even if later ones are missing too.
    missingId: {
      id = R.id.private_xieyi;
      TextView privateXieyi = ViewBindings.findChildViewById(rootView, id);
      if (privateXieyi == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.user_xieyi;
      TextView userXieyi = ViewBindings.findChildViewById(rootView, id);
      if (userXieyi == null) {
        break missingId;
      }

      return new DialogSecretBinding((LinearLayout) rootView, privateXieyi, tvAgree, tvLogout,
          userXieyi);
    }
    // Only reached via break; the message pairs the fixed prefix with the full resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
