/*
 * Binds comments into item_list_comment rows with nickname, time, avatar and content. When the
 * comment replies to someone, the content is prefixed with "@", that nickname and a full-width
 * colon, and the prefix is drawn in a fixed color. The avatar falls back to a default image if
 * loading fails.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenmetix.commonlibrary.view.CircleImageView;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.CommentBean;

public class TrendsCommentAdapter extends BaseRecyclerViewAdapter<CommentBean, TrendsCommentAdapter.CommentHolder> {
    private Context context;

    public TrendsCommentAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(parent,R.layout.item_list_comment);
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        CommentBean bean = getItem(position);
        holder.tvUserName.setText(bean.getCommentNickName());
        // The creation time is shown exactly as the bean holds it, with no formatting.
        holder.tvTime.setText(bean.getCreateTime());
        // The prefix is empty when there is no replied-to nickname. A 3-character nickname gives a
        // 5-character prefix, so the colored span covers characters 0 to 5.
        String isNullName = TextUtils.isEmpty(bean.getPcommentNickName()) ? "" : "@"+bean.getPcommentNickName() +"：";
        SpannableString spannableString = new SpannableString(isNullName + bean.getContext());
        // With an empty prefix the span runs from 0 to 0 and colors nothing, so a plain comment
        // keeps the default color.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#52d4a9")),0,isNullName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvConntent.setText(spannableString);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.user_default);
        Glide.with(context).load(bean.getCommentUserFace())
                .apply(options)
                .into(holder.ivHead);
    }

    class CommentHolder extends BaseRecyclerViewAdapter.ViewHolder{

        TextView tvUserName = findViewById(R.id.item_tv_username);
        TextView tvTime = findViewById(R.id.item_tv_time);
        TextView tvConntent = findViewById(R.id.item_tv_comment);
        CircleImageView ivHead = findViewById(R.id.item_iv_head);
        public CommentHolder(ViewGroup viewGroup, int res) {
            super(viewGroup, res);
        }
    }
}
