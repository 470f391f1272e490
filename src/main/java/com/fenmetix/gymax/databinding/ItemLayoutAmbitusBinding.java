/*
 * Wraps the item_layout_ambitus layout, a LinearLayout root with an ImageView, two TextViews and a
 * nested LinearLayout. The inflate overloads create the tree, and all binding goes through bind.
 * bind resolves four ids in a fixed order and only then constructs the object, so the public
 * fields are set all together or not at all. getRoot returns the same LinearLayout that bind
 * received.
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

public final class ItemLayoutAmbitusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAmbitusImg;

  @NonNull
  public final TextView itemAmbitusIntroduce;

  @NonNull
  public final TextView itemAmbitusName;

  @NonNull
  public final LinearLayout itemLayout;

  private ItemLayoutAmbitusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAmbitusImg, @NonNull TextView itemAmbitusIntroduce,
      @NonNull TextView itemAmbitusName, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.itemAmbitusImg = itemAmbitusImg;
    this.itemAmbitusIntroduce = itemAmbitusIntroduce;
    this.itemAmbitusName = itemAmbitusName;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAmbitusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; use the three-argument form when a container is known, so the root
    // can get layout params from it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAmbitusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_ambitus, parent, false);
    if (attachToParent) {
      // The root is added only when asked. bind then searches under the root, so the result is the
      // same whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAmbitusBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Order matters only for the error: with item_ambitus_introduce and item_layout both missing,
    // the exception names item_ambitus_introduce.
    missingId: {
      id = R.id.item_ambitus_img;
      ImageView itemAmbitusImg = ViewBindings.findChildViewById(rootView, id);
      if (itemAmbitusImg == null) {
        break missingId;
      }

      id = R.id.item_ambitus_introduce;
      TextView itemAmbitusIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (itemAmbitusIntroduce == null) {
        break missingId;
      }

      id = R.id.item_ambitus_name;
      TextView itemAmbitusName = ViewBindings.findChildViewById(rootView, id);
      if (itemAmbitusName == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after all four children were found, so a wrong
      // root type surfaces as ClassCastException.
      return new ItemLayoutAmbitusBinding((LinearLayout) rootView, itemAmbitusImg,
          itemAmbitusIntroduce, itemAmbitusName, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
