/*
 * Holds typed references to the views of the shop_activity_goods layout, so callers can reach them
 * without looking each id up again. Either inflate overload builds the view tree from
 * R.layout.shop_activity_goods and passes its root to bind. bind looks up thirty child views by id
 * in a fixed order and hands them, with the root, to the private constructor. If any id is absent,
 * bind stops at the first gap and throws a NullPointerException naming that id, so no instance
 * ever holds a null field.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Final, with a private constructor, so bind (directly or through inflate) is the only way to get
 * an instance.
 */
public final class ShopActivityGoodsBinding implements ViewBinding {
  /**
   * The root that bind received, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once in the constructor to the view found for the matching
   * layout id, for example goodsBg for R.id.goods_bg.
   */
  @NonNull
  public final TextView goodsBg;

  @NonNull
  public final LinearLayout goodsBottom;

  @NonNull
  public final TextView goodsDescribe;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsOriginalPrice;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final RadioButton goodsRbDetails;

  @NonNull
  public final RadioButton goodsRbIntro;

  @NonNull
  public final RelativeLayout goodsRecommend;

  @NonNull
  public final SmartRefreshLayout goodsRefresh;

  @NonNull
  public final RadioGroup goodsRg;

  @NonNull
  public final TextView goodsSellNum;

  @NonNull
  public final RelativeLayout goodsTitle;

  @NonNull
  public final LinearLayout page1;

  /**
   * Declared as plain View, so bind accepts whatever view class carries R.id.pop_bg in the layout.
   */
  @NonNull
  public final View popBg;

  @NonNull
  public final RelativeLayout rlayout;

  @NonNull
  public final ObserveNestedScrollView scrollView;

  @NonNull
  public final ImageView shopBack;

  @NonNull
  public final TextView shopBuy;

  @NonNull
  public final MZBannerView shopDetailsBanner;

  @NonNull
  public final WebView shopGoodsDetails;

  @NonNull
  public final RecyclerView shopGoodsRv;

  @NonNull
  public final ImageView shopHome;

  @NonNull
  public final TextView shopLose;

  @NonNull
  public final TextView shopMemberBuy;

  @NonNull
  public final TextView shopMemberGeneralize;

  @NonNull
  public final LinearLayout shopMemberLayout;

  @NonNull
  public final LinearLayout shopServiceLayout;

  @NonNull
  public final ImageView shopUser;

  @NonNull
  public final StatusBarHeightView statusView;

  /**
   * Stores references only and does no checks of its own; bind calls it only after confirming
   * every argument is non-null, and the views stay owned by the hierarchy under rootView.
   */
  private ShopActivityGoodsBinding(@NonNull RelativeLayout rootView, @NonNull TextView goodsBg,
      @NonNull LinearLayout goodsBottom, @NonNull TextView goodsDescribe,
      @NonNull TextView goodsName, @NonNull TextView goodsOriginalPrice,
      @NonNull TextView goodsPrice, @NonNull RadioButton goodsRbDetails,
      @NonNull RadioButton goodsRbIntro, @NonNull RelativeLayout goodsRecommend,
      @NonNull SmartRefreshLayout goodsRefresh, @NonNull RadioGroup goodsRg,
      @NonNull TextView goodsSellNum, @NonNull RelativeLayout goodsTitle,
      @NonNull LinearLayout page1, @NonNull View popBg, @NonNull RelativeLayout rlayout,
      @NonNull ObserveNestedScrollView scrollView, @NonNull ImageView shopBack,
      @NonNull TextView shopBuy, @NonNull MZBannerView shopDetailsBanner,
      @NonNull WebView shopGoodsDetails, @NonNull RecyclerView shopGoodsRv,
      @NonNull ImageView shopHome, @NonNull TextView shopLose, @NonNull TextView shopMemberBuy,
      @NonNull TextView shopMemberGeneralize, @NonNull LinearLayout shopMemberLayout,
      @NonNull LinearLayout shopServiceLayout, @NonNull ImageView shopUser,
      @NonNull StatusBarHeightView statusView) {
    this.rootView = rootView;
    this.goodsBg = goodsBg;
    this.goodsBottom = goodsBottom;
    this.goodsDescribe = goodsDescribe;
    this.goodsName = goodsName;
    this.goodsOriginalPrice = goodsOriginalPrice;
    this.goodsPrice = goodsPrice;
    this.goodsRbDetails = goodsRbDetails;
    this.goodsRbIntro = goodsRbIntro;
    this.goodsRecommend = goodsRecommend;
    this.goodsRefresh = goodsRefresh;
    this.goodsRg = goodsRg;
    this.goodsSellNum = goodsSellNum;
    this.goodsTitle = goodsTitle;
    this.page1 = page1;
    this.popBg = popBg;
    this.rlayout = rlayout;
    this.scrollView = scrollView;
    this.shopBack = shopBack;
    this.shopBuy = shopBuy;
    this.shopDetailsBanner = shopDetailsBanner;
    this.shopGoodsDetails = shopGoodsDetails;
    this.shopGoodsRv = shopGoodsRv;
    this.shopHome = shopHome;
    this.shopLose = shopLose;
    this.shopMemberBuy = shopMemberBuy;
    this.shopMemberGeneralize = shopMemberGeneralize;
    this.shopMemberLayout = shopMemberLayout;
    this.shopServiceLayout = shopServiceLayout;
    this.shopUser = shopUser;
    this.statusView = statusView;
  }

