/*
 * Gives typed access to the seven required views of the activity_language layout: three
 * RelativeLayouts, each followed in lookup order by an ImageView, and a TitleBar, all under a
 * LinearLayout root. Both inflate methods end in bind, which searches in a fixed order and either
 * builds the binding or throws, naming the first missing ID. Every field is final and set once in
 * the private constructor.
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

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlChina;

  @NonNull
  public final ImageView rlChinaIv;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final ImageView rlEnglishIv;

  @NonNull
  public final RelativeLayout rlSystem;

  @NonNull
  public final ImageView rlSystemIv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so only bind creates instances, and only with views it actually found.
   */
  private ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlChina, @NonNull ImageView rlChinaIv,
      @NonNull RelativeLayout rlEnglish, @NonNull ImageView rlEnglishIv,
      @NonNull RelativeLayout rlSystem, @NonNull ImageView rlSystemIv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rlChina = rlChina;
    this.rlChinaIv = rlChinaIv;
    this.rlEnglish = rlEnglish;
    this.rlEnglishIv = rlEnglishIv;
    this.rlSystem = rlSystem;
    this.rlSystemIv = rlSystemIv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root has no container layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root itself while parent still
   * shapes its layout params. The root is added by hand afterwards, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    // Each step stores its ID before searching, and a failed search breaks to the throw below, so
    // id always names the absent view. Leaving this block without returning happens only through
    // such a break.
    missingId: {
      id = R.id.rl_china;
      RelativeLayout rlChina = ViewBindings.findChildViewById(rootView, id);
      if (rlChina == null) {
        break missingId;
      }

      id = R.id.rl_china_iv;
      ImageView rlChinaIv = ViewBindings.findChildViewById(rootView, id);
      if (rlChinaIv == null) {
        break missingId;
      }

      id = R.id.rl_english;
      RelativeLayout rlEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rlEnglish == null) {
        break missingId;
      }

      id = R.id.rl_english_iv;
      ImageView rlEnglishIv = ViewBindings.findChildViewById(rootView, id);
      if (rlEnglishIv == null) {
        break missingId;
      }

      id = R.id.rl_system;
      RelativeLayout rlSystem = ViewBindings.findChildViewById(rootView, id);
      if (rlSystem == null) {
        break missingId;
      }

      // If rl_system_iv and title_bar are both missing, the message names rl_system_iv, because
      // lookups stop at the first failure.
      id = R.id.rl_system_iv;
      ImageView rlSystemIv = ViewBindings.findChildViewById(rootView, id);
      if (rlSystemIv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityLanguageBinding((LinearLayout) rootView, rlChina, rlChinaIv, rlEnglish,
          rlEnglishIv, rlSystem, rlSystemIv, titleBar);
    }
    // The numeric ID is turned into a name of the form package:id/rl_english so the error points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
