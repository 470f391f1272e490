/*
 * Binds the item_trends_comment layout, a LinearLayout root with two TextViews. Either inflate
 * overload inflates it and passes the tree to bind, which checks both children and throws with the
 * name of the first absent id.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ItemTrendsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView trendsCommentContent;

  @NonNull
  public final TextView trendsCommentName;

  /**
   * Private; reached only through bind, after both TextViews have been found.
   */
  private ItemTrendsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView trendsCommentContent, @NonNull TextView trendsCommentName) {
    this.rootView = rootView;
    this.trendsCommentContent = trendsCommentContent;
    this.trendsCommentName = trendsCommentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent still provides layout params, then attaches by hand; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_trends_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendsCommentBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    // Content is looked up before name, so if both are missing the message names
    // trends_comment_content.
    missingId: {
      id = R.id.trends_comment_content;
      TextView trendsCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (trendsCommentContent == null) {
        break missingId;
      }

      id = R.id.trends_comment_name;
      TextView trendsCommentName = ViewBindings.findChildViewById(rootView, id);
      if (trendsCommentName == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the layout's root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new ItemTrendsCommentBinding((LinearLayout) rootView, trendsCommentContent,
          trendsCommentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
