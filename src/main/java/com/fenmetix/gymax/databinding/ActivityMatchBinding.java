/*
 * Holds typed references to the views of the activity_match layout, which has a LinearLayout root
 * containing an ImageView, four TextViews, a CircularProgressView and a RecyclerView. inflate
 * creates the root and passes it to bind. bind resolves the seven children in order, throws an
 * exception naming the first one absent, and otherwise constructs the instance with every field
 * set.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.view.CircularProgressView;

public final class ActivityMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot and held as LinearLayout through the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final TextView matchBack;

  @NonNull
  public final TextView matchErr;

  @NonNull
  public final TextView matchName;

  /**
   * The lookup result is assigned to CircularProgressView without a type check. The view with ID
   * match_ropgress must be that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircularProgressView matchRopgress;

  @NonNull
  public final RecyclerView matchRv;

  @NonNull
  public final TextView matchTime;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBluetooth,
      @NonNull TextView matchBack, @NonNull TextView matchErr, @NonNull TextView matchName,
      @NonNull CircularProgressView matchRopgress, @NonNull RecyclerView matchRv,
      @NonNull TextView matchTime) {
    this.rootView = rootView;
    this.ivBluetooth = ivBluetooth;
    this.matchBack = matchBack;
    this.matchErr = matchErr;
    this.matchName = matchName;
    this.matchRopgress = matchRopgress;
    this.matchRv = matchRv;
    this.matchTime = matchTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater so that the inflated root, not
    // the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of the block with id still naming the view just sought. If
    // iv_bluetooth through match_rv are found and match_time is missing, the message names
    // match_time.
    missingId: {
      id = R.id.iv_bluetooth;
      ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetooth == null) {
        break missingId;
      }

      id = R.id.match_back;
      TextView matchBack = ViewBindings.findChildViewById(rootView, id);
      if (matchBack == null) {
        break missingId;
      }

      id = R.id.match_err;
      TextView matchErr = ViewBindings.findChildViewById(rootView, id);
      if (matchErr == null) {
        break missingId;
      }

      id = R.id.match_name;
      TextView matchName = ViewBindings.findChildViewById(rootView, id);
      if (matchName == null) {
        break missingId;
      }

      id = R.id.match_ropgress;
      CircularProgressView matchRopgress = ViewBindings.findChildViewById(rootView, id);
      if (matchRopgress == null) {
        break missingId;
      }

      id = R.id.match_rv;
      RecyclerView matchRv = ViewBindings.findChildViewById(rootView, id);
      if (matchRv == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      return new ActivityMatchBinding((LinearLayout) rootView, ivBluetooth, matchBack, matchErr,
          matchName, matchRopgress, matchRv, matchTime);
    }
    // The ID is turned into its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
