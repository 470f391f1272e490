/*
 * Binds the activity_video_player layout to seven typed views under a RelativeLayout root: two
 * ImageViews, a VideoView from the doikki player library and four TextViews. Both inflate
 * overloads create the tree from that layout and pass it to bind. bind finds each child by ID and
 * builds the binding only when all seven exist. A missing child aborts with a NullPointerException
 * naming its resource.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * Root is a RelativeLayout, so getRoot returns that type and bind casts the given root view to
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The player view is located like the others and is not started or configured here; any setup
   * goes through this field after binding.
   */
  @NonNull
  public final VideoView player;

  /**
   * Typed ImageView; bind requires the view with ID tv_connect to be an ImageView or a subclass,
   * or its lookup throws ClassCastException.
   */
  @NonNull
  public final ImageView tvConnect;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvPlaytime;

  @NonNull
  public final TextView tvTime;

  private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull VideoView player, @NonNull ImageView tvConnect, @NonNull TextView tvDistance,
      @NonNull TextView tvKcal, @NonNull TextView tvPlaytime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.player = player;
    this.tvConnect = tvConnect;
    this.tvDistance = tvDistance;
    this.tvKcal = tvKcal;
    this.tvPlaytime = tvPlaytime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the RelativeLayout root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // The first lookup; if iv_play is absent no other child is checked and the error names
      // iv_play.
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      ImageView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_playtime;
      TextView tvPlaytime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaytime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order above; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityVideoPlayerBinding((RelativeLayout) rootView, ivPlay, player, tvConnect,
          tvDistance, tvKcal, tvPlaytime, tvTime);
    }
    // Example: if the first five views exist but tv_playtime does not, id is R.id.tv_playtime, the
    // message ends with id/tv_playtime, and tv_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
