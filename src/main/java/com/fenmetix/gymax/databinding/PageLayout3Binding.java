/*
 * Holds typed references to the page_layout_3 layout's icon_img ImageView and its tv_context,
 * tv_go_run and tv_title TextViews. Callers inflate through either inflate method, which hands the
 * tree to bind, or call bind on a tree they already have. bind resolves the four ids in that order
 * and constructs the object only when every one is found.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class PageLayout3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvGoRun;

  @NonNull
  public final TextView tvTitle;

  private PageLayout3Binding(@NonNull LinearLayout rootView, @NonNull ImageView iconImg,
      @NonNull TextView tvContext, @NonNull TextView tvGoRun, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.tvContext = tvContext;
    this.tvGoRun = tvGoRun;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so only the parent's layout parameters are applied.
    // Attaching happens below only if asked, and then a non-null parent is required.
    View root = inflater.inflate(R.layout.page_layout_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLayout3Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first absent view; if tv_go_run is
    // missing, icon_img and tv_context resolve and the message names tv_go_run.
    missingId: {
      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_go_run;
      TextView tvGoRun = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRun == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PageLayout3Binding((LinearLayout) rootView, iconImg, tvContext, tvGoRun, tvTitle);
    }
    // Converts the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
