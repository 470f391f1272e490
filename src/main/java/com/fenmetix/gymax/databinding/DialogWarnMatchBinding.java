/*
 * Holds the two text views, exit and stop, of the dialog_warn_match layout together with its
 * LinearLayout root. The object is created from a fresh inflate or from a view that already
 * exists. Both inflate overloads delegate to bind, which checks btn_exit and then btn_stop and
 * throws if either is absent.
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

public final class DialogWarnMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnStop;

  private DialogWarnMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit,
      @NonNull TextView btnStop) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnStop = btnStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarnMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarnMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The optional addView below does that, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_warn_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarnMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if btn_exit is missing, the block breaks right away with id equal to R.id.btn_exit,
    // and btn_stop is not searched.
    missingId: {
      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast requires the root to be a
      // LinearLayout.
      return new DialogWarnMatchBinding((LinearLayout) rootView, btnExit, btnStop);
    }
    // Resolves the failing id to its resource name so the exception shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
