/*
 * Binds the item_trends layout, which has a RelativeLayout root, to fifteen child views: eight
 * TextViews, two ImageViews, three LinearLayouts, a nested RelativeLayout and a RecyclerView. The
 * inflate overloads build the tree and pass it to bind, which resolves every child by id in
 * alphabetical order of id and throws with the name of the first one missing. The binding only
 * holds typed references; it sets no adapter or listener on any view, including the RecyclerView.
 */
package com.fenmetix.gymax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmetix.gymax.R;

public final class ItemTrendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemComment;

  @NonNull
  public final TextView itemCommentCount;

  /**
   * A RelativeLayout; the only RecyclerView in this binding is recyclergrid.
   */
  @NonNull
  public final RelativeLayout itemCommentRv;

  @NonNull
  public final LinearLayout itemLayoutParse;

  @NonNull
  public final TextView itemPraisedCount;

  @NonNull
  public final TextView itemTrendLine;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ImageView moreItemTopic;

  @NonNull
  public final RecyclerView recyclergrid;

  @NonNull
  public final LinearLayout rlHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvItemTopic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the fifteen views in the same order bind finds them; private, so every instance has
   * every field set.
   */
  private ItemTrendsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemComment,
      @NonNull TextView itemCommentCount, @NonNull RelativeLayout itemCommentRv,
      @NonNull LinearLayout itemLayoutParse, @NonNull TextView itemPraisedCount,
      @NonNull TextView itemTrendLine, @NonNull ImageView ivUserIcon,
      @NonNull ImageView moreItemTopic, @NonNull RecyclerView recyclergrid,
      @NonNull LinearLayout rlHead, @NonNull TextView tvContent, @NonNull TextView tvItemTopic,
      @NonNull TextView tvName, @NonNull TextView tvSeeAll, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemComment = itemComment;
    this.itemCommentCount = itemCommentCount;
    this.itemCommentRv = itemCommentRv;
    this.itemLayoutParse = itemLayoutParse;
    this.itemPraisedCount = itemPraisedCount;
    this.itemTrendLine = itemTrendLine;
    this.ivUserIcon = ivUserIcon;
    this.moreItemTopic = moreItemTopic;
    this.recyclergrid = recyclergrid;
    this.rlHead = rlHead;
    this.tvContent = tvContent;
    this.tvItemTopic = tvItemTopic;
    this.tvName = tvName;
    this.tvSeeAll = tvSeeAll;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendsBinding bind(@NonNull View rootView) {
    // Keeps the id of each lookup so a missing view can be reported by name.
    int id;
    // With fifteen lookups, a layout missing several ids reports only the earliest in this order;
    // for example, missing both rl_head and tv_time reports rl_head.
    missingId: {
      id = R.id.item_comment;
      LinearLayout itemComment = ViewBindings.findChildViewById(rootView, id);
      if (itemComment == null) {
        break missingId;
      }

      id = R.id.item_comment_count;
      TextView itemCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentCount == null) {
        break missingId;
      }

      id = R.id.item_comment_rv;
      // findChildViewById is generic, so the expected type comes from the variable; a view with
      // this id but another type fails here with ClassCastException, not with the missing-view
      // error.
      RelativeLayout itemCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentRv == null) {
        break missingId;
      }

      id = R.id.item_layout_parse;
      LinearLayout itemLayoutParse = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutParse == null) {
        break missingId;
      }

      id = R.id.item_praised_count;
      TextView itemPraisedCount = ViewBindings.findChildViewById(rootView, id);
      if (itemPraisedCount == null) {
        break missingId;
      }

      id = R.id.item_trend_line;
      TextView itemTrendLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTrendLine == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.more_item_topic;
      ImageView moreItemTopic = ViewBindings.findChildViewById(rootView, id);
      if (moreItemTopic == null) {
        break missingId;
      }

      id = R.id.recyclergrid;
      RecyclerView recyclergrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclergrid == null) {
        break missingId;
      }

      id = R.id.rl_head;
      LinearLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_item_topic;
      TextView tvItemTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTopic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the layout's root to be
      // a RelativeLayout.
      return new ItemTrendsBinding((RelativeLayout) rootView, itemComment, itemCommentCount,
          itemCommentRv, itemLayoutParse, itemPraisedCount, itemTrendLine, ivUserIcon, moreItemTopic,
          recyclergrid, rlHead, tvContent, tvItemTopic, tvName, tvSeeAll, tvTime);
    }
    // The id still holds the failed lookup's value, and getResourceName expands it to the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
