/*
 * Wraps the views of the activity_commweb layout. `inflate` builds the view tree and passes its
 * root to `bind`, which looks up three required children by id and hands them to the private
 * constructor, with the root cast to `RelativeLayout`. Callers then read the public final fields.
 * A missing child ends in a `NullPointerException` naming the absent id, so no half-filled binding
 * is ever returned.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ActivityCommwebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animLl;

  @NonNull
  public final ImageView imgAnim;

  @NonNull
  public final LinearLayout layContainer;

  private ActivityCommwebBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout animLl,
      @NonNull ImageView imgAnim, @NonNull LinearLayout layContainer) {
    this.rootView = rootView;
    this.animLl = animLl;
    this.imgAnim = imgAnim;
    this.layContainer = layContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout params. Attaching by hand below
    // means `bind` always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_commweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommwebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves `id` on the first missing
    // view. For example, if anim_ll and img_anim are found but lay_container is not, the message
    // names lay_container.
    missingId: {
      id = R.id.anim_ll;
      LinearLayout animLl = ViewBindings.findChildViewById(rootView, id);
      if (animLl == null) {
        break missingId;
      }

      id = R.id.img_anim;
      ImageView imgAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.lay_container;
      LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      return new ActivityCommwebBinding((RelativeLayout) rootView, animLl, imgAnim, layContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
