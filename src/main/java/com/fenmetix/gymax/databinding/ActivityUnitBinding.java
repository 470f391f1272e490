/*
 * Binds the activity_unit layout to five typed views under a LinearLayout root: two
 * RelativeLayouts, two ImageViews and a TitleBar. Both inflate overloads funnel into bind, which
 * resolves the five children in a fixed order. bind builds the binding only if every one of them
 * is present and throws otherwise.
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

public final class ActivityUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlChina;

  @NonNull
  public final ImageView rlChinaIv;

  @NonNull
  public final RelativeLayout rlUk;

  @NonNull
  public final ImageView rlUkIv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind is the only path to an instance and every field it sets has passed a null
   * check.
   */
  private ActivityUnitBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlChina,
      @NonNull ImageView rlChinaIv, @NonNull RelativeLayout rlUk, @NonNull ImageView rlUkIv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rlChina = rlChina;
    this.rlChinaIv = rlChinaIv;
    this.rlUk = rlUk;
    this.rlUkIv = rlUkIv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's own root; attaching is done by hand
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.rl_china;
      RelativeLayout rlChina = ViewBindings.findChildViewById(rootView, id);
      if (rlChina == null) {
        break missingId;
      }

      id = R.id.rl_china_iv;
      ImageView rlChinaIv = ViewBindings.findChildViewById(rootView, id);
      if (rlChinaIv == null) {
        break missingId;
      }

      id = R.id.rl_uk;
      RelativeLayout rlUk = ViewBindings.findChildViewById(rootView, id);
      if (rlUk == null) {
        break missingId;
      }

      id = R.id.rl_uk_iv;
      ImageView rlUkIv = ViewBindings.findChildViewById(rootView, id);
      if (rlUkIv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type;
      // another root type throws ClassCastException.
      return new ActivityUnitBinding((LinearLayout) rootView, rlChina, rlChinaIv, rlUk, rlUkIv,
          titleBar);
    }
    // Example: with rl_china and rl_china_iv present but rl_uk absent, id is R.id.rl_uk here and
    // the thrown message ends with id/rl_uk; rl_uk_iv and title_bar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
