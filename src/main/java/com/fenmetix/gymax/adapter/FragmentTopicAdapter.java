/*
 * Binds topic entries into item_fragment_topic rows with a title, a subtitle, a count and an
 * optional image. The holder finds its four views once. Each bind fills the texts, then either
 * loads the image through Glide with center crop and 5 dp rounded corners, or hides the image view
 * when the topic has no image URL.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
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
import com.fenmetix.gymax.bean.TopicBean;
import com.fenmetix.gymax.utils.AppUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class FragmentTopicAdapter extends BaseRecyclerViewAdapter<TopicBean.TopicDtos, FragmentTopicAdapter.FragmentTopicHolder> {

    /**
     * Needed by Glide and for converting the corner radius from dp to pixels.
     */
    private Context context;

    public FragmentTopicAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public FragmentTopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FragmentTopicHolder(parent, R.layout.item_fragment_topic);
    }

    @Override
    public void onBindViewHolder(FragmentTopicHolder holder, int position) {
        final TopicBean.TopicDtos dto = getItem(position);
        holder.tvTitle.setText(dto.getTitle());
        holder.tvContent.setText(dto.getSubtitle());
        // The count is turned into a String before setText, because an int argument would be read
        // as a string resource ID.
        holder.tvNumber.setText(dto.getCount()+"");
        // TextUtils.isEmpty treats both a null URL and a zero-length URL as empty, so either one
        // hides the image.
        if (!TextUtils.isEmpty(dto.getImgUrl())) {
            // Visibility is set again here because a recycled holder may have been hidden by an
            // earlier row that had no image.
            holder.ivImage.setVisibility(View.VISIBLE);
            RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dpToPx(5, context), 0, RoundedCornersTransformation.CornerType.ALL)));
            Glide.with(context)
                    .load(dto.getImgUrl())
                    .apply(options)
                    .into(holder.ivImage);
        } else {
            holder.ivImage.setVisibility(View.GONE);
        }
    }

    class FragmentTopicHolder extends ViewHolder {

        private TextView tvTitle;
        private TextView tvContent;
        private ImageView ivImage;
        private TextView tvNumber;

        public FragmentTopicHolder(@NonNull ViewGroup parent, int layoutID) {
            super(parent, layoutID);
            tvTitle = findViewById(R.id.tv_title);
            tvContent = findViewById(R.id.item_content);
            ivImage = findViewById(R.id.item_img);
            tvNumber = findViewById(R.id.item_tv_number);
        }
    }
}
