/*
 * Binds the dialog_unit_tips layout: a LinearLayout root holding a content text view, a check box,
 * two text-view buttons and an inner LinearLayout. The object can come from inflating the layout
 * here or from a view that is already inflated. Callers reach the children through the public
 * final fields, which bind fills in after checking every id.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class DialogUnitTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnStop;

  /**
   * An inner LinearLayout found below the root. It is a separate view from rootView, even though
   * both have the same class.
   */
  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final CheckBox systemCb;

  @NonNull
  public final TextView tvContent;

  private DialogUnitTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue,
      @NonNull TextView btnStop, @NonNull LinearLayout layoutBtn, @NonNull CheckBox systemCb,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnStop = btnStop;
    this.layoutBtn = layoutBtn;
    this.systemCb = systemCb;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unit_tips, parent, false);
    // addView runs only after bind has not yet checked the children, so if bind throws, the root
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Five ids are checked in order, from btn_continue to tv_content. The first one that is absent
    // ends the block, and later ids are not searched.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      // This id is camel case, unlike the other ids in this layout, so a rename in the layout file
      // has to be matched exactly here.
      id = R.id.layoutBtn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.system_cb;
      CheckBox systemCb = ViewBindings.findChildViewById(rootView, id);
      if (systemCb == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what backs the @NonNull on each
      // field.
      return new DialogUnitTipsBinding((LinearLayout) rootView, btnContinue, btnStop, layoutBtn,
          systemCb, tvContent);
    }
    // Reached only through a break, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
