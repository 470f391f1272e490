/*
 * Holds typed references to the views of the shop_fragment layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds eleven required descendants by id and hands them, with the root, to the private
 * constructor. The fields are final, so a binding stays tied to the one tree it was built from. A
 * missing view, or a root that is not a RelativeLayout, makes bind throw instead of returning a
 * partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.view.StatusBarHeightView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.view.ObserveNestedScrollView;
import com.example.mzbanner.MZBannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ShopFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ObserveNestedScrollView scrollView;

  @NonNull
  public final MZBannerView shopBanner;

  @NonNull
  public final ImageView shopGoTop;

  @NonNull
  public final RelativeLayout shopHomeTop;

  @NonNull
  public final TextView shopNoGoods;

  @NonNull
  public final SmartRefreshLayout shopRefresh;

  @NonNull
  public final RecyclerView shopRv;

  @NonNull
  public final TextView shopSift;

  @NonNull
  public final RelativeLayout shopSiftLayout;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final StatusBarHeightView statuview;

  /**
   * Private, so every instance comes through bind, which has checked each argument for null before
   * it gets here.
   */
  private ShopFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ObserveNestedScrollView scrollView, @NonNull MZBannerView shopBanner,
      @NonNull ImageView shopGoTop, @NonNull RelativeLayout shopHomeTop,
      @NonNull TextView shopNoGoods, @NonNull SmartRefreshLayout shopRefresh,
      @NonNull RecyclerView shopRv, @NonNull TextView shopSift,
      @NonNull RelativeLayout shopSiftLayout, @NonNull TextView shopTitle,
      @NonNull StatusBarHeightView statuview) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.shopBanner = shopBanner;
    this.shopGoTop = shopGoTop;
    this.shopHomeTop = shopHomeTop;
    this.shopNoGoods = shopNoGoods;
    this.shopRefresh = shopRefresh;
    this.shopRv = shopRv;
    this.shopSift = shopSift;
    this.shopSiftLayout = shopSiftLayout;
    this.shopTitle = shopTitle;
    this.statuview = statuview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * detached; the caller must add it somewhere.
   */
  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called without a
   * check and a null parent throws NullPointerException.
   */
  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies LayoutParams for the root and
    // the attach happens explicitly below.
    View root = inflater.inflate(R.layout.shop_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order, and that order decides which id the exception names when
   * several are missing. For example, if both shop_banner and shop_title are absent, the message
   * names shop_banner.
   */
  @NonNull
  public static ShopFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.scrollView;
      ObserveNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_banner;
      MZBannerView shopBanner = ViewBindings.findChildViewById(rootView, id);
      if (shopBanner == null) {
        break missingId;
      }

      id = R.id.shop_go_top;
      ImageView shopGoTop = ViewBindings.findChildViewById(rootView, id);
      if (shopGoTop == null) {
        break missingId;
      }

      id = R.id.shop_home_top;
      RelativeLayout shopHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (shopHomeTop == null) {
        break missingId;
      }

      id = R.id.shop_no_goods;
      TextView shopNoGoods = ViewBindings.findChildViewById(rootView, id);
      if (shopNoGoods == null) {
        break missingId;
      }

      id = R.id.shop_refresh;
      SmartRefreshLayout shopRefresh = ViewBindings.findChildViewById(rootView, id);
      if (shopRefresh == null) {
        break missingId;
      }

      id = R.id.shop_rv;
      RecyclerView shopRv = ViewBindings.findChildViewById(rootView, id);
      if (shopRv == null) {
        break missingId;
      }

      id = R.id.shop_sift;
      TextView shopSift = ViewBindings.findChildViewById(rootView, id);
      if (shopSift == null) {
        break missingId;
      }

      id = R.id.shop_sift_layout;
      RelativeLayout shopSiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopSiftLayout == null) {
        break missingId;
      }

      id = R.id.shop_title;
      TextView shopTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopTitle == null) {
        break missingId;
      }

      id = R.id.statuview;
      StatusBarHeightView statuview = ViewBindings.findChildViewById(rootView, id);
      if (statuview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new ShopFragmentBinding((RelativeLayout) rootView, scrollView, shopBanner, shopGoTop,
          shopHomeTop, shopNoGoods, shopRefresh, shopRv, shopSift, shopSiftLayout, shopTitle,
          statuview);
    }
    // Turns the numeric id left by the block into its resource name, so the message points at the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
