/*
 * Binds fragment_found, whose root is a RelativeLayout, to five child views: a TitleBar, a
 * SmartRefreshLayout, two LinearLayouts and an ImageView. Inflation goes through bind, which
 * checks each id in order and throws on the first one absent. A returned binding therefore has
 * every field set.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animLl;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TitleBar titleBar;

  private FragmentFoundBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout animLl,
      @NonNull ImageView imgMain, @NonNull LinearLayout layContainer,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.animLl = animLl;
    this.imgMain = imgMain;
    this.layContainer = layContainer;
    this.refreshlayout = refreshlayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params from it, while the false
    // flag keeps the root detached until the check below.
    View root = inflater.inflate(R.layout.fragment_found, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // anim_ll is checked first, so its absence is reported before any other missing id.
      id = R.id.anim_ll;
      LinearLayout animLl = ViewBindings.findChildViewById(rootView, id);
      if (animLl == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.lay_container;
      LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's root element is another
      // type, even though every child was found.
      return new FragmentFoundBinding((RelativeLayout) rootView, animLl, imgMain, layContainer,
          refreshlayout, titleBar);
    }
    // The id kept from the failed lookup is turned into a full resource name, for example
    // package:id/title_bar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
