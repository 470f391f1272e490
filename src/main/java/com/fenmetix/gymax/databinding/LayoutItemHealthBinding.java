/*
 * Binds the layout_item_health layout, a RelativeLayout root, to one ImageView and two TextViews.
 * bind finds them by id in the order iv_see_left, tv_see_subtitle, tv_see_title. It either returns
 * an instance with all three set or throws a NullPointerException naming the first id that was not
 * found.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class LayoutItemHealthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSeeLeft;

  @NonNull
  public final TextView tvSeeSubtitle;

  @NonNull
  public final TextView tvSeeTitle;

  private LayoutItemHealthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSeeLeft,
      @NonNull TextView tvSeeSubtitle, @NonNull TextView tvSeeTitle) {
    this.rootView = rootView;
    this.ivSeeLeft = ivSeeLeft;
    this.tvSeeSubtitle = tvSeeSubtitle;
    this.tvSeeTitle = tvSeeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root even when parent is given,
    // while the parent still supplies layout params; a null parent needs attachToParent false.
    View root = inflater.inflate(R.layout.layout_item_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHealthBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.iv_see_left;
      ImageView ivSeeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeLeft == null) {
        break missingId;
      }

      id = R.id.tv_see_subtitle;
      TextView tvSeeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_see_title;
      TextView tvSeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // after all three lookups succeed.
      return new LayoutItemHealthBinding((RelativeLayout) rootView, ivSeeLeft, tvSeeSubtitle,
          tvSeeTitle);
    }
    // For instance, a row lacking tv_see_subtitle yields a message ending in id/tv_see_subtitle,
    // since the ImageView lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
