/*
 * Binds the dialog_warn layout, a LinearLayout holding a title, a divider view, a message text
 * view and a confirm text view. inflate creates that tree from the layout and bind resolves its
 * four children by id. bind either returns them all in one object or throws, naming the first id
 * it could not find.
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

import com.fenmetix.gymax.R;

public final class DialogWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Declared as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvSure;

  private DialogWarnBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull View line, @NonNull TextView tvContext, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.line = line;
    this.tvContext = tvContext;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates dialog_warn with parent used only for layout params, then attaches it manually if
    // the flag is set. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of the lookups decides which id is reported when several are missing: dialog_title
    // first, then line, tv_context and tv_sure.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.line;
      // This assignment needs no narrower cast, so only a missing id can fail at this step.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, after every child has been found.
      return new DialogWarnBinding((LinearLayout) rootView, dialogTitle, line, tvContext, tvSure);
    }
    // Looks up the name of the id left in id at the break, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
