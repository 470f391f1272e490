/*
 * Binds the activity_basic_three layout to typed fields so screen code can reach its views without
 * its own lookups. inflate builds the view tree from that layout and hands the root to bind. bind
 * looks up nine views by id under that root and passes them, with the root, to the private
 * constructor. Callers use getRoot as the content view and then read the public fields directly.
 * Each field is final, so an instance keeps pointing at the tree it was built from.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.scale.MonthScaleRulerView;
import com.fenmetix.commonlibrary.scale.YearScaleRulerView;
import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ActivityBasicThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MonthScaleRulerView rulerDay;

  @NonNull
  public final MonthScaleRulerView rulerMonth;

  @NonNull
  public final YearScaleRulerView rulerYear;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewIndor;

  /**
   * Private, so an instance only comes from bind, which has already rejected a null for each view;
   * the constructor itself stores the references without checking them.
   */
  private ActivityBasicThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull MonthScaleRulerView rulerDay, @NonNull MonthScaleRulerView rulerMonth,
      @NonNull YearScaleRulerView rulerYear, @NonNull TitleBar titleBar, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvNext, @NonNull TextView tvYear,
      @NonNull View viewIndor) {
    this.rootView = rootView;
    this.rulerDay = rulerDay;
    this.rulerMonth = rulerMonth;
    this.rulerYear = rulerYear;
    this.titleBar = titleBar;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvNext = tvNext;
    this.tvYear = tvYear;
    this.viewIndor = viewIndor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by addView below, which keeps those params. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_basic_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    // Lookups run in a fixed order, and only the first missing id is reported. For example, if
    // both tv_day and tv_year are absent, the block breaks at tv_day and the message names tv_day.
    missingId: {
      id = R.id.ruler_day;
      // findChildViewById searches the views below rootView, so a match on the root itself does
      // not count.
      MonthScaleRulerView rulerDay = ViewBindings.findChildViewById(rootView, id);
      if (rulerDay == null) {
        break missingId;
      }

      id = R.id.ruler_month;
      MonthScaleRulerView rulerMonth = ViewBindings.findChildViewById(rootView, id);
      if (rulerMonth == null) {
        break missingId;
      }

      id = R.id.ruler_year;
      YearScaleRulerView rulerYear = ViewBindings.findChildViewById(rootView, id);
      if (rulerYear == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_indor;
      View viewIndor = ViewBindings.findChildViewById(rootView, id);
      if (viewIndor == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all nine views were found.
      return new ActivityBasicThreeBinding((RelativeLayout) rootView, rulerDay, rulerMonth,
          rulerYear, titleBar, tvDay, tvMonth, tvNext, tvYear, viewIndor);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
