/*
 * Binds recommendation cards. Each row passes the item's image URL to the rounded-corner loader
 * and shows the item's title next to it.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.RecommendListBean;
import com.fenmetix.gymax.utils.ImageLoadUtils;

public class RecommentAdapter extends
        BaseRecyclerViewAdapter<RecommendListBean, RecommentAdapter.RecommentHodler> {

    private Context mContext;

    public RecommentAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public RecommentHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommentHodler(parent, R.layout.item_recomment_layout);
    }

    @Override
    public void onBindViewHolder(RecommentHodler hodler, int position) {
        RecommendListBean item = getItem(position);
        // The URL goes to the loader unchecked, so how a missing image looks depends on
        // loadRoundedPic.
        ImageLoadUtils.loadRoundedPic(hodler.ivShop,item.getImgUrl());
        hodler.tvShop.setText(item.getTitle());
    }

    /**
     * The holder looks up the image and title views once when it is created, so binding only sets
     * their contents.
     */
    class RecommentHodler extends ViewHolder {
        ImageView ivShop;
        TextView tvShop;

        public RecommentHodler(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            ivShop = findViewById(R.id.iv_shop);
            tvShop = findViewById(R.id.tv_shop);

        }
    }

}
