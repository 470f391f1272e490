/*
 * Binds the earnings_order_hine layout. inflate builds the view tree from the layout resource,
 * attaches it to a parent if asked, and passes it to bind. bind looks up the single required
 * TextView and stores it with the root in an object whose fields are all final. Callers then read
 * the text view through the public field and the whole tree through getRoot.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class EarningsOrderHineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView earningsOrderHineTv;

  private EarningsOrderHineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView earningsOrderHineTv) {
    this.rootView = rootView;
    this.earningsOrderHineTv = earningsOrderHineTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsOrderHineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningsOrderHineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and attaching is done
    // by hand below. A true attachToParent with a null parent fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.earnings_order_hine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsOrderHineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.earnings_order_hine_tv;
      TextView earningsOrderHineTv = ViewBindings.findChildViewById(rootView, id);
      if (earningsOrderHineTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new EarningsOrderHineBinding((RelativeLayout) rootView, earningsOrderHineTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
