/*
 * Gives typed access to the dialog_video_notice layout: a LinearLayout root with continue and stop
 * text views, a close image and a content text view. The tree is either inflated here or supplied
 * to bind. Each inflate path ends in bind, which either returns a fully filled object or throws on
 * the first missing child.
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

public final class DialogVideoNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the same ids and view classes as DialogVideoCompletedBinding. A change to either
   * layout has to keep these four ids and classes to keep bind working.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  private DialogVideoNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue,
      @NonNull TextView btnStop, @NonNull ImageView ivClose, @NonNull TextView tvContent) {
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
  public static DialogVideoNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the longer overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. It is attached only by the explicit
    // addView, when the flag asks for it.
    View root = inflater.inflate(R.layout.dialog_video_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Four lookups run in order, each setting id first so that a break leaves it pointing at the
    // missing view.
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

      // Passes all four children to the constructor only after every lookup has succeeded.
      return new DialogVideoNoticeBinding((LinearLayout) rootView, btnContinue, btnStop, ivClose,
          tvContent);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
