/*
 * Binds topic entries into item_select_topic rows, each showing the topic's title and its count as
 * text, with items read through getItem.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.TopicBean;

/**
 * 选择话题列表adapter
 */
public class SelectTopicAdapter extends BaseRecyclerViewAdapter<TopicBean.TopicDtos, SelectTopicAdapter.SelectTopicHolder> {

    public SelectTopicAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public SelectTopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectTopicHolder(parent,R.layout.item_select_topic);
    }

    @Override
    public void onBindViewHolder(SelectTopicHolder holder, int position) {
        TopicBean.TopicDtos topicBean = getItem(position);
        holder.tvTitle.setText(topicBean.getTitle());
        // Concatenating with an empty string turns the count into text, so setText shows it as a
        // string rather than treating a numeric value as a resource id.
        holder.tvNumber.setText(topicBean.getCount()+"");
    }

    class SelectTopicHolder extends ViewHolder {
        /**
         * Field initializers run after the base constructor returns, so findViewById here relies
         * on that constructor having set up the item view from res.
         */
        private TextView tvTitle = findViewById(R.id.item_tv_title);
        private TextView tvNumber = findViewById(R.id.item_tv_number);
        public SelectTopicHolder(ViewGroup viewGroup, int res) {
            super(viewGroup, res);
        }
    }
}
