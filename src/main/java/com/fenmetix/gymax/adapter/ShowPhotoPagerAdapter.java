/*
 * Shows a list of LocalMedia as pages of zoomable PhotoViews, one per page, each loaded with Glide
 * from the media's path and scaled to fit. instantiateItem creates pages on demand and destroyItem
 * removes them. isViewFromObject works by identity because the page key returned is the view
 * itself. An optional listener receives taps on any page.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ShowPhotoPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<LocalMedia> list;
    private OnItemClickLitener mOnClickLitener;

    public ShowPhotoPagerAdapter(Context mContext, List<LocalMedia> list) {
        this.mContext = mContext;
        this.list = list;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mContext);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mContext).load(list.get(position).getPath()).into(photoView);
        // The listener is attached only to pages built after setOnItemClickLitener has been
        // called; pages already instantiated keep no click handler.
        if (mOnClickLitener != null) {
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnClickLitener.onItemClick();
                }
            });
        }
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the same PhotoView it adds to the container.
        return view == object;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick();
    }
}
