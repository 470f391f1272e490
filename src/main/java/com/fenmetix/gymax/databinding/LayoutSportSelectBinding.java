/*
 * Wraps the layout_sport_select layout, a LinearLayout root holding four TextViews, in an object
 * with one final field per view. The inflate overloads build the tree and hand it to bind, and
 * bind can also be called on a tree from elsewhere. bind resolves tv_jianzhi, tv_shuoxing,
 * tv_sport and tv_zengji in that order and stops at the first absent one.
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

import com.fenmetix.gymax.R;

public final class LayoutSportSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJianzhi;

  @NonNull
  public final TextView tvShuoxing;

  @NonNull
  public final TextView tvSport;

  @NonNull
  public final TextView tvZengji;

  private LayoutSportSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJianzhi,
      @NonNull TextView tvShuoxing, @NonNull TextView tvSport, @NonNull TextView tvZengji) {
    this.rootView = rootView;
    this.tvJianzhi = tvJianzhi;
    this.tvShuoxing = tvShuoxing;
    this.tvSport = tvSport;
    this.tvZengji = tvZengji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The inflater gets false, so it only borrows the parent's
    // layout parameters, and the add below runs only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_sport_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportSelectBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction and leaves id holding the failed lookup,
    // so the thrown message names exactly that view.
    missingId: {
      id = R.id.tv_jianzhi;
      TextView tvJianzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvJianzhi == null) {
        break missingId;
      }

      id = R.id.tv_shuoxing;
      TextView tvShuoxing = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoxing == null) {
        break missingId;
      }

      id = R.id.tv_sport;
      TextView tvSport = ViewBindings.findChildViewById(rootView, id);
      if (tvSport == null) {
        break missingId;
      }

      id = R.id.tv_zengji;
      TextView tvZengji = ViewBindings.findChildViewById(rootView, id);
      if (tvZengji == null) {
        break missingId;
      }

      return new LayoutSportSelectBinding((LinearLayout) rootView, tvJianzhi, tvShuoxing, tvSport,
          tvZengji);
    }
    // getResourceName converts the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
