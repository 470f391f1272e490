/*
 * Binds DeviceBean items to list rows that show an image and a name, sizing each image's height
 * from the current window width at bind time.
 */
package com.fenmetix.gymax.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.bean.DeviceBean;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;

public class AddDeviceAdapter extends BaseRecyclerViewAdapter<DeviceBean, AddDeviceAdapter.DeviceHolder> {

    private Activity mContext;

    public AddDeviceAdapter(Context context) {
        super(context);
        // The context is cast to Activity, so constructing the adapter with any other Context
        // throws ClassCastException.
        mContext = (Activity) context;
    }

    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceHolder(parent, R.layout.item_layout_add_device);
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, int position) {
        DeviceBean bean =  getItem(position);

        holder.ivImg.setImageResource(bean.getImgId());

        ViewGroup.LayoutParams params = holder.ivImg.getLayoutParams();
        int windowWidth = AppUtils.getWindowWidth(mContext);
        // The height is a quarter of the window width minus 50dp. For a 1080 px window where
        // dip2px returns 150, this gives (1080 - 150) / 4 = 232 after integer division. The width
        // is left as the layout sets it.
        params.height = (windowWidth - AppUtils.dip2px(mContext, 50)) / 4;
        holder.ivImg.setLayoutParams(params);
        ALogger.e((windowWidth-AppUtils.dip2px(mContext,50))/4+"------------------------"+params.height);

        holder.tvName.setText(bean.getName());
    }


    class DeviceHolder extends BaseRecyclerViewAdapter.ViewHolder{

        ImageView ivImg;
        TextView tvName;

        public DeviceHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            ivImg = (ImageView) findViewById(R.id.iv_img);
            tvName = (TextView) findViewById(R.id.tv_name);


        }
    }
}
