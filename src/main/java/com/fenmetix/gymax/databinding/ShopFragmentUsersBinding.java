/*
 * Binds the shop_fragment_users layout: a LinearLayout root with two required TextViews, userNum
 * and userNumTv, and the RecyclerView usersRv. Both inflate overloads end in bind. bind resolves
 * the three views in that order and throws NullPointerException naming the first missing id,
 * instead of returning a partial binding.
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

import com.fenmetix.gymax.R;

public final class ShopFragmentUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userNum;

  @NonNull
  public final TextView userNumTv;

  @NonNull
  public final RecyclerView usersRv;

  private ShopFragmentUsersBinding(@NonNull LinearLayout rootView, @NonNull TextView userNum,
      @NonNull TextView userNumTv, @NonNull RecyclerView usersRv) {
    this.rootView = rootView;
    this.userNum = userNum;
    this.userNumTv = userNumTv;
    this.usersRv = usersRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException, since addView is called
   * on parent directly.
   */
  @NonNull
  public static ShopFragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_fragment_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.user_num;
      TextView userNum = ViewBindings.findChildViewById(rootView, id);
      if (userNum == null) {
        break missingId;
      }

      // user_num and user_num_tv are separate ids, so each needs its own match in the layout;
      // finding one does not satisfy the other.
      id = R.id.user_num_tv;
      TextView userNumTv = ViewBindings.findChildViewById(rootView, id);
      if (userNumTv == null) {
        break missingId;
      }

      id = R.id.users_rv;
      RecyclerView usersRv = ViewBindings.findChildViewById(rootView, id);
      if (usersRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ShopFragmentUsersBinding((LinearLayout) rootView, userNum, userNumTv, usersRv);
    }
    // id still holds whichever lookup broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
