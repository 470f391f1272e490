/*
 * Binds each recommended goods item from RecommendData to a grid cell built from shop_item_goods:
 * name, description, price and image. The price text puts a currency sign in front of the price,
 * and the image is loaded with Glide, center-cropped and rounded only on its top corners.
 * ShopHolder looks up the cell's views once when the holder is created, so binding only fills them
 * in.
 */
package com.fenmetix.gymax.shop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.shop.bean.RecommendData;
import com.fenmetix.gymax.utils.AppUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShopAdapter extends BaseRecyclerViewAdapter<RecommendData.ListBean, ShopAdapter.ShopHolder> {
    Context mContext;

    public ShopAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopHolder(parent, R.layout.shop_item_goods);
    }

    @Override
    public void onBindViewHolder(ShopHolder holder, int position) {
        RecommendData.ListBean bean = getItem(position);
        holder.name.setText(bean.getGoodsName());
        holder.hint.setText(bean.getGoodsDescription());
        // The currency sign is the single character at index 0, which the span below resizes.
        SpannableString spanString = new SpannableString("＄" + bean.getGoodsPrice());
        // The second argument true makes the size 10 in dp rather than pixels, so the sign is
        // smaller than the digits after it.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(10, true);
        spanString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.price.setText(spanString);
        // Center-crop runs before rounding, so the corners are cut from the cropped image; the 5
        // dp radius is applied to the top edge only and margin 0 keeps it flush with the cell.
        MultiTransformation<Bitmap> transformations = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dpToPx(5, mContext), 0, RoundedCornersTransformation.CornerType.TOP));
        RequestOptions requestOptions = RequestOptions.bitmapTransform(transformations);
        Glide.with(mContext).load(bean.getGoodsImgUrl()).apply(requestOptions).into(holder.iv);
    }

    class ShopHolder extends BaseRecyclerViewAdapter.ViewHolder {
        ImageView iv;
        TextView name;
        TextView hint;
        TextView price;
        TextView num;

        public ShopHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            iv = (ImageView) findViewById(R.id.item_goods_iv);
            name = (TextView) findViewById(R.id.item_goods_name);
            hint = (TextView) findViewById(R.id.item_goods_hint);
            price = (TextView) findViewById(R.id.item_goods_price);
            num = (TextView) findViewById(R.id.item_goods_num);
        }
    }

}
