/*
 * Binds the item_msg_layout view tree: a LinearLayout root with two image views and four text
 * views kept as final fields. inflate builds the tree from the layout resource and passes the root
 * to bind, which resolves the six ids in declaration order. If every lookup succeeds, bind
 * constructs the binding. Otherwise it throws a NullPointerException that names the first id not
 * found. An instance never holds a null field, so callers can read the views directly.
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

public final class ItemMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView meHead;

  @NonNull
  public final TextView meName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemMsgLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserIcon,
      @NonNull ImageView meHead, @NonNull TextView meName, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.meHead = meHead;
    this.meName = meName;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from the layout file and nothing
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually keeps the returned root the item itself rather than
    // the parent container.
    View root = inflater.inflate(R.layout.item_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Lookups run iv_user_icon, me_head, me_name, tv_name, tv_time, tv_type. If only tv_time is
    // absent, the first four succeed, id ends as R.id.tv_time, and the break skips tv_type and the
    // constructor.
    missingId: {
      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.me_head;
      ImageView meHead = ViewBindings.findChildViewById(rootView, id);
      if (meHead == null) {
        break missingId;
      }

      id = R.id.me_name;
      TextView meName = ViewBindings.findChildViewById(rootView, id);
      if (meName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be of that type.
      return new ItemMsgLayoutBinding((LinearLayout) rootView, ivUserIcon, meHead, meName, tvName,
          tvTime, tvType);
    }
    // Reached only through a break, so id is always an id that was searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
