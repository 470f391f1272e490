/*
 * Inflates R.layout.activity_pk_list and binds two ImageViews, a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and two TextViews to public final fields. The layout binds no TitleBar. Both
 * inflate overloads end in bind. bind resolves iv_back, no_pk, pk_loading, recyclerview,
 * refreshlayout, tv_add_pk and tv_add_pk1 in that order. It builds the binding only when all seven
 * are present. Otherwise it throws NullPointerException naming the first ID not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout noPk;

  @NonNull
  public final ImageView pkLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvAddPk;

  @NonNull
  public final TextView tvAddPk1;

  private ActivityPkListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout noPk, @NonNull ImageView pkLoading, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull TextView tvAddPk,
      @NonNull TextView tvAddPk1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.noPk = noPk;
    this.pkLoading = pkLoading;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
    this.tvAddPk = tvAddPk;
    this.tvAddPk1 = tvAddPk1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent supplies only layout parameters. The explicit
    // addView below attaches the root only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_pk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the cast at construction. Lookup order sets which ID is
   * reported. With no_pk and tv_add_pk1 both missing, the message names no_pk.
   */
  @NonNull
  public static ActivityPkListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.no_pk;
      LinearLayout noPk = ViewBindings.findChildViewById(rootView, id);
      if (noPk == null) {
        break missingId;
      }

      id = R.id.pk_loading;
      ImageView pkLoading = ViewBindings.findChildViewById(rootView, id);
      if (pkLoading == null) {
        break missingId;
      }

      // recyclerview and refreshlayout are looked up separately under the root, so bind succeeds
      // whether or not the list is nested inside the refresh layout.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_add_pk;
      TextView tvAddPk = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPk == null) {
        break missingId;
      }

      // tv_add_pk1 is a distinct ID from tv_add_pk, and both must be present for the binding to be
      // built.
      id = R.id.tv_add_pk1;
      TextView tvAddPk1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPk1 == null) {
        break missingId;
      }

      return new ActivityPkListBinding((LinearLayout) rootView, ivBack, noPk, pkLoading,
          recyclerview, refreshlayout, tvAddPk, tvAddPk1);
    }
    // getResourceName expands the failing int ID into its package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
