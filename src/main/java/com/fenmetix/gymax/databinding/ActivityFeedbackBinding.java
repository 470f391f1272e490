/*
 * Gives typed access to the five required views of the activity_feedback layout, which sit under a
 * RelativeLayout root: an EditText, a RecyclerView, a TextView, a TagFlowLayout and a TitleBar.
 * Both inflate methods end in bind, which looks the views up in a fixed order and either builds
 * the binding or throws, naming the first missing ID. The fields are final and assigned once in
 * the private constructor.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final RecyclerView feedbackRv;

  @NonNull
  public final TextView feedbackSubmit;

  @NonNull
  public final TagFlowLayout feedbackTag;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText feedbackEt,
      @NonNull RecyclerView feedbackRv, @NonNull TextView feedbackSubmit,
      @NonNull TagFlowLayout feedbackTag, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.feedbackEt = feedbackEt;
    this.feedbackRv = feedbackRv;
    this.feedbackSubmit = feedbackSubmit;
    this.feedbackTag = feedbackTag;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached even when attachToParent is true, so the returned view is
   * the layout root and not parent. It is then added by hand, which requires a non-null parent.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    // Every failed lookup breaks to the same throw below, and id is set before each search, so the
    // message names the view that was not found; for example, feedback_rv when the RecyclerView is
    // absent.
    missingId: {
      id = R.id.feedback_et;
      EditText feedbackEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.feedback_rv;
      RecyclerView feedbackRv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRv == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      TextView feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      id = R.id.feedback_tag;
      TagFlowLayout feedbackTag = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTag == null) {
        break missingId;
      }

      // title_bar is checked last, so if both it and feedback_et are missing, only feedback_et is
      // reported.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise,
      // even though all five lookups succeeded.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, feedbackEt, feedbackRv,
          feedbackSubmit, feedbackTag, titleBar);
    }
    // The integer ID is turned back into its resource name, of the form package:id/feedback_tag,
    // so the failure names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
