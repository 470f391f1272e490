/*
 * Binds feed posts into item_trends rows: avatar, name, relative time with address, counts, text
 * trimmed to three lines by MoreText, a topic link, an image grid and an inline list of comments.
 * Each full bind builds a fresh TrendsGridAdapter and rebuilds the comment views, so nothing
 * carries over from a recycled holder. A bind with payloads only refreshes the praise icon and
 * count. Which constructor is used decides whether flag (show the more icon) or type (1 disables
 * the topic link) is set; the other keeps its default of false or 0.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.ShowImageActivity;
import com.fenmetix.gymax.activity.TopicDetailActivity;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.BynamIcBean;
import com.fenmetix.gymax.bean.CommentBean;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.TimeUtil;
import com.fenmetix.gymax.view.MoreText;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态adapter
 */
public class TrendsAdapter extends BaseRecyclerViewAdapter<BynamIcBean.DynamicDtosBean, TrendsAdapter.TrendsViewHodler> {
    private Context mContext;
    /**
     * Only the boolean constructor sets this; when it is true, every row shows the more icon.
     */
    private boolean flag;

    public TrendsAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public TrendsAdapter(Context mContext, boolean flag) {
        super(mContext);
        this.mContext = mContext;
        this.flag = flag;
    }

    /**
     * Only the int constructor sets this; a value of 1 makes taps on the topic text do nothing.
     */
    private int type;

    public TrendsAdapter(Context mContext, int type) {
        super(mContext);
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public TrendsViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrendsViewHodler(parent, R.layout.item_trends);
    }

    @Override
    public void onBindViewHolder(TrendsViewHodler hodler, int position) {
        BynamIcBean.DynamicDtosBean bean = getItem(position);

        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.mipmap.user_default);
        Glide.with(mContext).load(bean.getFace())
                .apply(options)
                .into(hodler.userIcon);
        hodler.tvName.setText(bean.getNickName());
        String time = TimeUtil.timeLogic(mContext, bean.getCreateTime());
        // The relative time and the address are joined with four spaces into one text view.
        hodler.tvTime.setText(time + "    " + bean.getAddress());
        hodler.praisedCount.setText(bean.getPraisedCount() + "");
        hodler.commentCount.setText(bean.getCommentCount() + "");
        //设置控件背景
        hodler.tvName.setBackgroundColor(Color.parseColor("#ffffff"));
        hodler.tvTime.setBackgroundColor(Color.parseColor("#ffffff"));
        hodler.tvContent.setBackgroundColor(Color.parseColor("#ffffff"));
        //文字内容
        if (TextUtils.isEmpty(bean.getContext())) {
            hodler.tvContent.setVisibility(View.GONE);
        } else {
            hodler.tvContent.setVisibility(View.VISIBLE);

            // MoreText receives a limit of three lines and the post's own flag, so whatever that
            // flag controls stays tied to the item rather than to the recycled holder.
            MoreText.getInstance().getLastIndexForLimit(hodler.tvContent, 3, bean.getContext(), bean.isFlag());
        }

        if (TextUtils.isEmpty(bean.getTopicTitle())) {
            hodler.itemTopic.setVisibility(View.GONE);
        } else {
            hodler.itemTopic.setVisibility(View.VISIBLE);
            hodler.itemTopic.setText(" " + bean.getTopicTitle());
        }
        //评论查看更多
        if (bean.getCommentCount() > 3) {
            hodler.itemSeeAll.setVisibility(View.VISIBLE);
        } else {
            hodler.itemSeeAll.setVisibility(View.GONE);
        }
        // The images are copied into a new list, so a null from the bean becomes an empty list and
        // the grid still gets an adapter.
        List<String> imgs = new ArrayList<>();
        if (bean.getImgs() != null){
            imgs.addAll(bean.getImgs());
        }

