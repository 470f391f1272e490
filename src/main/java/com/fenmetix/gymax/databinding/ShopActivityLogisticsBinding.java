/*
 * Binds the shop_activity_logistics layout: inflate builds the tree and passes its root to bind,
 * which looks up six child views by id in a fixed order and passes them, with the root, to the
 * private constructor. The first id not found ends the lookups and is reported by name in a
 * NullPointerException, so an instance always has all six fields set. getRoot returns the
 * RelativeLayout root.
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

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.commonlibrary.view.StatusBarHeightView;
import com.fenmetix.gymax.R;

/**
 * Only obtainable through bind or inflate, since the constructor is private.
 */
public final class ShopActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logisticsBg;

  @NonNull
  public final TextView logisticsName;

  @NonNull
  public final TextView logisticsNo;

  @NonNull
  public final TextView logisticsPhone;

  @NonNull
  public final TitleBar logisticsTitle;

  @NonNull
  public final StatusBarHeightView statusbarView;

  private ShopActivityLogisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView logisticsBg, @NonNull TextView logisticsName,
      @NonNull TextView logisticsNo, @NonNull TextView logisticsPhone,
      @NonNull TitleBar logisticsTitle, @NonNull StatusBarHeightView statusbarView) {
    this.rootView = rootView;
    this.logisticsBg = logisticsBg;
    this.logisticsName = logisticsName;
    this.logisticsNo = logisticsNo;
    this.logisticsPhone = logisticsPhone;
    this.logisticsTitle = logisticsTitle;
    this.statusbarView = statusbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand, so that bind receives the layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.shop_activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout built from this layout; otherwise a lookup fails with
   * NullPointerException or the final cast throws ClassCastException.
   */
  @NonNull
  public static ShopActivityLogisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If logistics_bg is found but logistics_name is not, the block exits with id set to
      // R.id.logistics_name, and that is the id reported.
      id = R.id.logistics_bg;
      ImageView logisticsBg = ViewBindings.findChildViewById(rootView, id);
      if (logisticsBg == null) {
        break missingId;
      }

      id = R.id.logistics_name;
      TextView logisticsName = ViewBindings.findChildViewById(rootView, id);
      if (logisticsName == null) {
        break missingId;
      }

      id = R.id.logistics_no;
      TextView logisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNo == null) {
        break missingId;
      }

      id = R.id.logistics_phone;
      TextView logisticsPhone = ViewBindings.findChildViewById(rootView, id);
      if (logisticsPhone == null) {
        break missingId;
      }

      id = R.id.logistics_title;
      TitleBar logisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTitle == null) {
        break missingId;
      }

      id = R.id.statusbar_view;
      StatusBarHeightView statusbarView = ViewBindings.findChildViewById(rootView, id);
      if (statusbarView == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; argument order must match the
      // constructor, because three parameters share the type TextView.
      return new ShopActivityLogisticsBinding((RelativeLayout) rootView, logisticsBg, logisticsName,
          logisticsNo, logisticsPhone, logisticsTitle, statusbarView);
    }
    // Resolves the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
