/*
 * Binds the dkplayer_layout_center_window layout, whose root is a RelativeLayout holding an icon,
 * two progress bars and a percent text view. inflate builds the tree from the layout and passes it
 * to bind. bind looks up the four children in a fixed order and either returns them all with the
 * root or throws, naming the first missing id.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class DkplayerLayoutCenterWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * positionProgress and proPercent are separate ProgressBar views with different ids. Swapping
   * their ids in the layout would not be caught by bind, because both have the same class.
   */
  @NonNull
  public final ProgressBar positionProgress;

  @NonNull
  public final ProgressBar proPercent;

  @NonNull
  public final TextView tvPercent;

  private DkplayerLayoutCenterWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ProgressBar positionProgress,
      @NonNull ProgressBar proPercent, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.positionProgress = positionProgress;
    this.proPercent = proPercent;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutCenterWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutCenterWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params only. The root is attached by the explicit addView
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.dkplayer_layout_center_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutCenterWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run in the order iv_icon, position_progress, pro_percent, tv_percent. For
    // example, if pro_percent is absent, id is left at R.id.pro_percent and tv_percent is never
    // searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.position_progress;
      ProgressBar positionProgress = ViewBindings.findChildViewById(rootView, id);
      if (positionProgress == null) {
        break missingId;
      }

      id = R.id.pro_percent;
      ProgressBar proPercent = ViewBindings.findChildViewById(rootView, id);
      if (proPercent == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root must be a RelativeLayout. A root of any other
      // class throws ClassCastException at this cast.
      return new DkplayerLayoutCenterWindowBinding((RelativeLayout) rootView, ivIcon,
          positionProgress, proPercent, tvPercent);
    }
    // Builds the error message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
