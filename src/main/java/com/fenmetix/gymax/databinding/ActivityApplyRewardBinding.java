/*
 * Binds the activity_apply_reward layout to thirteen typed views: a list, a commit text view, four
 * ClearEditText inputs, two LinearLayout sections, the title bar, a CountdownView and three more
 * text views. inflate builds the tree from the layout and passes it to bind, which resolves each
 * child in turn under the root. Only when every lookup succeeds is the binding constructed, with
 * the root cast to LinearLayout; otherwise bind throws a NullPointerException naming the first id
 * it could not find. The binding keeps no other state, and all its fields are final.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.commonlibrary.view.ClearEditText;
import com.fenmetix.commonlibrary.view.CountdownView;
import com.fenmetix.gymax.R;

public final class ActivityApplyRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView applyRv;

  @NonNull
  public final TextView btnCommit;

  /**
   * The four input fields are all typed as the library's ClearEditText, so each matching element
   * in the layout must be that class or a subclass for the lookup's assignment to hold.
   */
  @NonNull
  public final ClearEditText etAliAccount;

  @NonNull
  public final ClearEditText etAliName;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etMobile;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final TitleBar titleBar;

  /**
   * tvGetCode is bound as the library's CountdownView, not as TextView, so the layout element with
   * id tv_get_code must be that class or a subclass.
   */
  @NonNull
  public final CountdownView tvGetCode;

  @NonNull
  public final TextView tvImgDesc;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRateResult;

  /**
   * Private constructor: callers go through bind, which guarantees all thirteen arguments are
   * non-null before calling it.
   */
  private ActivityApplyRewardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyRv, @NonNull TextView btnCommit,
      @NonNull ClearEditText etAliAccount, @NonNull ClearEditText etAliName,
      @NonNull ClearEditText etCode, @NonNull ClearEditText etMobile,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutRate,
      @NonNull TitleBar titleBar, @NonNull CountdownView tvGetCode, @NonNull TextView tvImgDesc,
      @NonNull TextView tvMsg, @NonNull TextView tvRateResult) {
    this.rootView = rootView;
    this.applyRv = applyRv;
    this.btnCommit = btnCommit;
    this.etAliAccount = etAliAccount;
    this.etAliName = etAliName;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.layoutContent = layoutContent;
    this.layoutRate = layoutRate;
    this.titleBar = titleBar;
    this.tvGetCode = tvGetCode;
    this.tvImgDesc = tvImgDesc;
    this.tvMsg = tvMsg;
    this.tvRateResult = tvRateResult;
  }

  /**
   * Hands back the root passed to bind, already typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters during inflation, but attaching waits for
    // the explicit addView so that bind always sees the inflated root itself.
    View root = inflater.inflate(R.layout.activity_apply_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The thirteen lookups run in alphabetical order of id; that order decides which id is
    // reported when several are absent, e.g. with et_code and tv_msg both missing the block exits
    // at et_code.
    missingId: {
      id = R.id.apply_rv;
      RecyclerView applyRv = ViewBindings.findChildViewById(rootView, id);
      if (applyRv == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_ali_account;
      ClearEditText etAliAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAliAccount == null) {
        break missingId;
      }

      id = R.id.et_ali_name;
      ClearEditText etAliName = ViewBindings.findChildViewById(rootView, id);
      if (etAliName == null) {
        break missingId;
      }

      id = R.id.et_code;
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ClearEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_rate;
      LinearLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_img_desc;
      TextView tvImgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImgDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_rate_result;
      TextView tvRateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRateResult == null) {
        break missingId;
      }

      // Reached only after all thirteen non-null checks; the cast still fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityApplyRewardBinding((LinearLayout) rootView, applyRv, btnCommit,
          etAliAccount, etAliName, etCode, etMobile, layoutContent, layoutRate, titleBar, tvGetCode,
          tvImgDesc, tvMsg, tvRateResult);
    }
    // id holds the last value assigned before the break, so the reported name is exactly the
    // lookup that came back null, e.g. package:id/tv_rate_result when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
