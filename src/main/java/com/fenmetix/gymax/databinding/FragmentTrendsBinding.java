/*
 * Gives typed access to the four required children of the fragment_trends layout, whose root is a
 * RelativeLayout: an ImageButton, an ImageView, a RecyclerView and a SmartRefreshLayout. inflate
 * builds the tree and passes its root to bind. bind searches for each child in turn and throws at
 * the first one missing, naming its id. Only when all four are found is the private constructor
 * called.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTrendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibPublish;

  @NonNull
  public final ImageView ivLoadding;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  private FragmentTrendsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibPublish,
      @NonNull ImageView ivLoadding, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.ibPublish = ibPublish;
    this.ivLoadding = ivLoadding;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching, when requested, is a
   * separate addView call and needs a non-null parent.
   */
  @NonNull
  public static FragmentTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the treadmill binding, refreshlayout here is a child found by id search rather than the
   * root itself.
   */
  @NonNull
  public static FragmentTrendsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error after a break names the missing view.
    int id;
    missingId: {
      id = R.id.ib_publish;
      ImageButton ibPublish = ViewBindings.findChildViewById(rootView, id);
      if (ibPublish == null) {
        break missingId;
      }

      id = R.id.iv_loadding;
      ImageView ivLoadding = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadding == null) {
        break missingId;
      }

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

      // Casting the root to RelativeLayout fails with a ClassCastException if bind is given a root
      // of another type.
      return new FragmentTrendsBinding((RelativeLayout) rootView, ibPublish, ivLoadding,
          recyclerview, refreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
