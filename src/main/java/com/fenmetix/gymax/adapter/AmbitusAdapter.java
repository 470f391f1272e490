/*
 * Binds AmbitusGoodsBean items to list rows with a name, an introduction and an image loaded from
 * a URL through Glide, cropped and given rounded corners.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.AmbitusGoodsBean;
import com.fenmetix.gymax.utils.AppUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AmbitusAdapter extends BaseRecyclerViewAdapter<AmbitusGoodsBean, AmbitusAdapter.AmbitusHodler> {
    private Context mContext;

    public AmbitusAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public AmbitusHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AmbitusHodler(parent, R.layout.item_layout_ambitus);
    }

    @Override
    public void onBindViewHolder(AmbitusHodler hodler, int position) {
        AmbitusGoodsBean bean = getItem(position);
        hodler.tvName.setText(bean.getName());

        hodler.tvIntroduce.setText(bean.getIntroduce());

        // The transformations run in order. The bitmap is first centre-cropped to the view's size,
        // then all four corners are rounded with a 5dp radius converted to pixels and no margin,
        // so the rounding follows the cropped edges.
        RequestOptions options = RequestOptions.bitmapTransform(
                new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dpToPx(5, mContext), 0, RoundedCornersTransformation.CornerType.ALL)));
        // Glide ties the request to mContext's lifecycle and replaces any earlier request on the
        // same recycled ImageView, so a reused row does not show the previous item's image.
        Glide.with(mContext).load(bean.getImgUrl()).apply(options).into(hodler.ivImg);
    }

    class AmbitusHodler extends BaseRecyclerViewAdapter.ViewHolder{

        private ImageView ivImg;
        private TextView tvName;
        private TextView tvIntroduce;

        public AmbitusHodler(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            ivImg = (ImageView) findViewById(R.id.item_ambitus_img);
            tvName = (TextView) findViewById(R.id.item_ambitus_name);
            tvIntroduce = (TextView) findViewById(R.id.item_ambitus_introduce);
        }
    }
}
