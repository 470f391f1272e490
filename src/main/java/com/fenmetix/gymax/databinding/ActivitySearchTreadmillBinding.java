/*
 * Binds the treadmill-search screen layout to a title bar, two text views and a WaveView. Both
 * inflate overloads build the tree from R.layout.activity_search_treadmill and hand it to bind.
 * bind finds each child by id in a fixed order and passes them to the private constructor. Fields
 * are final and set once. bind throws, naming the first id it could not find, so an instance never
 * has a null field.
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
import com.fenmetix.commonlibrary.view.WaveView;
import com.fenmetix.gymax.R;

public final class ActivitySearchTreadmillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearchSubtitle;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final WaveView waveview;

  private ActivitySearchTreadmillBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvSearchSubtitle,
      @NonNull TextView tvSearchTitle, @NonNull WaveView waveview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvSearchSubtitle = tvSearchSubtitle;
    this.tvSearchTitle = tvSearchTitle;
    this.waveview = waveview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTreadmillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTreadmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. Attaching is left to addView, which
    // is skipped when attachToParent is false; true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_search_treadmill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTreadmillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each failed lookup breaks to the throw below with id still on that lookup. So if waveview
    // alone is missing, the three earlier lookups succeed and the message names waveview.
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

      id = R.id.waveview;
      WaveView waveview = ViewBindings.findChildViewById(rootView, id);
      if (waveview == null) {
        break missingId;
      }

      // All four children were found; the root must also be a LinearLayout, or this cast fails
      // with ClassCastException.
      return new ActivitySearchTreadmillBinding((LinearLayout) rootView, titleBar, tvSearchSubtitle,
          tvSearchTitle, waveview);
    }
    // getResourceName gives the id's full package:type/name text so the exception identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
