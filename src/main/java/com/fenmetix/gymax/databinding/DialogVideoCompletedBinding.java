/*
 * Builds a holder for the dialog_video_completed layout: a LinearLayout root with two text views
 * used as buttons, a close image and a content text view. inflate creates the tree and always
 * passes it to bind. bind checks the four ids in a fixed order and throws on the first one that is
 * missing.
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

public final class DialogVideoCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names and view classes match DialogVideoNoticeBinding, but this binding inflates a
   * different layout resource.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  private DialogVideoCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextView btnStop, @NonNull ImageView ivClose,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnStop = btnStop;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the caller decides where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while not attaching it means the root's layout params come from
    // parent's type. Those params are used only if addView below runs.
    View root = inflater.inflate(R.layout.dialog_video_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCompletedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: with btn_continue and btn_stop present but iv_close absent, id ends as
    // R.id.iv_close, tv_content is never searched, and the exception names iv_close.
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The downcast of rootView happens only after all children are found. So a missing child is
      // reported before a root of the wrong class would be.
      return new DialogVideoCompletedBinding((LinearLayout) rootView, btnContinue, btnStop,
          ivClose, tvContent);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
