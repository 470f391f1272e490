/*
 * Binds fragment_home, a RelativeLayout root holding a CommonTabLayout, a ViewPager2, an ImageView
 * and a TextView. Each inflate overload ends in bind, which finds the four views by id in a fixed
 * order. If any is absent, bind throws NullPointerException naming the first missing one instead
 * of returning a partial binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenmetix.gymax.R;
import com.flyco.tablayout.CommonTabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTabLayout homeTab;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvMidle;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull CommonTabLayout homeTab,
      @NonNull ImageView ivLoading, @NonNull TextView tvMidle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.homeTab = homeTab;
    this.ivLoading = ivLoading;
    this.tvMidle = tvMidle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; the false argument means the inflater
    // itself never attaches the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so that combination is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is home_tab, iv_loading, tv_midle, viewpager; if both tv_midle and viewpager
      // are absent, tv_midle is the one named.
      id = R.id.home_tab;
      CommonTabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_midle;
      TextView tvMidle = ViewBindings.findChildViewById(rootView, id);
      if (tvMidle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown here.
      return new FragmentHomeBinding((RelativeLayout) rootView, homeTab, ivLoading, tvMidle,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
