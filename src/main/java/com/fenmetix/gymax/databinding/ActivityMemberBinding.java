/*
 * Inflates R.layout.activity_member and binds fifteen of its views to public final fields, so
 * callers reach them without their own lookups. Both inflate overloads end in bind. bind looks
 * each view up by ID in a fixed order and passes them all to the private constructor. The fields
 * are set once there, so a binding stays tied to the one view tree it was built from. A view
 * missing from the layout ends bind with a NullPointerException that names that view's ID, and no
 * binding is created.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.example.mzbanner.MZBannerView;

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached through getRoot, and it is typed
   * LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memberActive;

  @NonNull
  public final CheckBox memberAgreementCb;

  @NonNull
  public final TextView memberAgreementTv;

  @NonNull
  public final MZBannerView memberBanner;

  @NonNull
  public final LinearLayout memberCopyLl;

  @NonNull
  public final ImageView memberIv1;

  @NonNull
  public final ImageView memberIv2;

  @NonNull
  public final ImageView memberIv3;

  @NonNull
  public final RelativeLayout memberRl1;

  @NonNull
  public final RelativeLayout memberRl2;

  @NonNull
  public final RelativeLayout memberRl3;

  @NonNull
  public final TitleBar memberTitle;

  @NonNull
  public final TextView memberTv1;

  @NonNull
  public final TextView memberTv2;

  @NonNull
  public final TextView memberTv3;

  /**
   * Private, so instances come only from bind. It stores the references without checking them,
   * since bind has already rejected any null lookup.
   */
  private ActivityMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView memberActive,
      @NonNull CheckBox memberAgreementCb, @NonNull TextView memberAgreementTv,
      @NonNull MZBannerView memberBanner, @NonNull LinearLayout memberCopyLl,
      @NonNull ImageView memberIv1, @NonNull ImageView memberIv2, @NonNull ImageView memberIv3,
      @NonNull RelativeLayout memberRl1, @NonNull RelativeLayout memberRl2,
      @NonNull RelativeLayout memberRl3, @NonNull TitleBar memberTitle, @NonNull TextView memberTv1,
      @NonNull TextView memberTv2, @NonNull TextView memberTv3) {
    this.rootView = rootView;
    this.memberActive = memberActive;
    this.memberAgreementCb = memberAgreementCb;
    this.memberAgreementTv = memberAgreementTv;
    this.memberBanner = memberBanner;
    this.memberCopyLl = memberCopyLl;
    this.memberIv1 = memberIv1;
    this.memberIv2 = memberIv2;
    this.memberIv3 = memberIv3;
    this.memberRl1 = memberRl1;
    this.memberRl2 = memberRl2;
    this.memberRl3 = memberRl3;
    this.memberTitle = memberTitle;
    this.memberTv1 = memberTv1;
    this.memberTv2 = memberTv2;
    this.memberTv3 = memberTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated on its own, with no layout parameters taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent then only supplies
    // the layout parameters for the root, and the separate addView below does the attaching.
    // Either way bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout; the cast at construction throws ClassCastException
   * otherwise. Lookups run in the written order, so when several views are absent the first in
   * that order is reported. For example, with member_active and member_tv3 both gone, the message
   * names member_active.
   */
  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.member_active;
      // findChildViewById yields the type of the variable it is assigned to. So a view carrying
      // this ID but of another class fails here with ClassCastException instead of giving null.
      TextView memberActive = ViewBindings.findChildViewById(rootView, id);
      if (memberActive == null) {
        break missingId;
      }

      id = R.id.member_agreement_cb;
      CheckBox memberAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (memberAgreementCb == null) {
        break missingId;
      }

      id = R.id.member_agreement_tv;
      TextView memberAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (memberAgreementTv == null) {
        break missingId;
      }

      id = R.id.member_banner;
      MZBannerView memberBanner = ViewBindings.findChildViewById(rootView, id);
      if (memberBanner == null) {
        break missingId;
      }

      id = R.id.member_copy_ll;
      LinearLayout memberCopyLl = ViewBindings.findChildViewById(rootView, id);
      if (memberCopyLl == null) {
        break missingId;
      }

      id = R.id.member_iv1;
      ImageView memberIv1 = ViewBindings.findChildViewById(rootView, id);
      if (memberIv1 == null) {
        break missingId;
      }

      id = R.id.member_iv2;
      ImageView memberIv2 = ViewBindings.findChildViewById(rootView, id);
      if (memberIv2 == null) {
        break missingId;
      }

      id = R.id.member_iv3;
      ImageView memberIv3 = ViewBindings.findChildViewById(rootView, id);
      if (memberIv3 == null) {
        break missingId;
      }

      id = R.id.member_rl1;
      RelativeLayout memberRl1 = ViewBindings.findChildViewById(rootView, id);
      if (memberRl1 == null) {
        break missingId;
      }

      id = R.id.member_rl2;
      RelativeLayout memberRl2 = ViewBindings.findChildViewById(rootView, id);
      if (memberRl2 == null) {
        break missingId;
      }

      id = R.id.member_rl3;
      RelativeLayout memberRl3 = ViewBindings.findChildViewById(rootView, id);
      if (memberRl3 == null) {
        break missingId;
      }

      id = R.id.member_title;
      TitleBar memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.member_tv1;
      TextView memberTv1 = ViewBindings.findChildViewById(rootView, id);
      if (memberTv1 == null) {
        break missingId;
      }

      id = R.id.member_tv2;
      TextView memberTv2 = ViewBindings.findChildViewById(rootView, id);
      if (memberTv2 == null) {
        break missingId;
      }

      id = R.id.member_tv3;
      TextView memberTv3 = ViewBindings.findChildViewById(rootView, id);
      if (memberTv3 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. Lookups search the root's descendants, not
      // the root itself, so the root needs no ID of its own.
      return new ActivityMemberBinding((LinearLayout) rootView, memberActive, memberAgreementCb,
          memberAgreementTv, memberBanner, memberCopyLl, memberIv1, memberIv2, memberIv3, memberRl1,
          memberRl2, memberRl3, memberTitle, memberTv1, memberTv2, memberTv3);
    }
    // getResourceName returns the full package:type/entry name. If the banner lookup failed, for
    // example, the message ends in id/member_banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout without a bound view at bind time, before any field could be
    // read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
