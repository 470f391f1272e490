/*
 * Binds the activity_trends_detail layout to eleven typed view fields under a LinearLayout root.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or call bind directly on a view tree they already hold. bind finds every required child by
 * ID and hands them to the private constructor, so an instance exists only when all eleven were
 * found. Otherwise bind throws instead of returning a partial binding.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.commonlibrary.view.SDAvatarListLayout;
import com.fenmetix.gymax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTrendsDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot; its type is fixed by
   * the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once by the constructor, which only bind calls
   * after a null check, so none is null on a returned binding.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SmartRefreshLayout detailRefresh;

  @NonNull
  public final EditText dynamicEt;

  @NonNull
  public final TextView dynamicSave;

  @NonNull
  public final LinearLayout noLayout;

  @NonNull
  public final TextView noMoreTv;

  /**
   * Typed SDAvatarListLayout, so the view with ID praise_head must be that class or a subclass;
   * the lookup result is cast to the local's type, and a mismatch throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final SDAvatarListLayout praiseHead;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final RelativeLayout praiseRl;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TitleBar titleBar;

  private ActivityTrendsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull SmartRefreshLayout detailRefresh,
      @NonNull EditText dynamicEt, @NonNull TextView dynamicSave, @NonNull LinearLayout noLayout,
      @NonNull TextView noMoreTv, @NonNull SDAvatarListLayout praiseHead,
      @NonNull TextView praiseNum, @NonNull RelativeLayout praiseRl,
      @NonNull RecyclerView recyclerview, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.detailRefresh = detailRefresh;
    this.dynamicEt = dynamicEt;
    this.dynamicSave = dynamicSave;
    this.noLayout = noLayout;
    this.noMoreTv = noMoreTv;
    this.praiseHead = praiseHead;
    this.praiseNum = praiseNum;
    this.praiseRl = praiseRl;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no container's layout params are applied to the
   * root and it is not added anywhere.
   */
  @NonNull
  public static ActivityTrendsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so a non-null parent still
    // lends its layout params to the root, while the returned view is the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_trends_detail, parent, false);
    // attachToParent true requires a non-null parent; with null the call fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the views under rootView and returns null when none has the ID,
      // which is what each check below tests for.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.detail_refresh;
      SmartRefreshLayout detailRefresh = ViewBindings.findChildViewById(rootView, id);
      if (detailRefresh == null) {
        break missingId;
      }

      id = R.id.dynamic_et;
      EditText dynamicEt = ViewBindings.findChildViewById(rootView, id);
      if (dynamicEt == null) {
        break missingId;
      }

      id = R.id.dynamic_save;
      TextView dynamicSave = ViewBindings.findChildViewById(rootView, id);
      if (dynamicSave == null) {
        break missingId;
      }

      id = R.id.no_layout;
      LinearLayout noLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.no_more_tv;
      TextView noMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (noMoreTv == null) {
        break missingId;
      }

      id = R.id.praise_head;
      SDAvatarListLayout praiseHead = ViewBindings.findChildViewById(rootView, id);
      if (praiseHead == null) {
        break missingId;
      }

      id = R.id.praise_num;
      TextView praiseNum = ViewBindings.findChildViewById(rootView, id);
      if (praiseNum == null) {
        break missingId;
      }

      id = R.id.praise_rl;
      RelativeLayout praiseRl = ViewBindings.findChildViewById(rootView, id);
      if (praiseRl == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires rootView to be a
      // LinearLayout and throws ClassCastException otherwise, after the child checks have passed.
      return new ActivityTrendsDetailBinding((LinearLayout) rootView, bottomLayout, detailRefresh,
          dynamicEt, dynamicSave, noLayout, noMoreTv, praiseHead, praiseNum, praiseRl, recyclerview,
          titleBar);
    }
    // Example: if bottom_layout and detail_refresh are found but dynamic_et is not, the block
    // exits with id set to R.id.dynamic_et, and getResourceName yields its full name in
    // package:type/entry form ending in id/dynamic_et; later views are not checked, so only the
    // first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
