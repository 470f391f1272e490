/*
 * Binds the shop_activity_member_buy layout: inflate builds the tree and hands its root to bind,
 * which looks up three LinearLayouts and a TitleBar by id, then passes them with the root to the
 * private constructor. A missing id stops the lookups and is reported by name in a
 * NullPointerException, so no instance ever has a null field.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ShopActivityMemberBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout memberLayout1;

  @NonNull
  public final LinearLayout memberLayout2;

  @NonNull
  public final LinearLayout memberLayout3;

  @NonNull
  public final TitleBar memberTitle;

  private ShopActivityMemberBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout memberLayout1, @NonNull LinearLayout memberLayout2,
      @NonNull LinearLayout memberLayout3, @NonNull TitleBar memberTitle) {
    this.rootView = rootView;
    this.memberLayout1 = memberLayout1;
    this.memberLayout2 = memberLayout2;
    this.memberLayout3 = memberLayout3;
    this.memberTitle = memberTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityMemberBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityMemberBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's own root; when
    // attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.shop_activity_member_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityMemberBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // memberLayout1 to memberLayout3 share one type, so only the id distinguishes them; swapping
      // ids here would still compile but bind the wrong views.
      id = R.id.member_layout1;
      LinearLayout memberLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout1 == null) {
        break missingId;
      }

      id = R.id.member_layout2;
      LinearLayout memberLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout2 == null) {
        break missingId;
      }

      id = R.id.member_layout3;
      LinearLayout memberLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout3 == null) {
        break missingId;
      }

      id = R.id.member_title;
      TitleBar memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      // Runs only when all four views were found; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root class.
      return new ShopActivityMemberBuyBinding((RelativeLayout) rootView, memberLayout1,
          memberLayout2, memberLayout3, memberTitle);
    }
    // id still holds the lookup that failed, for example R.id.member_layout2 if only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