  /**
   * Returns the same object on every call, typed as RelativeLayout because bind casts the root to
   * that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static ShopActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand afterwards, because
    // inflating with true would return the parent instead of the layout's own root, which bind
    // needs; passing parent still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.shop_activity_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided it came from this layout; rootView must be a
   * RelativeLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ShopActivityGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the code after it, skipping the
    // constructor, so only a complete set of views reaches the return.
    missingId: {
      id = R.id.goods_bg;
      // findChildViewById searches beneath rootView and returns null when no view has the id; the
      // result takes the type of the local it is assigned to.
      TextView goodsBg = ViewBindings.findChildViewById(rootView, id);
      if (goodsBg == null) {
        break missingId;
      }

      // Order decides only which id is reported: if goods_bg is found but goods_bottom is not, id
      // still holds R.id.goods_bottom at the break, so that name appears even if later ids are
      // missing as well.
      id = R.id.goods_bottom;
      LinearLayout goodsBottom = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottom == null) {
        break missingId;
      }

      id = R.id.goods_describe;
      TextView goodsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (goodsDescribe == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_original_price;
      TextView goodsOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsOriginalPrice == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_rb_details;
      RadioButton goodsRbDetails = ViewBindings.findChildViewById(rootView, id);
      if (goodsRbDetails == null) {
        break missingId;
      }

      id = R.id.goods_rb_intro;
      RadioButton goodsRbIntro = ViewBindings.findChildViewById(rootView, id);
      if (goodsRbIntro == null) {
        break missingId;
      }

      id = R.id.goods_recommend;
      RelativeLayout goodsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecommend == null) {
        break missingId;
      }

      id = R.id.goods_refresh;
      SmartRefreshLayout goodsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (goodsRefresh == null) {
        break missingId;
      }

      id = R.id.goods_rg;
      RadioGroup goodsRg = ViewBindings.findChildViewById(rootView, id);
      if (goodsRg == null) {
        break missingId;
      }

      id = R.id.goods_sell_num;
      TextView goodsSellNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsSellNum == null) {
        break missingId;
      }

      id = R.id.goods_title;
      RelativeLayout goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.page1;
      LinearLayout page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.pop_bg;
      View popBg = ViewBindings.findChildViewById(rootView, id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.rlayout;
      RelativeLayout rlayout = ViewBindings.findChildViewById(rootView, id);
      if (rlayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObserveNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_back;
      ImageView shopBack = ViewBindings.findChildViewById(rootView, id);
      if (shopBack == null) {
        break missingId;
      }

      id = R.id.shop_buy;
      TextView shopBuy = ViewBindings.findChildViewById(rootView, id);
      if (shopBuy == null) {
        break missingId;
      }

      id = R.id.shop_details_banner;
      MZBannerView shopDetailsBanner = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsBanner == null) {
        break missingId;
      }

      id = R.id.shop_goods_details;
      WebView shopGoodsDetails = ViewBindings.findChildViewById(rootView, id);
      if (shopGoodsDetails == null) {
        break missingId;
      }

      id = R.id.shop_goods_rv;
      RecyclerView shopGoodsRv = ViewBindings.findChildViewById(rootView, id);
      if (shopGoodsRv == null) {
        break missingId;
      }

      id = R.id.shop_home;
      ImageView shopHome = ViewBindings.findChildViewById(rootView, id);
      if (shopHome == null) {
        break missingId;
      }

      id = R.id.shop_lose;
      TextView shopLose = ViewBindings.findChildViewById(rootView, id);
      if (shopLose == null) {
        break missingId;
      }

      id = R.id.shop_member_buy;
      TextView shopMemberBuy = ViewBindings.findChildViewById(rootView, id);
      if (shopMemberBuy == null) {
        break missingId;
      }

      id = R.id.shop_member_generalize;
      TextView shopMemberGeneralize = ViewBindings.findChildViewById(rootView, id);
      if (shopMemberGeneralize == null) {
        break missingId;
      }

      id = R.id.shop_member_layout;
      LinearLayout shopMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopMemberLayout == null) {
        break missingId;
      }

      id = R.id.shop_service_layout;
      LinearLayout shopServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopServiceLayout == null) {
        break missingId;
      }

      id = R.id.shop_user;
      ImageView shopUser = ViewBindings.findChildViewById(rootView, id);
      if (shopUser == null) {
        break missingId;
      }

      id = R.id.status_view;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; arguments must stay in the constructor's
      // parameter order, since many share the type TextView and a swap would compile yet bind the
      // wrong views.
      return new ShopActivityGoodsBinding((RelativeLayout) rootView, goodsBg, goodsBottom,
          goodsDescribe, goodsName, goodsOriginalPrice, goodsPrice, goodsRbDetails,
          goodsRbIntro, goodsRecommend, goodsRefresh, goodsRg, goodsSellNum, goodsTitle,
          page1, popBg, rlayout, scrollView, shopBack, shopBuy, shopDetailsBanner,
          shopGoodsDetails, shopGoodsRv, shopHome, shopLose, shopMemberBuy,
          shopMemberGeneralize, shopMemberLayout, shopServiceLayout, shopUser, statusView);
    }
    // id holds the id of the lookup that failed; getResourceName turns it into the
    // package:type/entry form, so a missing goods_bottom yields a name ending in id/goods_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here makes a layout that lacks a required view fail when binding,
    // rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
