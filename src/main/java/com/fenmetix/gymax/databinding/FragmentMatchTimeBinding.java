/*
 * Binds fragment_match_time, a LinearLayout root with one RadioGroup, three RadioButtons, a
 * SportScaleRulerView and two TextViews. Both inflate overloads pass the new root to bind, which
 * looks up the seven ids in field order. Only when all exist does bind hand them to the private
 * constructor. It shares match_go, match_rb1 to match_rb3 and match_rg with the distance variant,
 * differing in ruler_time and tv_time.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.scale.SportScaleRulerView;
import com.fenmetix.gymax.R;

public final class FragmentMatchTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView matchGo;

  @NonNull
  public final RadioButton matchRb1;

  @NonNull
  public final RadioButton matchRb2;

  @NonNull
  public final RadioButton matchRb3;

  @NonNull
  public final RadioGroup matchRg;

  @NonNull
  public final SportScaleRulerView rulerTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private: only bind, after its null checks, creates instances.
   */
  private FragmentMatchTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView matchGo,
      @NonNull RadioButton matchRb1, @NonNull RadioButton matchRb2, @NonNull RadioButton matchRb3,
      @NonNull RadioGroup matchRg, @NonNull SportScaleRulerView rulerTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.matchGo = matchGo;
    this.matchRb1 = matchRb1;
    this.matchRb2 = matchRb2;
    this.matchRb3 = matchRb3;
    this.matchRg = matchRg;
    this.rulerTime = rulerTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root layout params here; attaching is left to the explicit step
    // below.
    View root = inflater.inflate(R.layout.fragment_match_time, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchTimeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.match_go;
      TextView matchGo = ViewBindings.findChildViewById(rootView, id);
      if (matchGo == null) {
        break missingId;
      }

      // bind checks each radio button and the group separately; it does not verify that the
      // buttons are children of the group.
      id = R.id.match_rb1;
      RadioButton matchRb1 = ViewBindings.findChildViewById(rootView, id);
      if (matchRb1 == null) {
        break missingId;
      }

      id = R.id.match_rb2;
      RadioButton matchRb2 = ViewBindings.findChildViewById(rootView, id);
      if (matchRb2 == null) {
        break missingId;
      }

      id = R.id.match_rb3;
      RadioButton matchRb3 = ViewBindings.findChildViewById(rootView, id);
      if (matchRb3 == null) {
        break missingId;
      }

      id = R.id.match_rg;
      RadioGroup matchRg = ViewBindings.findChildViewById(rootView, id);
      if (matchRg == null) {
        break missingId;
      }

      id = R.id.ruler_time;
      SportScaleRulerView rulerTime = ViewBindings.findChildViewById(rootView, id);
      if (rulerTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentMatchTimeBinding((LinearLayout) rootView, matchGo, matchRb1, matchRb2,
          matchRb3, matchRg, rulerTime, tvTime);
    }
    // id still holds the value from the lookup that failed, for example match_rg, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
