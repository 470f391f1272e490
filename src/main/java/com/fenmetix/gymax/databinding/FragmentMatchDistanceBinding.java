/*
 * Binds fragment_match_distance: a LinearLayout root with a RadioGroup, three RadioButtons, a
 * SportScaleRulerView and two TextViews. Inflation funnels into bind, which resolves the seven ids
 * in field order. bind either returns a binding with every field set or throws naming the first
 * missing id. Its ids match those of the match time binding, except for the ruler and one text
 * view, which are ruler_distance and tv_distance here.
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

public final class FragmentMatchDistanceBinding implements ViewBinding {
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
  public final SportScaleRulerView rulerDistance;

  @NonNull
  public final TextView tvDistance;

  private FragmentMatchDistanceBinding(@NonNull LinearLayout rootView, @NonNull TextView matchGo,
      @NonNull RadioButton matchRb1, @NonNull RadioButton matchRb2, @NonNull RadioButton matchRb3,
      @NonNull RadioGroup matchRg, @NonNull SportScaleRulerView rulerDistance,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.matchGo = matchGo;
    this.matchRb1 = matchRb1;
    this.matchRb2 = matchRb2;
    this.matchRb3 = matchRb3;
    this.matchRg = matchRg;
    this.rulerDistance = rulerDistance;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent gives the root its layout params; the false flag defers attaching to
    // the check below.
    View root = inflater.inflate(R.layout.fragment_match_distance, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDistanceBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first: if match_go is absent, the exception names it even when later ids are
      // missing too.
      id = R.id.match_go;
      TextView matchGo = ViewBindings.findChildViewById(rootView, id);
      if (matchGo == null) {
        break missingId;
      }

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

      id = R.id.ruler_distance;
      SportScaleRulerView rulerDistance = ViewBindings.findChildViewById(rootView, id);
      if (rulerDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // ClassCastException results here if the root element of the layout is not a LinearLayout.
      return new FragmentMatchDistanceBinding((LinearLayout) rootView, matchGo, matchRb1, matchRb2,
          matchRb3, matchRg, rulerDistance, tvDistance);
    }
    // Resolves the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
