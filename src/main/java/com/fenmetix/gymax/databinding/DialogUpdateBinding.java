/*
 * Exposes the eight child views of the dialog_update layout, including a NumberProgressBar, a
 * ScrollView, two image views and four text views, through one object whose root is a
 * LinearLayout. inflate creates the view tree from the layout and passes it to bind. bind can also
 * be called on a tree that is already inflated. bind fills the fields only if every id is found
 * and throws otherwise, so a caller never receives an object with some fields left empty.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.NumberProgressBar;
import com.fenmetix.gymax.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  /**
   * Typed as the NumberProgressBar class from the common library. A view of any other class under
   * this id makes bind fail.
   */
  @NonNull
  public final NumberProgressBar pbDialogUpdateProgress;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvDialogUpdateContent;

  @NonNull
  public final TextView tvDialogUpdateName;

  @NonNull
  public final TextView tvDialogUpdateUpdate;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull NumberProgressBar pbDialogUpdateProgress,
      @NonNull ScrollView scrollview, @NonNull TextView tvDialogUpdateContent,
      @NonNull TextView tvDialogUpdateName, @NonNull TextView tvDialogUpdateUpdate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.pbDialogUpdateProgress = pbDialogUpdateProgress;
    this.scrollview = scrollview;
    this.tvDialogUpdateContent = tvDialogUpdateContent;
    this.tvDialogUpdateName = tvDialogUpdateName;
    this.tvDialogUpdateUpdate = tvDialogUpdateUpdate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, so this class only works with dialog_update or with a layout
    // that has the same ids and view classes.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup result is assigned to a variable of a concrete view class. If the view under an
    // id has a different class, the implicit cast on that assignment throws ClassCastException
    // before the null check is reached.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // Example: if the layout defines pb_dialog_update_progress as a plain ProgressBar, this
      // assignment throws ClassCastException. If the id is absent, the block breaks and the
      // message names pb_dialog_update_progress.
      id = R.id.pb_dialog_update_progress;
      NumberProgressBar pbDialogUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDialogUpdateProgress == null) {
        break missingId;
      }

      // The ScrollView and the text view inside it are looked up separately. Both are searched
      // from rootView, so the nesting between them does not matter.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_dialog_update_content;
      TextView tvDialogUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_update_name;
      TextView tvDialogUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_update_update;
      TextView tvDialogUpdateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUpdateUpdate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the same alphabetical order as the lookups, which keeps each
      // view matched to its field.
      return new DialogUpdateBinding((LinearLayout) rootView, ivClose, ivTop, pbDialogUpdateProgress,
          scrollview, tvDialogUpdateContent, tvDialogUpdateName, tvDialogUpdateUpdate, tvTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
