/*
 * Shows topic categories as items with a name and an image. Glide center-crops the image, rounds
 * all its corners by 10 dp and shows a placeholder until it loads. The bean's checked flag chooses
 * between two looks: checked hides the shade overlay and shows the line, unchecked does the
 * opposite.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.TopicTypeBean;
import com.fenmetix.gymax.utils.AppUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TopicTypeAdapter extends BaseRecyclerViewAdapter<TopicTypeBean, TopicTypeAdapter.TopicTypeHodler> {

    /**
     * Kept locally for Glide and for the dp-to-pixel conversion done on each bind.
     */
    private Context mContext;

    public TopicTypeAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public TopicTypeHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicTypeHodler(parent, R.layout.item_topic_type);
    }

    @Override
    public void onBindViewHolder(TopicTypeHodler hodler, int position) {
        TopicTypeBean bean = getItem(position);
        hodler.topicTypeTv.setText(bean.getName());
        // Center crop runs before rounding, so the corners are cut on the already cropped bitmap.
        // The 10 dp radius is converted to pixels for the current screen, and the margin is 0.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dpToPx(10, mContext), 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(R.mipmap.icon_topic_tuijian);
        Glide.with(mContext).load(bean.getImgUrl())
                .apply(options)
                .into(hodler.topicTypeIv);

        // Each branch sets both views, so a recycled holder never keeps the checked look of
        // another item.
        if (bean.isCheck()) {
            hodler.shade.setVisibility(View.GONE);
            hodler.line.setVisibility(View.VISIBLE);
        } else {
            hodler.shade.setVisibility(View.VISIBLE);
            hodler.line.setVisibility(View.GONE);
        }
    }

    class TopicTypeHodler extends ViewHolder {
        private ImageView topicTypeIv = findViewById(R.id.item_topic_type_iv);
        private TextView topicTypeTv = findViewById(R.id.item_topic_type_tv);
        private ImageView shade = findViewById(R.id.item_topic_type_shade);
        private TextView line = findViewById(R.id.item_topic_type_line);

        public TopicTypeHodler(ViewGroup viewGroup, int res) {
            super(viewGroup, res);
        }
    }
}
