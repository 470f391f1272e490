/*
 * Binds the shop_activity_users layout, whose root is a RelativeLayout, to five typed fields: a
 * StatusBarHeightView, two LineTextView buttons, a TitleBar and a ViewPager. inflate creates the
 * views and passes the root to bind, which finds each id in order and throws, naming the first one
 * absent.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.commonlibrary.view.StatusBarHeightView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.shop.view.LineTextView;

public final class ShopActivityUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final LineTextView usersBt1;

  @NonNull
  public final LineTextView usersBt2;

  @NonNull
  public final TitleBar usersTitle;

  @NonNull
  public final ViewPager usersVp;

  private ShopActivityUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusBarHeightView statusView, @NonNull LineTextView usersBt1,
      @NonNull LineTextView usersBt2, @NonNull TitleBar usersTitle, @NonNull ViewPager usersVp) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.usersBt1 = usersBt1;
    this.usersBt2 = usersBt2;
    this.usersTitle = usersTitle;
    this.usersVp = usersVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so the view returned
    // is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.shop_activity_users, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityUsersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    // Ids are checked in field order, statusView first and users_vp last, which decides which id
    // is reported when more than one is missing.
    missingId: {
      id = R.id.statusView;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.users_bt1;
      LineTextView usersBt1 = ViewBindings.findChildViewById(rootView, id);
      if (usersBt1 == null) {
        break missingId;
      }

      id = R.id.users_bt2;
      LineTextView usersBt2 = ViewBindings.findChildViewById(rootView, id);
      if (usersBt2 == null) {
        break missingId;
      }

      id = R.id.users_title;
      TitleBar usersTitle = ViewBindings.findChildViewById(rootView, id);
      if (usersTitle == null) {
        break missingId;
      }

      id = R.id.users_vp;
      ViewPager usersVp = ViewBindings.findChildViewById(rootView, id);
      if (usersVp == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast still throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ShopActivityUsersBinding((RelativeLayout) rootView, statusView, usersBt1,
          usersBt2, usersTitle, usersVp);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
