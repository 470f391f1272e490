/*
 * Binds the body-search screen layout to a title bar and three text views. Both inflate overloads
 * build the tree from R.layout.activity_search_body and finish through bind. bind looks up each
 * child by id and, only when all four are found, builds an instance whose final fields stay fixed.
 * If a lookup fails, bind throws and names the missing id instead of returning null.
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

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ActivitySearchBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearchSubtitle;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView tvWeight;

  private ActivitySearchBodyBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvSearchSubtitle, @NonNull TextView tvSearchTitle,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvSearchSubtitle = tvSearchSubtitle;
    this.tvSearchTitle = tvSearchTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false; attaching happens
    // through addView. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_search_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any null lookup breaks out to the throw with id left on the failed lookup. Because the
    // lookups run in order, a layout missing both title_bar and tv_weight reports title_bar.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search_subtitle;
      TextView tvSearchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivitySearchBodyBinding((LinearLayout) rootView, titleBar, tvSearchSubtitle,
          tvSearchTitle, tvWeight);
    }
    // The failing id is turned into its full resource name so the exception names the view, such
    // as com.fenmetix.gymax:id/tv_search_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
