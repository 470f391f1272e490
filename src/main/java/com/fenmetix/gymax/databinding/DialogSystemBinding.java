/*
 * Holds typed references to the six child views of the dialog_system layout under its LinearLayout
 * root: a button, a check box, a close image and three text views. The layout is either inflated
 * here or bound from a view that already exists. inflate always hands off to bind. bind resolves
 * the children in a fixed order and stops at the first id it cannot find.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class DialogSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every child field, this is assigned once in the private constructor, which only bind
   * calls, so it is never null after construction.
   */
  @NonNull
  public final Button systemBt;

  @NonNull
  public final CheckBox systemCb;

  @NonNull
  public final ImageView systemClose;

  @NonNull
  public final TextView systemHint;

  @NonNull
  public final TextView systemNotice;

  @NonNull
  public final TextView systemTitle;

  private DialogSystemBinding(@NonNull LinearLayout rootView, @NonNull Button systemBt,
      @NonNull CheckBox systemCb, @NonNull ImageView systemClose, @NonNull TextView systemHint,
      @NonNull TextView systemNotice, @NonNull TextView systemTitle) {
    this.rootView = rootView;
    this.systemBt = systemBt;
    this.systemCb = systemCb;
    this.systemClose = systemClose;
    this.systemHint = systemHint;
    this.systemNotice = systemNotice;
    this.systemTitle = systemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached. The
    // caller has to add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in the order system_bt, system_cb, system_close, system_hint, system_notice,
    // system_title. Example: if system_cb and system_title are both missing, the block breaks at
    // system_cb, never searches the later ids, and the exception names only system_cb.
    missingId: {
      id = R.id.system_bt;
      Button systemBt = ViewBindings.findChildViewById(rootView, id);
      if (systemBt == null) {
        break missingId;
      }

      id = R.id.system_cb;
      CheckBox systemCb = ViewBindings.findChildViewById(rootView, id);
      if (systemCb == null) {
        break missingId;
      }

      id = R.id.system_close;
      ImageView systemClose = ViewBindings.findChildViewById(rootView, id);
      if (systemClose == null) {
        break missingId;
      }

      id = R.id.system_hint;
      TextView systemHint = ViewBindings.findChildViewById(rootView, id);
      if (systemHint == null) {
        break missingId;
      }

      id = R.id.system_notice;
      TextView systemNotice = ViewBindings.findChildViewById(rootView, id);
      if (systemNotice == null) {
        break missingId;
      }

      id = R.id.system_title;
      TextView systemTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemTitle == null) {
        break missingId;
      }

      // Only this line returns, and it is reached only after all six lookups succeed. A root that
      // is not a LinearLayout fails here with ClassCastException instead of the
      // NullPointerException below.
      return new DialogSystemBinding((LinearLayout) rootView, systemBt, systemCb, systemClose,
          systemHint, systemNotice, systemTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
