/*
 * Wraps the activity_basic_two layout, whose root is a NestedScrollView, in an object with one
 * final field per required view: two DecimalScaleRulerView rulers, a TitleBar and three TextViews.
 * inflate creates the tree and delegates to bind. bind resolves each id below the root and stops
 * with a NullPointerException naming the first id it cannot find. A returned instance therefore
 * has every field set.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.scale.DecimalScaleRulerView;
import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ActivityBasicTwoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DecimalScaleRulerView rulerTargetWeight;

  @NonNull
  public final DecimalScaleRulerView rulerWeight;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTargetHeight;

  /**
   * Only bind calls this, after each of the six lookups has returned non-null.
   */
  private ActivityBasicTwoBinding(@NonNull NestedScrollView rootView,
      @NonNull DecimalScaleRulerView rulerTargetWeight,
      @NonNull DecimalScaleRulerView rulerWeight, @NonNull TitleBar titleBar,
      @NonNull TextView tvHeight, @NonNull TextView tvNext, @NonNull TextView tvTargetHeight) {
    this.rootView = rootView;
    this.rulerTargetWeight = rulerTargetWeight;
    this.rulerWeight = rulerWeight;
    this.titleBar = titleBar;
    this.tvHeight = tvHeight;
    this.tvNext = tvNext;
    this.tvTargetHeight = tvTargetHeight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received, so scroll APIs are available without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityBasicTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater size the root for that container;
    // addView then attaches it with those params. A null parent together with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_basic_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    // Checked in the order ruler_target_weight, ruler_weight, title_bar, tv_height, tv_next,
    // tv_target_height. A layout lacking both title_bar and tv_next reports title_bar.
    missingId: {
      id = R.id.ruler_target_weight;
      // The generic result is cast to the declared variable type, so a view with this id of the
      // wrong class throws ClassCastException rather than taking the null path.
      DecimalScaleRulerView rulerTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerTargetWeight == null) {
        break missingId;
      }

      id = R.id.ruler_weight;
      DecimalScaleRulerView rulerWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerWeight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_target_height;
      TextView tvTargetHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetHeight == null) {
        break missingId;
      }

      // Requires the inflated root to be a NestedScrollView; a different root class fails this
      // cast after all lookups have passed.
      return new ActivityBasicTwoBinding((NestedScrollView) rootView, rulerTargetWeight, rulerWeight,
          titleBar, tvHeight, tvNext, tvTargetHeight);
    }
    // id is the id of the lookup that broke out, turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
