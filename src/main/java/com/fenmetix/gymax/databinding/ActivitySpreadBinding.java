/*
 * Binds the views of the activity_spread layout to typed final fields. Either inflate method
 * inflates the layout and passes the root to bind. bind looks up fifteen child ids in order and
 * builds the instance only if all of them are present; otherwise it throws a NullPointerException
 * naming the first id that is missing. The root is cast to LinearLayout, so the layout's top
 * element must be one.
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

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.commonlibrary.view.SDAvatarListLayout;
import com.fenmetix.gymax.R;

public final class ActivitySpreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout layoutShot;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView runNumber;

  @NonNull
  public final SDAvatarListLayout sdlayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContex;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvSpreadTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWxpyq;

  /**
   * Private, so instances come only from bind, after every view has been found. The argument order
   * must match the call at the end of bind; several parameters are TextViews, so a swap there
   * would compile but put views in the wrong fields.
   */
  private ActivitySpreadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivImg, @NonNull LinearLayout layoutShot, @NonNull LinearLayout llBottom,
      @NonNull TextView runNumber, @NonNull SDAvatarListLayout sdlayout,
      @NonNull TitleBar titleBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvContex, @NonNull TextView tvDown, @NonNull TextView tvSpreadTitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvWechat, @NonNull TextView tvWxpyq) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivImg = ivImg;
    this.layoutShot = layoutShot;
    this.llBottom = llBottom;
    this.runNumber = runNumber;
    this.sdlayout = sdlayout;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContex = tvContex;
    this.tvDown = tvDown;
    this.tvSpreadTitle = tvSpreadTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvWechat = tvWechat;
    this.tvWxpyq = tvWxpyq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and handed to
    // bind; the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_spread, parent, false);
    // A true flag requires a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpreadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found; a
    // successful run returns from inside this block and never reaches the throw.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_shot;
      LinearLayout layoutShot = ViewBindings.findChildViewById(rootView, id);
      if (layoutShot == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.run_number;
      TextView runNumber = ViewBindings.findChildViewById(rootView, id);
      if (runNumber == null) {
        break missingId;
      }

      id = R.id.sdlayout;
      SDAvatarListLayout sdlayout = ViewBindings.findChildViewById(rootView, id);
      if (sdlayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_contex;
      TextView tvContex = ViewBindings.findChildViewById(rootView, id);
      if (tvContex == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_spread_title;
      TextView tvSpreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpreadTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wxpyq;
      TextView tvWxpyq = ViewBindings.findChildViewById(rootView, id);
      if (tvWxpyq == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups succeeded. The cast fails with a ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySpreadBinding((LinearLayout) rootView, ivCode, ivImg, layoutShot, llBottom,
          runNumber, sdlayout, titleBar, tv1, tv2, tvContex, tvDown, tvSpreadTitle, tvSubtitle,
          tvWechat, tvWxpyq);
    }
    // Example: if the first thirteen lookups succeed and tv_wechat is missing, id holds
    // R.id.tv_wechat, so the message names it and tv_wxpyq is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
