/*
 * Binds R.layout.shop_activity_popularize_user: a LinearLayout root holding a TextView, a
 * RecyclerView and a TitleBar. Instances come from inflate, which passes the new tree to bind, or
 * from calling bind on an existing tree. bind checks the three ids in order and throws a
 * NullPointerException carrying the name of the first missing id.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ShopActivityPopularizeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popularizeUserBt;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView popularizeUserRv;

  @NonNull
  public final TitleBar popularizeUserTitle;

  private ShopActivityPopularizeUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popularizeUserBt, @NonNull RecyclerView popularizeUserRv,
      @NonNull TitleBar popularizeUserTitle) {
    this.rootView = rootView;
    this.popularizeUserBt = popularizeUserBt;
    this.popularizeUserRv = popularizeUserRv;
    this.popularizeUserTitle = popularizeUserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityPopularizeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityPopularizeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate makes it return the layout root rather than the parent; a null
    // parent also means the root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.shop_activity_popularize_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityPopularizeUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // All three lookups must succeed to reach the return; the first null result breaks out of the
    // block with id naming that view.
    missingId: {
      id = R.id.popularize_user_bt;
      TextView popularizeUserBt = ViewBindings.findChildViewById(rootView, id);
      if (popularizeUserBt == null) {
        break missingId;
      }

      id = R.id.popularize_user_rv;
      RecyclerView popularizeUserRv = ViewBindings.findChildViewById(rootView, id);
      if (popularizeUserRv == null) {
        break missingId;
      }

      id = R.id.popularize_user_title;
      TitleBar popularizeUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularizeUserTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here even
      // though every child was found.
      return new ShopActivityPopularizeUserBinding((LinearLayout) rootView, popularizeUserBt,
          popularizeUserRv, popularizeUserTitle);
    }
    // Converts the numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
