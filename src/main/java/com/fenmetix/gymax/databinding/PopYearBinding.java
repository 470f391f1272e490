/*
 * Binds the pop_year layout, exposing its ConstraintLayout root and the year_rv RecyclerView
 * inside it. Either inflate method builds the tree and passes it to bind, which finds year_rv or
 * throws a NullPointerException naming it.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class PopYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView yearRv;

  private PopYearBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView yearRv) {
    this.rootView = rootView;
    this.yearRv = yearRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters. The add below runs only
    // when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopYearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.year_rv;
      RecyclerView yearRv = ViewBindings.findChildViewById(rootView, id);
      if (yearRv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new PopYearBinding((ConstraintLayout) rootView, yearRv);
    }
    // Only reached through the break, so id is year_rv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
