/*
 * Inflates the shop_recommend_layout resource and binds it to typed references. Both inflate
 * overloads end in bind, which looks up the recycler view, the text view and the relative layout
 * by id and then calls the private constructor, so bind is the only way to get an instance. Every
 * public field is final and set once, so one binding always refers to one inflated view tree, and
 * getRoot hands out its outer LinearLayout.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

/**
 * 文件说明：推荐layout
 */
public final class ShopRecommendLayoutBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it with its LinearLayout type so
   * callers can add the whole tree to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendRv;

  @NonNull
  public final TextView recommendTv;

  @NonNull
  public final RelativeLayout shopRecommendLayout;

  private ShopRecommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendRv, @NonNull TextView recommendTv,
      @NonNull RelativeLayout shopRecommendLayout) {
    this.rootView = rootView;
    this.recommendRv = recommendRv;
    this.recommendTv = recommendTv;
    this.shopRecommendLayout = shopRecommendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot turn the root's layout attributes from the XML into
    // LayoutParams, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's
    // LayoutParams, while adding the view is left to the next step. Passing attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.shop_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopRecommendLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recommend_rv;
      RecyclerView recommendRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      TextView recommendTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTv == null) {
        break missingId;
      }

      id = R.id.shop_recommend_layout;
      RelativeLayout shopRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopRecommendLayout == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException here, after all three children were found.
      return new ShopRecommendLayoutBinding((LinearLayout) rootView, recommendRv, recommendTv,
          shopRecommendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
