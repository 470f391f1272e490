/*
 * Shows one circular avatar per room participant. Each bind passes only that person's face URL to
 * the circle loader; no other field of the person is shown.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.RoomBean;
import com.fenmetix.gymax.utils.ImageLoadUtils;

public class MatchUserAdapter extends BaseRecyclerViewAdapter<RoomBean.PersonListBean,MatchUserAdapter.MatchUserHodler> {
    private Context mContext;

    public MatchUserAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public MatchUserHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MatchUserHodler(parent,R.layout.item_layout_user);
    }

    @Override
    public void onBindViewHolder(MatchUserHodler hodler, int position) {
        RoomBean.PersonListBean item=getItem(position);
        // The face URL is passed without a null or empty check, so how a missing picture looks
        // depends entirely on loadCirclePic.
        ImageLoadUtils.loadCirclePic(hodler.ivImg,item.getFace());
    }

    class MatchUserHodler extends ViewHolder{
            private ImageView ivImg;
        public MatchUserHodler(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            ivImg=findViewById(R.id.item_user_head);
        }
    }
}
