/*
 * Wraps the settings screen's view tree by looking up each required child once, so callers reach
 * the title bar, the setting rows, the version text and the logout text through typed final fields
 * instead of repeated findViewById calls. A caller either inflates the layout through one of the
 * inflate overloads, which pass the new root to bind, or passes an already inflated root straight
 * to bind. bind is the only path that creates an instance. It checks all twelve children before
 * the private constructor runs, so every field of a returned binding is non-null, and a missing
 * child ends in a NullPointerException instead.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.helper.SettingBar;

/**
 * A view binding for the layout R.layout.activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind fills it by casting the view it was given to
   * LinearLayout, so a root of any other type fails with ClassCastException, and only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final SettingBar sbAbout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SettingBar tvAcount;

  @NonNull
  public final SettingBar tvAdvice;

  @NonNull
  public final SettingBar tvCatch;

  @NonNull
  public final SettingBar tvLanuage;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final SettingBar tvPrivate;

  @NonNull
  public final SettingBar tvUnit;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final SettingBar tvXieyi;

  /**
   * Private so that bind, which has already null-checked every argument, is the only caller.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCheck, @NonNull SettingBar sbAbout, @NonNull TitleBar titleBar,
      @NonNull SettingBar tvAcount, @NonNull SettingBar tvAdvice, @NonNull SettingBar tvCatch,
      @NonNull SettingBar tvLanuage, @NonNull TextView tvLogout, @NonNull SettingBar tvPrivate,
      @NonNull SettingBar tvUnit, @NonNull TextView tvVersion, @NonNull SettingBar tvXieyi) {
    this.rootView = rootView;
    this.rlCheck = rlCheck;
    this.sbAbout = sbAbout;
    this.titleBar = titleBar;
    this.tvAcount = tvAcount;
    this.tvAdvice = tvAdvice;
    this.tvCatch = tvCatch;
    this.tvLanuage = tvLanuage;
    this.tvLogout = tvLogout;
    this.tvPrivate = tvPrivate;
    this.tvUnit = tvUnit;
    this.tvVersion = tvVersion;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached, so
    // the caller must add it somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so a non-null parent only supplies layout
    // params here. Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Set to the id being looked up before each lookup, so after a break it still names the child
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw. Lookups run in the listed order, so if rl_check is present but sb_about is absent, id
    // is R.id.sb_about when the block exits.
    missingId: {
      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.sb_about;
      SettingBar sbAbout = ViewBindings.findChildViewById(rootView, id);
      if (sbAbout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_acount;
      SettingBar tvAcount = ViewBindings.findChildViewById(rootView, id);
      if (tvAcount == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      SettingBar tvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_catch;
      SettingBar tvCatch = ViewBindings.findChildViewById(rootView, id);
      if (tvCatch == null) {
        break missingId;
      }

      id = R.id.tv_lanuage;
      SettingBar tvLanuage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanuage == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_private;
      SettingBar tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      SettingBar tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      SettingBar tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. Many arguments share the type
      // SettingBar, so swapping two of them would still compile; their order must match the
      // constructor's parameters.
      return new ActivitySettingBinding((LinearLayout) rootView, rlCheck, sbAbout, titleBar,
          tvAcount, tvAdvice, tvCatch, tvLanuage, tvLogout, tvPrivate, tvUnit, tvVersion, tvXieyi);
    }
    // Turns the numeric id into its resource name of the form package:id/entry, so the message
    // reads as the layout id, such as one ending in id/tv_unit, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
