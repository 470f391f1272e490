/*
 * Shows a grid of picked photos plus an add cell. A non-empty string is loaded with Glide and
 * shows the close button. A null or empty string shows the add icon and hides the close button.
 * The type value decides which position hides its image view: index 10 when type is 1, index 9
 * otherwise.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.utils.ALogger;

public class SelectPhotoAdapter extends BaseRecyclerViewAdapter<String, SelectPhotoAdapter.SelectPhotoViewHodler>{

    Context context;
    /**
     * Left at 0 by the one-argument constructor; only the value 1 is treated differently when
     * binding.
     */
    int type;
    public SelectPhotoAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public SelectPhotoAdapter(Context context,int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public SelectPhotoViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectPhotoViewHodler(parent,R.layout.item_select_photo);
    }

    @Override
    public void onBindViewHolder(SelectPhotoViewHodler hodler, int position) {
        String item = getItem(position);
        // With type 1 the 11th cell (index 10) hides its image; with any other type the 10th cell
        // (index 9) does. Only the image view is affected; the close button's visibility is set
        // further down.
        if (type == 1){
            if (position == 10){
                hodler.iv.setVisibility(View.GONE);
            }else {
                hodler.iv.setVisibility(View.VISIBLE);
            }
        }else {
            if (position == 9){
                hodler.iv.setVisibility(View.GONE);
            }else {
                hodler.iv.setVisibility(View.VISIBLE);
            }
        }

        // TextUtils.isEmpty treats null and "" the same, so both show the add icon.
        if (!TextUtils.isEmpty(item)){
            // Each non-empty item is logged together with its position at error level on every
            // bind.
            ALogger.e(item +" " +position);
            Glide.with(context).load(item).into(hodler.iv);
            hodler.close.setVisibility(View.VISIBLE);
        }else {
            Glide.with(context).load(R.mipmap.icon_add).into(hodler.iv);
            hodler.close.setVisibility(View.GONE);
        }
    }

    class SelectPhotoViewHodler extends ViewHolder{
        ImageView iv;
        ImageView close;

        public SelectPhotoViewHodler(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            iv = findViewById(R.id.item_select_photo_iv);
            close = findViewById(R.id.item_select_photo_close);
        }
    }
}
