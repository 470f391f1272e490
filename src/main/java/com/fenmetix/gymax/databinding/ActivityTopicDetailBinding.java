/*
 * Holds typed references to the views of the activity_topic_detail layout so callers skip repeated
 * id lookups. Either inflate overload builds the layout's view tree and hands its root to bind.
 * bind finds fourteen required child views by id and passes them, with the root, to the private
 * constructor. bind stops at the first absent view and throws a NullPointerException naming that
 * id, so a binding object exists only when every view was found.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.view.ObserveNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each public field is final and set once in the constructor, so the references stay fixed for the
 * object's life; they point at views inside the tree returned by getRoot.
 */
public final class ActivityTopicDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ObserveNestedScrollView scrollview;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final TextView topicNumber;

  @NonNull
  public final TextView tvInjoine;

  @NonNull
  public final TextView tvParticipation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicContext;

  /**
   * Private so every instance comes through bind, which has already checked that no argument is
   * null.
   */
  private ActivityTopicDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTop, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull RelativeLayout rlTop, @NonNull ObserveNestedScrollView scrollview,
      @NonNull LinearLayout topView, @NonNull TextView topicName, @NonNull TextView topicNumber,
      @NonNull TextView tvInjoine, @NonNull TextView tvParticipation, @NonNull TextView tvTitle,
      @NonNull TextView tvTopicContext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.layoutEmpty = layoutEmpty;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
    this.rlTop = rlTop;
    this.scrollview = scrollview;
    this.topView = topView;
    this.topicName = topicName;
    this.topicNumber = topicNumber;
    this.tvInjoine = tvInjoine;
    this.tvParticipation = tvParticipation;
    this.tvTitle = tvTitle;
    this.tvTopicContext = tvTopicContext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no layout parameters are generated for the root
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // leaving the attach decision to the next step; passing true would make inflate return parent
    // rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    // Parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Labeled block: any failed lookup breaks out past the return, leaving id holding the resource
    // that was missing; the code after the block runs only on failure because the block ends in a
    // return.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches below rootView for the id; a null result means the view is
      // absent from this tree.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ObserveNestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.topic_name;
      TextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      id = R.id.topic_number;
      TextView topicNumber = ViewBindings.findChildViewById(rootView, id);
      if (topicNumber == null) {
        break missingId;
      }

      id = R.id.tv_injoine;
      TextView tvInjoine = ViewBindings.findChildViewById(rootView, id);
      if (tvInjoine == null) {
        break missingId;
      }

      id = R.id.tv_participation;
      TextView tvParticipation = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_context;
      TextView tvTopicContext = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is given a view from a different layout.
      return new ActivityTopicDetailBinding((RelativeLayout) rootView, ivBack, ivTop, layoutEmpty,
          recyclerview, refreshlayout, rlTop, scrollview, topView, topicName, topicNumber,
          tvInjoine, tvParticipation, tvTitle, tvTopicContext);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing iv_back is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
