/*
 * Binds the dialog_share_layout layout, a LinearLayout root holding six TextViews: tvCancel,
 * tvDown, tvFacebook, tvForrest, tvWechat and tvWxpyq. inflate creates the tree and passes the
 * root to bind, which finds the six children by id in that order and builds the holder only when
 * every one is present; otherwise it throws, naming the first one missing.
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

public final class DialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvForrest;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWxpyq;

  private DialogShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDown, @NonNull TextView tvFacebook, @NonNull TextView tvForrest,
      @NonNull TextView tvWechat, @NonNull TextView tvWxpyq) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDown = tvDown;
    this.tvFacebook = tvFacebook;
    this.tvForrest = tvForrest;
    this.tvWechat = tvWechat;
    this.tvWxpyq = tvWxpyq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; adding the root to it is done below,
    // so inflate returns the binding for the new root in both cases, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With six sequential lookups, one missing view stops the rest: if tv_facebook is absent,
    // tv_forrest, tv_wechat and tv_wxpyq are never searched and the message names tv_facebook.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_facebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tv_forrest;
      TextView tvForrest = ViewBindings.findChildViewById(rootView, id);
      if (tvForrest == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wxpyq;
      TextView tvWxpyq = ViewBindings.findChildViewById(rootView, id);
      if (tvWxpyq == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with another root type
      // throws ClassCastException here.
      return new DialogShareLayoutBinding((LinearLayout) rootView, tvCancel, tvDown, tvFacebook,
          tvForrest, tvWechat, tvWxpyq);
    }
    // id still holds the failed lookup's id here, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
