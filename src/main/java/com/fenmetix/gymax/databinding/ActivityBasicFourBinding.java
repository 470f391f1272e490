/*
 * Binds the activity_basic_four layout, whose root is a RelativeLayout, to four typed children: a
 * StatusBarHeightView, the app's own SportSelectView, the title bar and a text view. inflate
 * creates the tree and passes it to bind, so both routes apply the same checks. bind resolves the
 * children in order and returns a binding only when all four exist; otherwise it throws naming the
 * first missing id. Every field is final and non-null once a binding exists.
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

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.commonlibrary.view.StatusBarHeightView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.utils.SportSelectView;

public final class ActivityBasicFourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatusBarHeightView statu;

  @NonNull
  public final SportSelectView svSelect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so only bind can create an instance, and it does so only after every argument has
   * passed its null check.
   */
  private ActivityBasicFourBinding(@NonNull RelativeLayout rootView, @NonNull StatusBarHeightView statu,
      @NonNull SportSelectView svSelect, @NonNull TitleBar titleBar, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.statu = statu;
    this.svSelect = svSelect;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
  }

  /**
   * Unlike the LinearLayout-rooted bindings, getRoot here is typed as RelativeLayout, matching the
   * cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, so bind receives
    // the layout root in both cases; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_basic_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicFourBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookup order is statu, sv_select, title_bar, tv_next; with sv_select and tv_next both
    // missing, the exception names sv_select because the block exits at the first null.
    missingId: {
      id = R.id.statu;
      StatusBarHeightView statu = ViewBindings.findChildViewById(rootView, id);
      if (statu == null) {
        break missingId;
      }

      id = R.id.sv_select;
      // If the element with id sv_select is not a SportSelectView or subclass, this assignment
      // throws ClassCastException instead of producing the missing-view message.
      SportSelectView svSelect = ViewBindings.findChildViewById(rootView, id);
      if (svSelect == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; another root type makes this cast throw
      // ClassCastException after all children were found.
      return new ActivityBasicFourBinding((RelativeLayout) rootView, statu, svSelect, titleBar,
          tvNext);
    }
    // Converts the numeric id of the failed lookup into its resource name so the exception reads
    // like package:id/tv_next rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
