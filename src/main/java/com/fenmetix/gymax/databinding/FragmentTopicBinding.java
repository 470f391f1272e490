/*
 * Binds the fragment_topic layout: a LinearLayout root holding a SmartRefreshLayout
 * (topic_refresh) and two RecyclerViews (topic_rv and topic_type_rv), all of which must be
 * present. inflate builds the tree and passes its root to bind. bind checks the three ids in that
 * order and either builds the binding or throws NullPointerException naming the first one missing.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout topicRefresh;

  /**
   * topicRv and topicTypeRv share a type but come from separate ids, so swapping those ids in the
   * layout would still bind without error.
   */
  @NonNull
  public final RecyclerView topicRv;

  @NonNull
  public final RecyclerView topicTypeRv;

  private FragmentTopicBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout topicRefresh, @NonNull RecyclerView topicRv,
      @NonNull RecyclerView topicTypeRv) {
    this.rootView = rootView;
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
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attachment is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with topic_rv missing, the break comes at the second check, the message names
    // topic_rv, and topic_type_rv is never looked up.
    missingId: {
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

      return new FragmentTopicBinding((LinearLayout) rootView, topicRefresh, topicRv, topicTypeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
