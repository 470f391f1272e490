/*
 * Binds the layout R.layout.activity_search_boy_fail to a retry button and a title bar. inflate
 * builds the tree and always passes it to bind. bind looks up both views by id and returns an
 * instance only when both exist, otherwise it throws and names the first missing id.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ActivitySearchBoyFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySearchBoyFailBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBoyFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBoyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout params; addView attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_boy_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBoyFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups stop at the first null: if both btn_retry and title_bar are absent, the message
    // names btn_retry, since id still holds it at the break.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Both views are known to be non-null here. The cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivitySearchBoyFailBinding((LinearLayout) rootView, btnRetry, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
