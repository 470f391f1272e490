/*
 * Binds recommended video items into item_home_video rows. onCreateViewHolder builds a holder that
 * looks up its four child views once, and onBindViewHolder fills them for each position: the
 * title, a duration-and-level line, a rounded cover image loaded through Glide, and a free badge
 * whose visibility depends on the app language.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.RecommendVideoBean;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.LanguageUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CourseAdapter extends BaseRecyclerViewAdapter<RecommendVideoBean, CourseAdapter.CourseHodler> {

    /**
     * Kept for Glide and for the dp-to-pixel and language checks made while binding.
     */
    private Context mContext;
    public CourseAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public CourseAdapter.CourseHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseHodler(parent, R.layout.item_home_video);
    }

    @Override
    public void onBindViewHolder(CourseAdapter.CourseHodler hodler, int position) {
        final RecommendVideoBean bean = getItem(position);
        hodler.tvName.setText(bean.getTitle());
        // The duration value is divided by 60, given the suffix min, and joined to the level with
        // a bullet.
        hodler.tvIntroduce.setText(bean.getVideoTime() / 60 + "min" + "•" + bean.getLevel());


        // New options are built on every bind. The image is center-cropped first, then all corners
        // are rounded with a radius of 5 dp converted to pixels and no margin. MultiTransformation
        // applies the steps in the listed order.
        RequestOptions options2 = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dpToPx(5, mContext), 0, RoundedCornersTransformation.CornerType.ALL)));
        Glide.with(mContext)
                .load(bean.getImgUrl())
                .apply(options2)
                .into(hodler.ivImg);
        // Both branches set visibility because a recycled holder keeps whatever the previous row
        // set. The badge is hidden for English and shown for every other language.
        if (LanguageUtils.isEnglish(mContext)) {
            hodler.ivFree.setVisibility(View.GONE);
        } else {
            hodler.ivFree.setVisibility(View.VISIBLE);
        }
    }

    class CourseHodler extends ViewHolder {

        private ImageView ivImg;
        private TextView tvName;
        private TextView tvIntroduce;
        private ImageView ivFree;

        public CourseHodler(@NonNull ViewGroup parent, int layoutID) {
            super(parent, layoutID);
            ivImg = findViewById(R.id.item_ambitus_img);
            tvName = findViewById(R.id.item_ambitus_name);
            tvIntroduce = findViewById(R.id.item_ambitus_introduce);
            ivFree = findViewById(R.id.iv_free);
        }
    }
}
