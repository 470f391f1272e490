/*
 * Gives typed access to the twelve required views of the activity_edit_data layout, so callers
 * need no lookups of their own. Both inflate methods end in bind, and a root that is already
 * inflated can be passed to bind directly. bind searches for the views in a fixed order and either
 * builds the binding from all of them or throws, naming the first ID it could not find. Every view
 * field is final and set once in the private constructor, so a binding never changes after it is
 * created.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.commonlibrary.view.CircleImageView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.helper.SettingBar;

public final class ActivityEditDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts it to LinearLayout only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout rlChangeHead;

  @NonNull
  public final RelativeLayout rlChangeSex;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final SettingBar sbBirth;

  @NonNull
  public final SettingBar sbHeight;

  @NonNull
  public final SettingBar sbWeight;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSettingBarLeft;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexWoman;

  /**
   * Private so that bind is the only way to get an instance, which means every field refers to a
   * view that was actually found.
   */
  private ActivityEditDataBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickName,
      @NonNull CircleImageView ivHead, @NonNull RelativeLayout rlChangeHead,
      @NonNull RelativeLayout rlChangeSex, @NonNull RelativeLayout rlSex,
      @NonNull SettingBar sbBirth, @NonNull SettingBar sbHeight, @NonNull SettingBar sbWeight,
      @NonNull TitleBar titleBar, @NonNull TextView tvSettingBarLeft,
      @NonNull TextView tvSexMan, @NonNull TextView tvSexWoman) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.ivHead = ivHead;
    this.rlChangeHead = rlChangeHead;
    this.rlChangeSex = rlChangeSex;
    this.rlSex = rlSex;
    this.sbBirth = sbBirth;
    this.sbHeight = sbHeight;
    this.sbWeight = sbWeight;
    this.titleBar = titleBar;
    this.tvSettingBarLeft = tvSettingBarLeft;
    this.tvSexMan = tvSexMan;
    this.tvSexWoman = tvSexWoman;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must place getRoot() in a view hierarchy itself.
   */
  @NonNull
  public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root itself rather than
   * the parent. The parent is still passed so the root's layout params are built from it, and
   * attaching is done by hand, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any root holding this layout; the root must be a LinearLayout that contains all
   * twelve IDs, or the call throws.
   */
  @NonNull
  public static ActivityEditDataBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    // The labeled block gives every failed lookup a single exit. Each step stores its ID before
    // searching, so a break leaves id naming exactly the absent view, and leaving the block
    // without returning always means failure.
    missingId: {
      // Lookup order decides which ID is reported: if both et_nick_name and tv_sex_woman are
      // missing, only et_nick_name is named, because the search stops at the first failure.
      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_change_head;
      RelativeLayout rlChangeHead = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeHead == null) {
        break missingId;
      }

      id = R.id.rl_change_sex;
      RelativeLayout rlChangeSex = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeSex == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.sb_birth;
      SettingBar sbBirth = ViewBindings.findChildViewById(rootView, id);
      if (sbBirth == null) {
        break missingId;
      }

      id = R.id.sb_height;
      SettingBar sbHeight = ViewBindings.findChildViewById(rootView, id);
      if (sbHeight == null) {
        break missingId;
      }

      id = R.id.sb_weight;
      SettingBar sbWeight = ViewBindings.findChildViewById(rootView, id);
      if (sbWeight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_setting_bar_left;
      TextView tvSettingBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingBarLeft == null) {
        break missingId;
      }

      id = R.id.tv_sex_man;
      TextView tvSexMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tv_sex_woman;
      TextView tvSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvSexWoman == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityEditDataBinding((LinearLayout) rootView, etNickName, ivHead, rlChangeHead,
          rlChangeSex, rlSex, sbBirth, sbHeight, sbWeight, titleBar, tvSettingBarLeft, tvSexMan,
          tvSexWoman);
    }
    // getResourceName turns the integer ID back into its full name, of the form
    // package:id/sb_height, so the message points at the layout entry rather than at a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
