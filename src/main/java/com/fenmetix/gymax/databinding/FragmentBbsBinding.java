/*
 * Binds the fragment_bbs layout, whose LinearLayout root holds a CommonTabLayout and a ViewPager2.
 * inflate creates the tree and defers to bind, which requires both views. bind fails on the first
 * one absent, so a binding never holds a null view. The tab layout and pager are exposed as final
 * fields, and the root through getRoot.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmetix.gymax.R;
import com.flyco.tablayout.CommonTabLayout;

public final class FragmentBbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentBbsBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tablayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params written on the layout's root tag are not applied and
    // nothing is attached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bbs, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The tablayout check runs before the viewpager check, so a tree missing both reports
    // tablayout.
    missingId: {
      id = R.id.tablayout;
      // findChildViewById searches only the root's descendants and returns null when the root is
      // not a ViewGroup, so binding the wrong view reports the tablayout id as missing.
      CommonTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentBbsBinding((LinearLayout) rootView, tablayout, viewpager);
    }
    // getResourceName returns "package:type/entry", e.g. "com.fenmetix.gymax:id/viewpager" when the
    // pager is missing. An id that the resources do not know throws Resources.NotFoundException
    // instead of this error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
