/*
 * Binds the dialog_shop layout: a LinearLayout root with three TextViews, dialogCenterBt,
 * dialogLeftBt and dialogRightBt, plus tvContent. inflate produces the views and forwards the root
 * to bind, which resolves each id before building the holder. Every field is final and non-null
 * once bind returns.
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

public final class DialogShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCenterBt;

  @NonNull
  public final TextView dialogLeftBt;

  @NonNull
  public final TextView dialogRightBt;

  @NonNull
  public final TextView tvContent;

  private DialogShopBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCenterBt,
      @NonNull TextView dialogLeftBt, @NonNull TextView dialogRightBt,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dialogCenterBt = dialogCenterBt;
    this.dialogLeftBt = dialogLeftBt;
    this.dialogRightBt = dialogRightBt;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separated from inflation so that bind always receives the inflated root; when
    // attachToParent is true the root is added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go center, left, right, then content; a null ends the block with id pointing at that
    // view, so a missing dialog_left_bt is reported even if dialog_right_bt is also gone.
    missingId: {
      id = R.id.dialog_center_bt;
      TextView dialogCenterBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCenterBt == null) {
        break missingId;
      }

      id = R.id.dialog_left_bt;
      TextView dialogLeftBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftBt == null) {
        break missingId;
      }

      id = R.id.dialog_right_bt;
      TextView dialogRightBt = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightBt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws.
      return new DialogShopBinding((LinearLayout) rootView, dialogCenterBt, dialogLeftBt,
          dialogRightBt, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
