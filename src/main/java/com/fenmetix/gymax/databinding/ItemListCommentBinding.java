/*
 * Gives typed access to the item_list_comment layout: a RelativeLayout root with a CircleImageView
 * from the common library and three TextViews. Either inflate overload builds the views and passes
 * the root to bind. bind resolves item_iv_head, item_tv_comment, item_tv_time and item_tv_username
 * in that order. All four must exist; otherwise the first missing one is named in a
 * NullPointerException and no binding is created.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.view.CircleImageView;
import com.fenmetix.gymax.R;

public final class ItemListCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CircleImageView, so the view with id item_iv_head must be that class or a
   * subclass; a plain ImageView there fails the cast in bind.
   */
  @NonNull
  public final CircleImageView itemIvHead;

  @NonNull
  public final TextView itemTvComment;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final TextView itemTvUsername;

  private ItemListCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView itemIvHead, @NonNull TextView itemTvComment,
      @NonNull TextView itemTvTime, @NonNull TextView itemTvUsername) {
    this.rootView = rootView;
    this.itemIvHead = itemIvHead;
    this.itemTvComment = itemTvComment;
    this.itemTvTime = itemTvTime;
    this.itemTvUsername = itemTvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root for bind rather than parent;
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_list_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCommentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.item_iv_head;
      CircleImageView itemIvHead = ViewBindings.findChildViewById(rootView, id);
      if (itemIvHead == null) {
        break missingId;
      }

      id = R.id.item_tv_comment;
      TextView itemTvComment = ViewBindings.findChildViewById(rootView, id);
      if (itemTvComment == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.item_tv_username;
      TextView itemTvUsername = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUsername == null) {
        break missingId;
      }

      return new ItemListCommentBinding((RelativeLayout) rootView, itemIvHead, itemTvComment,
          itemTvTime, itemTvUsername);
    }
    // Reached only via a break, with id still naming the failed lookup; for example, item_tv_time
    // when the first two views were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
