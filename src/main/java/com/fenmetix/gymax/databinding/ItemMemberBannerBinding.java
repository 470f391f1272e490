/*
 * Binds the item_member_banner layout by holding its LinearLayout root, three text views and a
 * LineTextView title as final fields. Both inflate methods build the view tree and hand the root
 * to bind. bind looks up four ids in a fixed order and stops at the first one it cannot find.
 * Callers read the public fields after construction and use getRoot for the top view to add to a
 * container.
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
import com.fenmetix.gymax.shop.view.LineTextView;

public final class ItemMemberBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memberEquity;

  @NonNull
  public final TextView memberHint1;

  @NonNull
  public final TextView memberHint2;

  /**
   * Typed as LineTextView, so the member_title id must be on a view of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LineTextView memberTitle;

  private ItemMemberBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView memberEquity,
      @NonNull TextView memberHint1, @NonNull TextView memberHint2,
      @NonNull LineTextView memberTitle) {
    this.rootView = rootView;
    this.memberEquity = memberEquity;
    this.memberHint1 = memberHint1;
    this.memberHint2 = memberHint2;
    this.memberTitle = memberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attachment waits for the flag check so
    // the same root always reaches bind.
    View root = inflater.inflate(R.layout.item_member_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Every failed lookup breaks to the throw below, with id still holding the lookup that failed.
    // For example, if member_equity and member_hint1 are found but member_hint2 is not, the
    // message names member_hint2 and member_title is never searched.
    missingId: {
      id = R.id.member_equity;
      TextView memberEquity = ViewBindings.findChildViewById(rootView, id);
      if (memberEquity == null) {
        break missingId;
      }

      id = R.id.member_hint1;
      TextView memberHint1 = ViewBindings.findChildViewById(rootView, id);
      if (memberHint1 == null) {
        break missingId;
      }

      id = R.id.member_hint2;
      TextView memberHint2 = ViewBindings.findChildViewById(rootView, id);
      if (memberHint2 == null) {
        break missingId;
      }

      id = R.id.member_title;
      LineTextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      return new ItemMemberBannerBinding((LinearLayout) rootView, memberEquity, memberHint1,
          memberHint2, memberTitle);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
