/*
 * Binds the dialog_run_share layout, whose LinearLayout root contains a nested LinearLayout, three
 * ImageViews and five TextViews, all kept in final fields. inflate produces the tree and forwards
 * the root to bind, which resolves the nine children one by one by id and builds the holder only
 * after all are found. getRoot returns the outer root, while linearLayout is a separate inner view
 * found by its own id.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class DialogRunShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * An inner container found by the id linearLayout, distinct from rootView; it is not the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView runShareBg;

  @NonNull
  public final ImageView saveColse;

  @NonNull
  public final TextView saveContent;

  @NonNull
  public final TextView saveContentUnit;

  @NonNull
  public final TextView saveResultBut;

  @NonNull
  public final TextView saveType;

  @NonNull
  public final TextView tvName;

  private DialogRunShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout linearLayout, @NonNull ImageView runShareBg,
      @NonNull ImageView saveColse, @NonNull TextView saveContent,
      @NonNull TextView saveContentUnit, @NonNull TextView saveResultBut,
      @NonNull TextView saveType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.linearLayout = linearLayout;
    this.runShareBg = runShareBg;
    this.saveColse = saveColse;
    this.saveContent = saveContent;
    this.saveContentUnit = saveContentUnit;
    this.saveResultBut = saveResultBut;
    this.saveType = saveType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRunShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRunShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; adding to it happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_run_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRunShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in declaration order, each storing its id first; the first missing view
    // breaks out with id still set to it, so if save_content and tv_name are both absent the
    // message names save_content.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.run_share_bg;
      ImageView runShareBg = ViewBindings.findChildViewById(rootView, id);
      if (runShareBg == null) {
        break missingId;
      }

      id = R.id.save_colse;
      ImageView saveColse = ViewBindings.findChildViewById(rootView, id);
      if (saveColse == null) {
        break missingId;
      }

      id = R.id.save_content;
      TextView saveContent = ViewBindings.findChildViewById(rootView, id);
      if (saveContent == null) {
        break missingId;
      }

      id = R.id.save_content_unit;
      TextView saveContentUnit = ViewBindings.findChildViewById(rootView, id);
      if (saveContentUnit == null) {
        break missingId;
      }

      id = R.id.save_result_but;
      TextView saveResultBut = ViewBindings.findChildViewById(rootView, id);
      if (saveResultBut == null) {
        break missingId;
      }

      id = R.id.save_type;
      TextView saveType = ViewBindings.findChildViewById(rootView, id);
      if (saveType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so the layout's outer element must be a
      // LinearLayout or this throws ClassCastException.
      return new DialogRunShareBinding((LinearLayout) rootView, ivHead, linearLayout, runShareBg,
          saveColse, saveContent, saveContentUnit, saveResultBut, saveType, tvName);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