        // Column count follows the image count: 1 gives one column, 2 or 4 give two, so four
        // images form a 2x2 block, and 0, 3, 5 or more give three.
        if (imgs.size() == 1) {
            hodler.gridView.setLayoutManager(new GridLayoutManager(mContext, 1));
        } else if (imgs.size() == 2 || imgs.size() == 4) {
            hodler.gridView.setLayoutManager(new GridLayoutManager(mContext, 2));
        } else {
            hodler.gridView.setLayoutManager(new GridLayoutManager(mContext, 3));
        }
        TrendsGridAdapter adapter = new TrendsGridAdapter(mContext);
        // Each path is wrapped in a LocalMedia in the same order as imgs, so the grid position
        // handed to the click handler points to the same picture in the viewer.
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            LocalMedia media=new LocalMedia();
            media.setPath(imgs.get(i));
            localMedias.add(media);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                //展示图集
                ShowImageActivity.openImageActivity(mContext, localMedias, position);
            }
        });
        hodler.gridView.setAdapter(adapter);
        adapter.setData(imgs);

        // Only isMyPraised equal to 1 shows the selected icon; any other value shows the normal
        // one, the same rule the payload bind uses.
        if (bean.getIsMyPraised() == 1) {
            AppUtils.setDrowableLeft(mContext, hodler.praisedCount, R.mipmap.icon_parse_selected);
        } else {
            AppUtils.setDrowableLeft(mContext, hodler.praisedCount, R.mipmap.icon_parse_normal);
        }
        //评论
        hodler.layoutComment.removeAllViews();
        if (bean.getDynamicCommentDtos() != null && bean.getDynamicCommentDtos().size() != 0) {
            hodler.itemLine.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.getDynamicCommentDtos().size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_trends_comment, null);
                TextView text = view.findViewById(R.id.trends_comment_name);
                CommentBean commentBean = bean.getDynamicCommentDtos().get(i);
                String pid = TextUtils.isEmpty(commentBean.getPcommentNickName()) ? "" : "@" + commentBean.getPcommentNickName();
                // Built as the commenter's nickname, then "@" and the replied-to nickname if there
                // is one, then a full-width colon and the content.
                String commentText = commentBean.getCommentNickName() + pid + "：" + commentBean.getContext();
                hodler.layoutComment.addView(view);
                SpannableStringBuilder spannable = new SpannableStringBuilder(commentText);
                if (!AppUtils.isNullString(commentBean.getCommentNickName())) {
                    // The commenter's nickname is colored over characters 0 up to its length.
                    spannable.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.gray_color_333)),
                            0, commentBean.getCommentNickName().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (!TextUtils.isEmpty(commentBean.getPcommentNickName())) {
                    // The reply span starts right after the nickname and covers all of pid,
                    // including the "@". For example, a 3-character nickname replying to a
                    // 4-character one gives pid of length 5 and a green span from 3 to 8.
                    spannable.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.green)),
                            commentBean.getCommentNickName().length(), commentBean.getCommentNickName().length() + pid.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                text.setText(spannable);
            }
        } else {
            hodler.itemLine.setVisibility(View.GONE);
        }

        if (flag) {
            hodler.itemMore.setVisibility(View.VISIBLE);
        } else {
            hodler.itemMore.setVisibility(View.GONE);
        }

        // Set again on each bind, capturing this position's bean and replacing any listener from
        // an earlier bind.
        hodler.itemTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    return;
                } else {
                    Intent intent = new Intent(mContext, TopicDetailActivity.class);
                    intent.putExtra("topicId", bean.getTopicId() + "");
                    intent.putExtra("topicName", bean.getTopicTitle());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(TrendsViewHodler holder, int position, List<Object> payloads) {
        // With no payloads the call goes to the superclass for a full bind; otherwise only the
        // praise icon and count are refreshed, and the images and comments are left as they are.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            BynamIcBean.DynamicDtosBean bean = getItem(position);
            if (bean.getIsMyPraised() == 1) {
                AppUtils.setDrowableLeft(mContext, holder.praisedCount, R.mipmap.icon_parse_selected);
            } else {
                AppUtils.setDrowableLeft(mContext, holder.praisedCount, R.mipmap.icon_parse_normal);
            }
            holder.praisedCount.setText(bean.getPraisedCount() + "");
        }
    }

    /**
     * Holds the most recently shown popup; each call to showPopupWindow replaces it.
     */
    PopupWindow popupWindow;

    public void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_delete, null, false);
        // The last argument makes the popup focusable. It is placed with right gravity in the
        // window of the given view, offset 50 dp on x.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView deleteTopic = contentView.findViewById(R.id.delete_topic);
        popupWindow.showAtLocation(view, Gravity.RIGHT, AppUtils.dip2px(mContext, 50), 0);
        deleteTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    class TrendsViewHodler extends ViewHolder {
        private ImageView userIcon = findViewById(R.id.iv_user_icon);
        private TextView tvName = findViewById(R.id.tv_name);
        private TextView tvContent = findViewById(R.id.tv_content);
        private TextView tvTime = findViewById(R.id.tv_time);
        private RecyclerView gridView = findViewById(R.id.recyclergrid);
        private LinearLayout layoutComment = findViewById(R.id.item_comment);
        private TextView praisedCount = findViewById(R.id.item_praised_count);
        private TextView commentCount = findViewById(R.id.item_comment_count);
        private TextView itemTopic = findViewById(R.id.tv_item_topic);
        private ImageView itemMore = findViewById(R.id.more_item_topic);
        private TextView itemSeeAll = findViewById(R.id.tv_see_all);
        private TextView itemLine = findViewById(R.id.item_trend_line);


        public TrendsViewHodler(ViewGroup viewGroup, int res) {
            super(viewGroup, res);
        }
    }
}
