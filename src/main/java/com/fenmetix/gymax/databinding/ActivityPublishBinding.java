/*
 * Binds the activity_publish layout to typed fields: a TagFlowLayout, a RecyclerView, an EditText,
 * four TextView labels, four RelativeLayout rows and a TitleBar, all under a LinearLayout root.
 * inflate produces the view tree and passes its root to bind. bind looks up the eleven ids in a
 * fixed order, hands them to the private constructor, and throws naming the first id it cannot
 * find. Because of that check, every public field of a returned binding is non-null.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.commonlibrary.titlebar.TitleBar;
import com.fenmetix.gymax.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the flow-layout library's TagFlowLayout. The view at hot_topic_tag must be that class
   * or a subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout hotTopicTag;

  @NonNull
  public final RecyclerView phoneRv;

  @NonNull
  public final TextView publishAddress;

  @NonNull
  public final TextView publishAddressLeft;

  /**
   * The only editable field here. It is declared EditText rather than TextView, so bind fails if
   * the layout places a plain TextView at publish_et.
   */
  @NonNull
  public final EditText publishEt;

  @NonNull
  public final TextView publishLeftTopic;

  @NonNull
  public final RelativeLayout rlAddLocation;

  @NonNull
  public final RelativeLayout rlAddTopic;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after every lookup has succeeded. Several parameters share a type (four
   * TextViews, four RelativeLayouts), so swapping positions here or in bind would compile silently
   * but bind fields to the wrong views.
   */
  private ActivityPublishBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout hotTopicTag, @NonNull RecyclerView phoneRv,
      @NonNull TextView publishAddress, @NonNull TextView publishAddressLeft,
      @NonNull EditText publishEt, @NonNull TextView publishLeftTopic,
      @NonNull RelativeLayout rlAddLocation, @NonNull RelativeLayout rlAddTopic,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlTopic,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.hotTopicTag = hotTopicTag;
    this.phoneRv = phoneRv;
    this.publishAddress = publishAddress;
    this.publishAddressLeft = publishAddressLeft;
    this.publishEt = publishEt;
    this.publishLeftTopic = publishLeftTopic;
    this.rlAddLocation = rlAddLocation;
    this.rlAddTopic = rlAddTopic;
    this.rlLocation = rlLocation;
    this.rlTopic = rlTopic;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the inflated root itself. With true it would return the
    // parent, which bind would then wrongly treat as the layout root.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom. If hot_topic_tag and title_bar are both absent, only
      // hot_topic_tag is reported.
      id = R.id.hot_topic_tag;
      TagFlowLayout hotTopicTag = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicTag == null) {
        break missingId;
      }

      id = R.id.phone_rv;
      RecyclerView phoneRv = ViewBindings.findChildViewById(rootView, id);
      if (phoneRv == null) {
        break missingId;
      }

      id = R.id.publish_address;
      TextView publishAddress = ViewBindings.findChildViewById(rootView, id);
      if (publishAddress == null) {
        break missingId;
      }

      id = R.id.publish_address_left;
      TextView publishAddressLeft = ViewBindings.findChildViewById(rootView, id);
      if (publishAddressLeft == null) {
        break missingId;
      }

      id = R.id.publish_et;
      EditText publishEt = ViewBindings.findChildViewById(rootView, id);
      if (publishEt == null) {
        break missingId;
      }

      id = R.id.publish_left_topic;
      TextView publishLeftTopic = ViewBindings.findChildViewById(rootView, id);
      if (publishLeftTopic == null) {
        break missingId;
      }

      id = R.id.rl_add_location;
      RelativeLayout rlAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlAddLocation == null) {
        break missingId;
      }

      id = R.id.rl_add_topic;
      RelativeLayout rlAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlAddTopic == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_topic;
      RelativeLayout rlTopic = ViewBindings.findChildViewById(rootView, id);
      if (rlTopic == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityPublishBinding((LinearLayout) rootView, hotTopicTag, phoneRv,
          publishAddress, publishAddressLeft, publishEt, publishLeftTopic, rlAddLocation, rlAddTopic,
          rlLocation, rlTopic, titleBar);
    }
    // The full resource name, not the integer id, goes into the message so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
