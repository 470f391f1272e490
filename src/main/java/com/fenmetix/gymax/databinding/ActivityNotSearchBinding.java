/*
 * Inflates R.layout.activity_not_search and binds a Button, a TitleBar and four TextViews to
 * public final fields. inflate feeds the inflated root to bind. bind resolves btn_retry,
 * title_bar, tv_search_2, tv_search_3, tv_search_4 and tv_title in that order. The binding is
 * constructed only when all six are found. Otherwise bind throws NullPointerException naming the
 * first ID that was missing.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ActivityNotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch2;

  @NonNull
  public final TextView tvSearch3;

  @NonNull
  public final TextView tvSearch4;

  @NonNull
  public final TextView tvTitle;

  private ActivityNotSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull TitleBar titleBar, @NonNull TextView tvSearch2, @NonNull TextView tvSearch3,
      @NonNull TextView tvSearch4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.titleBar = titleBar;
    this.tvSearch2 = tvSearch2;
    this.tvSearch3 = tvSearch3;
    this.tvSearch4 = tvSearch4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout parameters here. The root is attached below,
    // and only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_not_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout or the cast at construction throws ClassCastException. The
   * reported ID depends on lookup order. With btn_retry and tv_title both missing, btn_retry is
   * named.
   */
  @NonNull
  public static ActivityNotSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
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

      // The ID tv_search_2 corresponds to field tvSearch2: underscores are removed and the
      // following character is capitalised. That is why tvSearch2, tvSearch3 and tvSearch4 have no
      // separators.
      id = R.id.tv_search_2;
      TextView tvSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch2 == null) {
        break missingId;
      }

      id = R.id.tv_search_3;
      TextView tvSearch3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch3 == null) {
        break missingId;
      }

      id = R.id.tv_search_4;
      TextView tvSearch4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityNotSearchBinding((LinearLayout) rootView, btnRetry, titleBar, tvSearch2,
          tvSearch3, tvSearch4, tvTitle);
    }
    // getResourceName turns the failed int ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
