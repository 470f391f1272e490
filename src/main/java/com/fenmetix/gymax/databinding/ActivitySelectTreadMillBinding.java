/*
 * Binds the treadmill-selection screen layout to a title bar and a RecyclerView. inflate builds
 * the tree from R.layout.activity_select_tread_mill and passes it to bind. bind looks up both
 * children by id and returns an instance only when both exist, otherwise it throws and names the
 * first missing id.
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

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ActivitySelectTreadMillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.title and typed as TitleBar, so a view with that id of another type would
   * fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final RecyclerView treadMillRv;

  private ActivitySelectTreadMillBinding(@NonNull LinearLayout rootView, @NonNull TitleBar title,
      @NonNull RecyclerView treadMillRv) {
    this.rootView = rootView;
    this.title = title;
    this.treadMillRv = treadMillRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTreadMillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTreadMillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params only, since attach is false; addView attaches it
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_tread_mill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTreadMillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A null lookup breaks to the throw with id still set, so if title is missing the message
    // names it without ever searching for treadMill_rv.
    missingId: {
      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.treadMill_rv;
      RecyclerView treadMillRv = ViewBindings.findChildViewById(rootView, id);
      if (treadMillRv == null) {
        break missingId;
      }

      // Both children are present here, and the root must be a LinearLayout for this cast to
      // succeed.
      return new ActivitySelectTreadMillBinding((LinearLayout) rootView, title, treadMillRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
