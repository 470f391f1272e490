/*
 * Binds the shop_activity_poster layout to twenty typed view fields, so callers reach its views
 * without repeated lookups. A caller gets an instance in one of two ways: either overload of
 * inflate, which both end in bind, or bind called directly on a root it inflated itself. bind
 * looks up each id in a fixed order and builds the object only when all twenty are found;
 * otherwise it throws, naming the first id that is absent. The root must be a RelativeLayout,
 * because bind casts it, and the final fields never change after construction.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ShopActivityPosterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView posterCancel;

  @NonNull
  public final TextView posterContent;

  /**
   * Each field ending in 1 has its own id and its own lookup in bind, apart from its partner
   * without the suffix, so code that fills one of the pair has to fill the other itself.
   */
  @NonNull
  public final TextView posterContent1;

  @NonNull
  public final TextView posterDown;

  @NonNull
  public final ImageView posterIv;

  @NonNull
  public final ImageView posterIv1;

  @NonNull
  public final TextView posterName;

  @NonNull
  public final TextView posterName1;

  @NonNull
  public final TextView posterOriginalPrice;

  @NonNull
  public final TextView posterOriginalPrice1;

  @NonNull
  public final TextView posterPrice;

  @NonNull
  public final TextView posterPrice1;

  @NonNull
  public final RelativeLayout posterRlayout;

  @NonNull
  public final TextView posterWechat;

  @NonNull
  public final TextView posterWxpyq;

  @NonNull
  public final ImageView shopPosterQrcode;

  @NonNull
  public final ImageView shopPosterQrcode1;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final TextView userName;

  private ShopActivityPosterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView posterCancel, @NonNull TextView posterContent,
      @NonNull TextView posterContent1, @NonNull TextView posterDown, @NonNull ImageView posterIv,
      @NonNull ImageView posterIv1, @NonNull TextView posterName, @NonNull TextView posterName1,
      @NonNull TextView posterOriginalPrice, @NonNull TextView posterOriginalPrice1,
      @NonNull TextView posterPrice, @NonNull TextView posterPrice1,
      @NonNull RelativeLayout posterRlayout, @NonNull TextView posterWechat,
      @NonNull TextView posterWxpyq, @NonNull ImageView shopPosterQrcode,
      @NonNull ImageView shopPosterQrcode1, @NonNull ImageView userHead,
      @NonNull TextView userName) {
    // Only bind calls this private constructor, and only after every lookup has succeeded, so none
    // of these fields is ever null.
    this.rootView = rootView;
    this.layout = layout;
    this.posterCancel = posterCancel;
    this.posterContent = posterContent;
    this.posterContent1 = posterContent1;
    this.posterDown = posterDown;
    this.posterIv = posterIv;
    this.posterIv1 = posterIv1;
    this.posterName = posterName;
    this.posterName1 = posterName1;
    this.posterOriginalPrice = posterOriginalPrice;
    this.posterOriginalPrice1 = posterOriginalPrice1;
    this.posterPrice = posterPrice;
    this.posterPrice1 = posterPrice1;
    this.posterRlayout = posterRlayout;
    this.posterWechat = posterWechat;
    this.posterWxpyq = posterWxpyq;
    this.shopPosterQrcode = shopPosterQrcode;
    this.shopPosterQrcode1 = shopPosterQrcode1;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view the layout was inflated to or bound from, which is the view a caller
    // attaches or shows.
    return rootView;
  }

  @NonNull
  public static ShopActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. A given parent still supplies layout params
    // for the root, while the view returned is the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.shop_activity_poster, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ShopActivityPosterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in this order, so when several views are absent the exception names the earliest
    // one, for example layout before poster_cancel.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.poster_cancel;
      TextView posterCancel = ViewBindings.findChildViewById(rootView, id);
      if (posterCancel == null) {
        break missingId;
      }

      id = R.id.poster_content;
      TextView posterContent = ViewBindings.findChildViewById(rootView, id);
      if (posterContent == null) {
        break missingId;
      }

      id = R.id.poster_content1;
      TextView posterContent1 = ViewBindings.findChildViewById(rootView, id);
      if (posterContent1 == null) {
        break missingId;
      }

      id = R.id.poster_down;
      TextView posterDown = ViewBindings.findChildViewById(rootView, id);
      if (posterDown == null) {
        break missingId;
      }

      id = R.id.poster_iv;
      ImageView posterIv = ViewBindings.findChildViewById(rootView, id);
      if (posterIv == null) {
        break missingId;
      }

      id = R.id.poster_iv1;
      ImageView posterIv1 = ViewBindings.findChildViewById(rootView, id);
      if (posterIv1 == null) {
        break missingId;
      }

      id = R.id.poster_name;
      TextView posterName = ViewBindings.findChildViewById(rootView, id);
      if (posterName == null) {
        break missingId;
      }

      id = R.id.poster_name1;
      TextView posterName1 = ViewBindings.findChildViewById(rootView, id);
      if (posterName1 == null) {
        break missingId;
      }

      id = R.id.poster_original_price;
      TextView posterOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (posterOriginalPrice == null) {
        break missingId;
      }

      id = R.id.poster_original_price1;
      TextView posterOriginalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (posterOriginalPrice1 == null) {
        break missingId;
      }

      id = R.id.poster_price;
      TextView posterPrice = ViewBindings.findChildViewById(rootView, id);
      if (posterPrice == null) {
        break missingId;
      }

      id = R.id.poster_price1;
      TextView posterPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (posterPrice1 == null) {
        break missingId;
      }

      id = R.id.poster_rlayout;
      RelativeLayout posterRlayout = ViewBindings.findChildViewById(rootView, id);
      if (posterRlayout == null) {
        break missingId;
      }

      id = R.id.poster_wechat;
      TextView posterWechat = ViewBindings.findChildViewById(rootView, id);
      if (posterWechat == null) {
        break missingId;
      }

      id = R.id.poster_wxpyq;
      TextView posterWxpyq = ViewBindings.findChildViewById(rootView, id);
      if (posterWxpyq == null) {
        break missingId;
      }

      id = R.id.shop_poster_qrcode;
      ImageView shopPosterQrcode = ViewBindings.findChildViewById(rootView, id);
      if (shopPosterQrcode == null) {
        break missingId;
      }

      id = R.id.shop_poster_qrcode1;
      ImageView shopPosterQrcode1 = ViewBindings.findChildViewById(rootView, id);
      if (shopPosterQrcode1 == null) {
        break missingId;
      }

      id = R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // twenty views were found.
      return new ShopActivityPosterBinding((RelativeLayout) rootView, layout, posterCancel,
          posterContent, posterContent1, posterDown, posterIv, posterIv1, posterName, posterName1,
          posterOriginalPrice, posterOriginalPrice1, posterPrice, posterPrice1, posterRlayout,
          posterWechat, posterWxpyq, shopPosterQrcode, shopPosterQrcode1, userHead, userName);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
