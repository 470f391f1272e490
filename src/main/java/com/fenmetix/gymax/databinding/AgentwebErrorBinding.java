/*
 * Binds the agentweb_error layout, a LinearLayout root with one agentweb_refresh text view exposed
 * as a final field. Both inflate overloads feed the new tree into bind, which is the only place an
 * instance is constructed.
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

public final class AgentwebErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentwebRefresh;

  private AgentwebErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agentwebRefresh) {
    this.rootView = rootView;
    this.agentwebRefresh = agentwebRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentwebErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentwebErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached regardless of the flag. When attachToParent is true the root
    // is added to parent explicitly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.agentweb_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentwebErrorBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child the label has one exit: a null agentweb_refresh lookup, which
    // is reported by its resource name below.
    missingId: {
      id = R.id.agentweb_refresh;
      TextView agentwebRefresh = ViewBindings.findChildViewById(rootView, id);
      if (agentwebRefresh == null) {
        break missingId;
      }

      return new AgentwebErrorBinding((LinearLayout) rootView, agentwebRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
