/*
 * Inflates R.layout.activity_pkmatch and binds a SlidingTabLayout, a CustomViewPager and a
 * TitleBar to public final fields. Both inflate overloads lead to bind. bind resolves
 * match_pk_tab, match_pk_vp and title_bar in that order. It constructs the binding only when all
 * three are found. Otherwise it throws NullPointerException naming the first missing ID.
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

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.helper.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityPkmatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout matchPkTab;

  @NonNull
  public final CustomViewPager matchPkVp;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPkmatchBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout matchPkTab, @NonNull CustomViewPager matchPkVp,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.matchPkTab = matchPkTab;
    this.matchPkVp = matchPkVp;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPkmatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkmatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a given parent only provides layout parameters. Attaching is
    // done below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pkmatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast at construction to succeed. Because lookups go in
   * the written order, if match_pk_tab and title_bar are both absent, the error names
   * match_pk_tab.
   */
  @NonNull
  public static ActivityPkmatchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.match_pk_tab;
      SlidingTabLayout matchPkTab = ViewBindings.findChildViewById(rootView, id);
      if (matchPkTab == null) {
        break missingId;
      }

      id = R.id.match_pk_vp;
      // A view with ID match_pk_vp must be a CustomViewPager, not just a ViewPager. Another class
      // fails with ClassCastException at this assignment.
      CustomViewPager matchPkVp = ViewBindings.findChildViewById(rootView, id);
      if (matchPkVp == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPkmatchBinding((LinearLayout) rootView, matchPkTab, matchPkVp, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
