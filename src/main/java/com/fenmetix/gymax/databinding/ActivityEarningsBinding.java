/*
 * Binds the activity_earnings layout under a `RelativeLayout` root: five `BoldRadioButton` fields,
 * three `LineTextView` fields, a `TitleBar`, two `ViewPager2` pagers and a `StatusBarHeightView`.
 * `inflate` produces the view tree and `bind` pulls the twelve children out by id in a fixed order
 * before calling the private constructor. All fields are final, so one binding serves one inflated
 * tree, and a layout lacking any of the twelve ids cannot produce a binding at all.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.commonlibrary.view.StatusBarHeightView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.shop.view.BoldRadioButton;
import com.fenmetix.gymax.shop.view.LineTextView;

public final class ActivityEarningsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldRadioButton earingsRb1;

  @NonNull
  public final BoldRadioButton earingsRb2;

  @NonNull
  public final BoldRadioButton earingsRb3;

  @NonNull
  public final BoldRadioButton earingsRb4;

  @NonNull
  public final BoldRadioButton earingsRb5;

  @NonNull
  public final LineTextView earningsBt1;

  @NonNull
  public final LineTextView earningsBt2;

  @NonNull
  public final LineTextView earningsBt3;

  @NonNull
  public final TitleBar earningsTitle;

  @NonNull
  public final ViewPager2 earningsVp;

  @NonNull
  public final ViewPager2 earningsVp1;

  @NonNull
  public final StatusBarHeightView statusView;

  private ActivityEarningsBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldRadioButton earingsRb1, @NonNull BoldRadioButton earingsRb2,
      @NonNull BoldRadioButton earingsRb3, @NonNull BoldRadioButton earingsRb4,
      @NonNull BoldRadioButton earingsRb5, @NonNull LineTextView earningsBt1,
      @NonNull LineTextView earningsBt2, @NonNull LineTextView earningsBt3,
      @NonNull TitleBar earningsTitle, @NonNull ViewPager2 earningsVp,
      @NonNull ViewPager2 earningsVp1, @NonNull StatusBarHeightView statusView) {
    // The constructor only stores references; all null and type checking has already happened in
    // `bind`.
    this.rootView = rootView;
    this.earingsRb1 = earingsRb1;
    this.earingsRb2 = earingsRb2;
    this.earingsRb3 = earingsRb3;
    this.earingsRb4 = earingsRb4;
    this.earingsRb5 = earingsRb5;
    this.earningsBt1 = earningsBt1;
    this.earningsBt2 = earningsBt2;
    this.earningsBt3 = earningsBt3;
    this.earningsTitle = earningsTitle;
    this.earningsVp = earningsVp;
    this.earningsVp1 = earningsVp1;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type narrows the `View` of the `ViewBinding` contract to `RelativeLayout`, so
    // callers get the layout type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to passing no parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_earnings, parent, false);
    // With `attachToParent` true the parent must be non-null, since `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningsBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups share one `id` variable. When a lookup returns null, the break skips the
    // constructor and `id` still identifies that lookup. For example, a missing earnings_vp1 after
    // eleven successes yields a message naming earnings_vp1.
    missingId: {
      id = R.id.earings_rb1;
      BoldRadioButton earingsRb1 = ViewBindings.findChildViewById(rootView, id);
      if (earingsRb1 == null) {
        break missingId;
      }

      id = R.id.earings_rb2;
      BoldRadioButton earingsRb2 = ViewBindings.findChildViewById(rootView, id);
      if (earingsRb2 == null) {
        break missingId;
      }

      id = R.id.earings_rb3;
      BoldRadioButton earingsRb3 = ViewBindings.findChildViewById(rootView, id);
      if (earingsRb3 == null) {
        break missingId;
      }

      id = R.id.earings_rb4;
      BoldRadioButton earingsRb4 = ViewBindings.findChildViewById(rootView, id);
      if (earingsRb4 == null) {
        break missingId;
      }

      id = R.id.earings_rb5;
      BoldRadioButton earingsRb5 = ViewBindings.findChildViewById(rootView, id);
      if (earingsRb5 == null) {
        break missingId;
      }

      id = R.id.earnings_bt1;
      LineTextView earningsBt1 = ViewBindings.findChildViewById(rootView, id);
      if (earningsBt1 == null) {
        break missingId;
      }

      id = R.id.earnings_bt2;
      LineTextView earningsBt2 = ViewBindings.findChildViewById(rootView, id);
      if (earningsBt2 == null) {
        break missingId;
      }

      id = R.id.earnings_bt3;
      LineTextView earningsBt3 = ViewBindings.findChildViewById(rootView, id);
      if (earningsBt3 == null) {
        break missingId;
      }

      id = R.id.earnings_title;
      TitleBar earningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (earningsTitle == null) {
        break missingId;
      }

      id = R.id.earnings_vp;
      ViewPager2 earningsVp = ViewBindings.findChildViewById(rootView, id);
      if (earningsVp == null) {
        break missingId;
      }

      id = R.id.earnings_vp1;
      ViewPager2 earningsVp1 = ViewBindings.findChildViewById(rootView, id);
      if (earningsVp1 == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root cast happens last, so a root of a different type is reported as
      // `ClassCastException` only after all children were found.
      return new ActivityEarningsBinding((RelativeLayout) rootView, earingsRb1, earingsRb2,
          earingsRb3, earingsRb4, earingsRb5, earningsBt1, earningsBt2, earningsBt3, earningsTitle,
          earningsVp, earningsVp1, statusView);
    }
    // `getResourceName` resolves the id through the root's `Resources`, giving the full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
