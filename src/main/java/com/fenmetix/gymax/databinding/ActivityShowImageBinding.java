/*
 * Binds the image viewer layout by resolving its status-bar spacer, index text and photo pager
 * once into typed fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the three children in order and constructs the binding only when all three are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

import com.fenmetix.commonlibrary.view.StatusBarHeightView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.view.PhotoViewPager;

/**
 * A view binding for the layout R.layout.activity_show_image.
 */
public final class ActivityShowImageBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatusBarHeightView top;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final PhotoViewPager viewpager;

  private ActivityShowImageBinding(@NonNull RelativeLayout rootView, @NonNull StatusBarHeightView top,
      @NonNull TextView tvIndex, @NonNull PhotoViewPager viewpager) {
    this.rootView = rootView;
    this.top = top;
    this.tvIndex = tvIndex;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so a non-null parent only provides layout params.
    // The addView below does any attaching and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return while id still holds the failed lookup. For example, if top is
    // found but tv_index is not, the exception names tv_index.
    missingId: {
      id = R.id.top;
      StatusBarHeightView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.viewpager;
      PhotoViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityShowImageBinding((RelativeLayout) rootView, top, tvIndex, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
