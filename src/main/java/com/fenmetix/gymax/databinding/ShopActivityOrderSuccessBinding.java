/*
 * Binds R.layout.shop_activity_order_success, whose LinearLayout root holds four required views: a
 * TitleBar and three TextViews. inflate creates the tree and hands it to bind, which checks the
 * four ids in order and either builds the object or throws an exception naming the first id that
 * is absent.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ShopActivityOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goHome;

  @NonNull
  public final TextView goOrder;

  @NonNull
  public final TitleBar orderSuccessTitle;

  @NonNull
  public final TextView successTv;

  /**
   * Private; instances come only from bind, after all four lookups have succeeded.
   */
  private ShopActivityOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goHome, @NonNull TextView goOrder, @NonNull TitleBar orderSuccessTitle,
      @NonNull TextView successTv) {
    this.rootView = rootView;
    this.goHome = goHome;
    this.goOrder = goOrder;
    this.orderSuccessTitle = orderSuccessTitle;
    this.successTv = successTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attachment happens on the next
    // line so that bind still receives the layout root.
    View root = inflater.inflate(R.layout.shop_activity_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityOrderSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If go_home is found but go_order is not, the break leaves id at R.id.go_order and the two
    // later lookups are never made.
    missingId: {
      id = R.id.go_home;
      TextView goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.go_order;
      TextView goOrder = ViewBindings.findChildViewById(rootView, id);
      if (goOrder == null) {
        break missingId;
      }

      id = R.id.order_success_title;
      TitleBar orderSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessTitle == null) {
        break missingId;
      }

      id = R.id.success_tv;
      TextView successTv = ViewBindings.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      // Reached only with all four references non-null; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new ShopActivityOrderSuccessBinding((LinearLayout) rootView, goHome, goOrder,
          orderSuccessTitle, successTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException carries the resource name, so the missing layout entry
    // can be read straight from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
