/*
 * Binds the activity_basic_one layout, under a RelativeLayout root, to eight typed children: a
 * LinearLayout, two RelativeLayout rows, a DecimalScaleRulerView, a status bar spacer, the title
 * bar and two text views. Callers get an instance either from inflate, which creates the tree and
 * may attach it to a parent, or from bind on an existing tree. bind checks each child in order and
 * builds the binding only after all eight are found, so no field of a returned instance is null.
 * Fields are final and tied to that one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.scale.DecimalScaleRulerView;
import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.commonlibrary.view.StatusBarHeightView;
import com.fenmetix.gymax.R;

public final class ActivityBasicOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * rlMan and rlWomen are both typed RelativeLayout, so the layout must declare each of those ids
   * on a RelativeLayout or subclass for the assignment in bind to hold.
   */
  @NonNull
  public final RelativeLayout rlMan;

  @NonNull
  public final RelativeLayout rlWomen;

  /**
   * Typed as the library's DecimalScaleRulerView; an element of another class under id
   * ruler_weight makes the lookup's assignment throw ClassCastException.
   */
  @NonNull
  public final DecimalScaleRulerView rulerWeight;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNext;

  /**
   * Private constructor reached only from bind, after every one of its eight view arguments has
   * been checked against null.
   */
  private ActivityBasicOneBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
      @NonNull RelativeLayout rlMan, @NonNull RelativeLayout rlWomen,
      @NonNull DecimalScaleRulerView rulerWeight, @NonNull StatusBarHeightView statusBar,
      @NonNull TitleBar titleBar, @NonNull TextView tvHeight, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.layout = layout;
    this.rlMan = rlMan;
    this.rlWomen = rlWomen;
    this.rulerWeight = rulerWeight;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvHeight = tvHeight;
    this.tvNext = tvNext;
  }

  /**
   * Returns the root bind was given, typed as RelativeLayout to match the cast made there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from the layout file are not resolved
    // against any container and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, and addView below does the attaching, so the same root
    // reaches bind whichever way was chosen; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_basic_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicOneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The block runs eight lookups in order: layout, rl_man, rl_women, ruler_weight, status_bar,
    // title_bar, tv_height, tv_next; any null breaks out to the shared throw below the block.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rl_man;
      RelativeLayout rlMan = ViewBindings.findChildViewById(rootView, id);
      if (rlMan == null) {
        break missingId;
      }

      id = R.id.rl_women;
      RelativeLayout rlWomen = ViewBindings.findChildViewById(rootView, id);
      if (rlWomen == null) {
        break missingId;
      }

      id = R.id.ruler_weight;
      DecimalScaleRulerView rulerWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerWeight == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Example: if both tv_height and tv_next are absent, the break happens here and the
      // exception names tv_height, never tv_next.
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

      // Reached only when all eight lookups succeeded; a root that is not a RelativeLayout still
      // makes this cast throw ClassCastException.
      return new ActivityBasicOneBinding((RelativeLayout) rootView, layout, rlMan, rlWomen,
          rulerWeight, statusBar, titleBar, tvHeight, tvNext);
    }
    // id holds the value set just before the failing check, so getResourceName reports that child
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
