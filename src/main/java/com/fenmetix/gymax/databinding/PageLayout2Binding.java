/*
 * Binds the page_layout_2 layout, giving callers its icon_img ImageView and tv_title TextView
 * beside the LinearLayout root. Both inflate methods pass the new tree to bind, which resolves the
 * two ids in order and fails on the first one absent.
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

public final class PageLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView tvTitle;

  private PageLayout2Binding(@NonNull LinearLayout rootView, @NonNull ImageView iconImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still using the parent's
    // layout parameters. The manual add happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.page_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLayout2Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips construction, and id still holds the failed
    // lookup, so the message below reports that view, for example icon_img when it is the one
    // missing.
    missingId: {
      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PageLayout2Binding((LinearLayout) rootView, iconImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
