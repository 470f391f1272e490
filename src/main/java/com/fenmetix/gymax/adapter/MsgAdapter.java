/*
 * Lists message notices, showing one of two fixed texts per row. A type of "评论" gives a comment
 * sentence; every other type gives the "liked your post" text.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.MsgBean;

public class MsgAdapter extends BaseRecyclerViewAdapter<MsgBean,MsgAdapter.MsgHolder> {
    private Context mContext;
public MsgAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public MsgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MsgHolder(parent,R.layout.item_msg_layout);
    }

    @Override
    public void onBindViewHolder(MsgHolder holder, int position) {
        MsgBean item=getItem(position);
        // equals is called on getType(), so a null type throws NullPointerException. Any other
        // value, including an empty string, falls through to the like text.
        if (item.getType().equals("评论")){
            holder.tvType.setText("评论了你 : 哈哈哈，遇到你好高兴呢！");
        }else {
            holder.tvType.setText("赞了你的动态");
        }

    }

    class MsgHolder extends ViewHolder{
        private TextView tvType;
        public MsgHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            tvType=findViewById(R.id.tv_type);
        }
    }
}
