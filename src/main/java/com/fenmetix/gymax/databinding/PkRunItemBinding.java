/*
 * Keeps typed references to the views of the pk_run_item layout: two ImageViews, a nested
 * LinearLayout and three TextViews under a LinearLayout root. The inflate methods build the tree
 * and finish in bind, which also accepts an existing tree. bind resolves cv_users, rank_icon,
 * ranking_ll, tv_km, tv_name and tv_ranking in that order and builds the object only when all six
 * are found.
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

public final class PkRunItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cvUsers;

  @NonNull
  public final ImageView rankIcon;

  /**
   * A nested LinearLayout under the root, exposed as its own field separately from the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout rankingLl;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  private PkRunItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cvUsers,
      @NonNull ImageView rankIcon, @NonNull LinearLayout rankingLl, @NonNull TextView tvKm,
      @NonNull TextView tvName, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.cvUsers = cvUsers;
    this.rankIcon = rankIcon;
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
  public static PkRunItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkRunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent contributes only layout parameters. The add below
    // runs only when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.pk_run_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkRunItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id on the missing view; if tv_km is
    // absent, the first three resolve and the message names tv_km.
    missingId: {
      id = R.id.cv_users;
      ImageView cvUsers = ViewBindings.findChildViewById(rootView, id);
      if (cvUsers == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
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

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new PkRunItemBinding((LinearLayout) rootView, cvUsers, rankIcon, rankingLl, tvKm,
          tvName, tvRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
