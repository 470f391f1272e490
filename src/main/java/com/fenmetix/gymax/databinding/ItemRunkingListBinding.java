/*
 * Binds the item_runking_list view tree: a LinearLayout root holding a CircleImageView, five text
 * views and a plain View, all kept as final fields. inflate builds the tree and passes its root to
 * bind. bind resolves seven ids in a fixed order and constructs the binding once all are found.
 * The first id that cannot be found stops the search and is reported by name in a
 * NullPointerException. Callers therefore never see a binding with a null view.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.view.CircleImageView;
import com.fenmetix.gymax.R;

public final class ItemRunkingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView from the common library, so the cv_head id must be on a view of that
   * class, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView cvHead;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvKmNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParse;

  @NonNull
  public final TextView tvRunkNumber;

  /**
   * Held as a plain View because bind needs only its presence, not a specific subclass.
   */
  @NonNull
  public final View viewLine;

  private ItemRunkingListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView cvHead,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvKmNumber, @NonNull TextView tvName,
      @NonNull TextView tvParse, @NonNull TextView tvRunkNumber, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cvHead = cvHead;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvKmNumber = tvKmNumber;
    this.tvName = tvName;
    this.tvParse = tvParse;
    this.tvRunkNumber = tvRunkNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunkingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunkingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the flag check so bind
    // always gets the item root.
    View root = inflater.inflate(R.layout.item_runking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunkingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Lookups run cv_head, tv_distance_unit, tv_km_number, tv_name, tv_parse, tv_runk_number,
    // view_line. If tv_parse is missing, the first four succeed, id is left as R.id.tv_parse, and
    // the last two are never searched.
    missingId: {
      id = R.id.cv_head;
      CircleImageView cvHead = ViewBindings.findChildViewById(rootView, id);
      if (cvHead == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_km_number;
      TextView tvKmNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvKmNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_parse;
      TextView tvParse = ViewBindings.findChildViewById(rootView, id);
      if (tvParse == null) {
        break missingId;
      }

      id = R.id.tv_runk_number;
      TextView tvRunkNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRunkNumber == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemRunkingListBinding((LinearLayout) rootView, cvHead, tvDistanceUnit, tvKmNumber,
          tvName, tvParse, tvRunkNumber, viewLine);
    }
    // Only reachable through a break, so id always names the view that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
