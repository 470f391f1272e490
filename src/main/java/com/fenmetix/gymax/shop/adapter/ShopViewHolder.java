package com.fenmetix.gymax.shop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.shop.bean.BannerBean;
import com.fenmetix.gymax.utils.AppUtils;
import com.example.mzbanner.holder.MZViewHolder;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Builds and fills each banner page for MZBannerView: createView inflates shop_item_banner and
 * keeps its image view, and onBind loads the page's banner URL into it with Glide, center-cropped
 * and rounded on all corners. onBind reads mContext, which createView sets, so createView must run
 * first on the same holder.
 */
public class ShopViewHolder implements MZViewHolder<BannerBean> {
    private ImageView mImageView;
    private Context mContext;
    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.shop_item_banner, null);
        mImageView = (ImageView) view.findViewById(R.id.shop_banner_image);
        mContext = context;
        return view;
    }

    @Override
    public void onBind(Context context, int position, BannerBean data) {
        // The 5 dp corner radius is converted with the context saved in createView, while Glide is
        // started with the context passed to onBind.
        MultiTransformation<Bitmap> transformations = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dpToPx(5, mContext), 0, RoundedCornersTransformation.CornerType.ALL));
        RequestOptions requestOptions = RequestOptions.bitmapTransform(transformations);
        Glide.with(context).load(data.getBannerUrl()).apply(requestOptions).into(mImageView);
    }
}
