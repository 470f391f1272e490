/*
 * Holds typed references to the views of the activity_login_en layout, which has a RelativeLayout
 * root containing an ImageView, two TextViews, three ConstraintLayouts, a LinearLayout and a
 * StatusBarHeightView. inflate creates the root and hands it to bind. bind locates the eight
 * children in a fixed order, throws on the first one that is absent and otherwise builds the
 * instance, whose fields then never hold null.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.view.StatusBarHeightView;
import com.fenmetix.gymax.R;

public final class ActivityLoginEnBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout only after every child is found. A wrong root type
   * therefore shows up as ClassCastException rather than as the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnFbTips;

  @NonNull
  public final TextView loginBottomTv;

  /**
   * The lookup result is assigned straight to the declared class. If the layout declares this ID
   * with a different class, bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout loginBtn;

  @NonNull
  public final ConstraintLayout loginBtnEmail;

  @NonNull
  public final ConstraintLayout loginBtnGoogle;

  @NonNull
  public final LinearLayout loginBtnWx;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView title;

  /**
   * Private; bind supplies every argument after its null check.
   */
  private ActivityLoginEnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnFbTips,
      @NonNull TextView loginBottomTv, @NonNull ConstraintLayout loginBtn,
      @NonNull ConstraintLayout loginBtnEmail, @NonNull ConstraintLayout loginBtnGoogle,
      @NonNull LinearLayout loginBtnWx, @NonNull StatusBarHeightView statusBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnFbTips = btnFbTips;
    this.loginBottomTv = loginBottomTv;
    this.loginBtn = loginBtn;
    this.loginBtnEmail = loginBtnEmail;
    this.loginBtnGoogle = loginBtnGoogle;
    this.loginBtnWx = loginBtnWx;
    this.statusBar = statusBar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container supplies layout
    // parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters from the parent
    // while leaving the adding to the lines below. Passing true with a null parent reaches
    // parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEnBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's ID. If status_bar is absent, the first six lookups have passed and the
    // message names status_bar.
    missingId: {
      id = R.id.btnFbTips;
      ImageView btnFbTips = ViewBindings.findChildViewById(rootView, id);
      if (btnFbTips == null) {
        break missingId;
      }

      id = R.id.login_bottom_tv;
      TextView loginBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomTv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      ConstraintLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_btn_email;
      ConstraintLayout loginBtnEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnEmail == null) {
        break missingId;
      }

      id = R.id.login_btn_google;
      ConstraintLayout loginBtnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnGoogle == null) {
        break missingId;
      }

      id = R.id.login_btn_wx;
      LinearLayout loginBtnWx = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnWx == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityLoginEnBinding((RelativeLayout) rootView, btnFbTips, loginBottomTv,
          loginBtn, loginBtnEmail, loginBtnGoogle, loginBtnWx, statusBar, title);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
