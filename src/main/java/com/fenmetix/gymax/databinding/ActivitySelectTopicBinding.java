/*
 * Binds the topic-selection screen layout to a title bar, a text view, a SmartRefreshLayout and
 * two RecyclerViews. Both inflate overloads build the tree from R.layout.activity_select_topic and
 * end in bind. bind checks the five children in a fixed order and passes them to the private
 * constructor only when all are present. The final fields are set once, and a missing child makes
 * bind throw with that id's name, so no field is ever null.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView topicNoSelect;

  /**
   * Only its type is fixed here; findChildViewById searches all descendants, so this view may sit
   * at any depth below the root.
   */
  @NonNull
  public final SmartRefreshLayout topicRefresh;

  @NonNull
  public final RecyclerView topicRv;

  @NonNull
  public final RecyclerView topicTypeRv;

  private ActivitySelectTopicBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView topicNoSelect, @NonNull SmartRefreshLayout topicRefresh,
      @NonNull RecyclerView topicRv, @NonNull RecyclerView topicTypeRv) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.topicNoSelect = topicNoSelect;
    this.topicRefresh = topicRefresh;
    this.topicRv = topicRv;
    this.topicTypeRv = topicTypeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params, since attach is false; addView attaches it
    // when asked, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run top to bottom and stop at the first null, so with topic_rv and topic_type_rv
    // both absent the message names topic_rv.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topic_no_select;
      TextView topicNoSelect = ViewBindings.findChildViewById(rootView, id);
      if (topicNoSelect == null) {
        break missingId;
      }

      id = R.id.topic_refresh;
      SmartRefreshLayout topicRefresh = ViewBindings.findChildViewById(rootView, id);
      if (topicRefresh == null) {
        break missingId;
      }

      id = R.id.topic_rv;
      RecyclerView topicRv = ViewBindings.findChildViewById(rootView, id);
      if (topicRv == null) {
        break missingId;
      }

      id = R.id.topic_type_rv;
      RecyclerView topicTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (topicTypeRv == null) {
        break missingId;
      }

      // All five children exist at this point, and the cast requires the root to be a
      // LinearLayout, otherwise ClassCastException.
      return new ActivitySelectTopicBinding((LinearLayout) rootView, titleBar, topicNoSelect,
          topicRefresh, topicRv, topicTypeRv);
    }
    // The numeric id is resolved to its full resource name for the message, for example
    // com.fenmetix.gymax:id/topic_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
