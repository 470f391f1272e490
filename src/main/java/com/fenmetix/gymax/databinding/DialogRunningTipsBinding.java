/*
 * Binds the dialog_running_tips layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, with three TextViews: btnNext, tvTipPos and tvTips. inflate creates the views and
 * passes the root to bind; bind resolves the three ids and then constructs the holder, so every
 * field refers to a view that exists.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class DialogRunningTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView tvTipPos;

  @NonNull
  public final TextView tvTips;

  private DialogRunningTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView tvTipPos, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvTipPos = tvTipPos;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRunningTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRunningTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root itself; when
    // requested it is added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_running_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRunningTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // These R.id names come from camelCase ids in the layout, unlike the snake_case ids in the
    // other dialog bindings, so renaming one in the XML changes the constant used here.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvTipPos;
      TextView tvTipPos = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPos == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast.
      return new DialogRunningTipsBinding((ConstraintLayout) rootView, btnNext, tvTipPos, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
