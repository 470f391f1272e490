/*
 * Binds one item of the tread_layout_runk_item layout, which has two image views, a nested
 * LinearLayout and three text views, to typed final fields. inflate builds the tree and calls
 * bind. bind fetches the six children in a fixed order, and the first one it cannot find ends the
 * lookup with an exception naming that id. No partial binding is ever returned, so code that uses
 * the fields can skip null checks.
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

import com.fenmetix.gymax.R;

/**
 * 文件说明：运动排行列表item
 */
public final class TreadLayoutRunkItemBinding implements ViewBinding {
  /**
   * Holds the item's root LinearLayout, returned by getRoot for adapters and containers that need
   * the whole item view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cvUsers;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout rankingLl;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  private TreadLayoutRunkItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cvUsers,
      @NonNull ImageView ivFlag, @NonNull LinearLayout rankingLl, @NonNull TextView tvKm,
      @NonNull TextView tvName, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.cvUsers = cvUsers;
    this.ivFlag = ivFlag;
    this.rankingLl = rankingLl;
    this.tvKm = tvKm;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreadLayoutRunkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreadLayoutRunkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tread_layout_runk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding always refers to a freshly inflated item, so fields from one call never
    // point into another item's views.
    return bind(root);
  }

  @NonNull
  public static TreadLayoutRunkItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups follow the constructor's parameter order. If tv_km and tv_name are both absent, id
    // still holds R.id.tv_km at the break, so only that first gap is reported.
    missingId: {
      id = R.id.cv_users;
      // The generic result is cast to ImageView at this assignment, so a view that has this id but
      // another type throws ClassCastException instead of being reported as missing.
      ImageView cvUsers = ViewBindings.findChildViewById(rootView, id);
      if (cvUsers == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ranking_ll;
      LinearLayout rankingLl = ViewBindings.findChildViewById(rootView, id);
      if (rankingLl == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      return new TreadLayoutRunkItemBinding((LinearLayout) rootView, cvUsers, ivFlag, rankingLl,
          tvKm, tvName, tvRanking);
    }
    // getResourceName turns the integer id back into its package:type/name text so the message can
    // be read; getResources comes from the root view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
