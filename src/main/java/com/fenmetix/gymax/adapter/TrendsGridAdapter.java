/*
 * Shows a list of image URLs as a grid whose cell size depends on how many images the list holds.
 * Two or four images get half-width square cells, three, five or more get third-width cells, and a
 * single image gets a fixed box chosen by its orientation. On every bind, onBindViewHolder picks
 * the case from getData().size() and writes the size into the GridHolder's layout parameters. It
 * then loads the URL with Glide, adding an x-oss-process resize query sized to twice the cell.
 * When a single image's orientation cannot be read from its URL, the bitmap is downloaded first
 * and its pixel size chooses the box.
 */
package com.fenmetix.gymax.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseRecyclerViewAdapter;
import com.fenmetix.gymax.utils.AppUtils;

public class TrendsGridAdapter extends BaseRecyclerViewAdapter<String, TrendsGridAdapter.GridHolder> {
    /**
     * The constructor casts the context, so it must be an AppCompatActivity or construction throws
     * ClassCastException; Glide requests are bound to this activity.
     */
    private AppCompatActivity mContext;

    public TrendsGridAdapter(Context context) {
        super(context);
        mContext = (AppCompatActivity) context;
    }

    @Override
    public GridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridHolder(parent, R.layout.item_trends_grid);
    }

    @Override
    public void onBindViewHolder(GridHolder holder, int position) {
        // The cast assumes the item lives in a GridLayoutManager; in the grid branches this same
        // params object is changed and written back to rlLayout.
        GridLayoutManager.LayoutParams linearLayout = (GridLayoutManager.LayoutParams) holder.rlLayout.getLayoutParams();
        int width = AppUtils.getWindowWidth(mContext);
        // The 2-or-4 test must come before the >=3 test, otherwise four images would fall into the
        // third-width branch; this keeps four images as a two-by-two block.
        if (getData().size() == 2 || getData().size() == 4) {
            // Takes 30 dp of spacing off the window width and halves the rest. For example, a 1080
            // px window where 30 dp is 90 px gives 495 px cells, and the load below asks for a 990
            // by 990 resize.
            linearLayout.height = (width - AppUtils.dip2px(mContext, 30)) / 2;
            linearLayout.width = (width - AppUtils.dip2px(mContext, 30)) / 2;
            holder.rlLayout.setLayoutParams(linearLayout);
            holder.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ((RequestBuilder) Glide.with(mContext).
                    load(getItem(position) + "?x-oss-process=image/resize," +
                            "w_" + linearLayout.height * 2 + ",h_" + linearLayout.height * 2).
                    placeholder(R.mipmap.img_error)).into(holder.iv);
        } else if (getData().size() >= 3) {
            // Same spacing split three ways: with the 1080 px and 90 px example each cell is 330
            // px and the request is w_660,h_660.
            linearLayout.height = (width - AppUtils.dip2px(mContext, 30)) / 3;
            linearLayout.width = (width - AppUtils.dip2px(mContext, 30)) / 3;
            holder.rlLayout.setLayoutParams(linearLayout);
            holder.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ((RequestBuilder) Glide.with(mContext).
                    load(getItem(position) + "?x-oss-process=image/resize," +
                            "w_" + linearLayout.height * 2 + ",h_" + linearLayout.height * 2).
                    placeholder(R.mipmap.img_error)).into(holder.iv);
        } else if (getData().size() == 1) {
            // A lone image does not fill a grid cell; its box is picked as landscape 230 by 174
            // dp, square 230 by 230 dp or portrait 162 by 238 dp.
            holder.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            try {
                // Orientation is first read from the URL itself. A name split on underscores into
                // more than four pieces, with a last piece containing "eq", is taken to carry
                // width and height in the third-to-last and second-to-last pieces. For
                // "a_b_c_800_600_eq.jpg" that gives six parts, width 800 and height 600, so the
                // landscape box is used.
                String[] s = getItem(position).split("_");
                if (s.length > 4 && s[s.length - 1].contains("eq")) {
                    // A non-numeric piece makes parseInt throw NumberFormatException, which the
                    // catch below handles by measuring the downloaded bitmap instead.
                    int lastWidth = Integer.parseInt(s[s.length - 3]);
                    int lastHeight = Integer.parseInt(s[s.length - 2]);
                    if (lastWidth > lastHeight) {
                        linearLayout.width = AppUtils.dip2px(mContext, 230);
                        linearLayout.height = AppUtils.dip2px(mContext, 174);
                    } else if (lastWidth == lastHeight) {
                        linearLayout.width = AppUtils.dip2px(mContext, 230);
                        linearLayout.height = AppUtils.dip2px(mContext, 230);
                    } else {
                        linearLayout.width = AppUtils.dip2px(mContext, 162);
                        linearLayout.height = AppUtils.dip2px(mContext, 238);
                    }
                    holder.rlLayout.setLayoutParams(linearLayout);
                    holder.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ((RequestBuilder) Glide.with(mContext).
                            load(getItem(position) + "?x-oss-process=image/resize," +
                                    "w_" + linearLayout.height * 2 + ",h_" + linearLayout.height * 2).
                            placeholder(R.mipmap.img_error)).into(holder.iv);
                } else {
                    ((RequestBuilder) Glide.with(mContext).asBitmap().load(getItem(position))
                            .placeholder(R.mipmap.img_error)).into(new SimpleTarget<Bitmap>() {
                        // Reached when the URL carries no size: the whole bitmap is loaded into a
                        // SimpleTarget so its real pixel size picks the box, and this request has
                        // no resize query.
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            float width = bitmap.getWidth();
                            float height = bitmap.getHeight();
                            float lastWidth = 0;
                            int lastHeight = 0;
                            if (width > height) {//横屏
                                lastWidth = AppUtils.dip2px(mContext, 230);
                                lastHeight = AppUtils.dip2px(mContext, 174);
                            } else if (width == height) {
                                lastWidth = AppUtils.dip2px(mContext, 230);
                                lastHeight = AppUtils.dip2px(mContext, 230);
                            } else {
                                lastWidth = AppUtils.dip2px(mContext, 162);
                                lastHeight = AppUtils.dip2px(mContext, 238);
                            }
                            // Unlike the URL-size path, the box is set on the ImageView itself
                            // through RelativeLayout params, and the bitmap is set by hand because
                            // the custom target receives it instead of the view.
                            RelativeLayout.LayoutParams ps = new RelativeLayout.LayoutParams((int) lastWidth, (int) lastHeight);
                            holder.iv.setLayoutParams(ps);
                            holder.iv.setImageBitmap(bitmap);
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception from reading the URL lands here, including NumberFormatException;
                // it repeats the bitmap-measuring load so the image still shows with an
                // orientation-based box.
                e.printStackTrace();
                //获取图片的长宽
                ((RequestBuilder) Glide.with(mContext).asBitmap().load(getItem(position)).placeholder(R.mipmap.img_error)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        float width = bitmap.getWidth();
                        float height = bitmap.getHeight();
                        float lastWidth = 0;
                        int lastHeight = 0;
                        if (width > height) {//横屏
                            lastWidth = AppUtils.dip2px(mContext, 230);
                            lastHeight = AppUtils.dip2px(mContext, 174);
                        } else if (width == height) {
                            lastWidth = AppUtils.dip2px(mContext, 230);
                            lastHeight = AppUtils.dip2px(mContext, 230);
                        } else {
                            lastWidth = AppUtils.dip2px(mContext, 162);
                            lastHeight = AppUtils.dip2px(mContext, 238);
                        }
                        RelativeLayout.LayoutParams ps = new RelativeLayout.LayoutParams((int) lastWidth, (int) lastHeight);
                        holder.iv.setLayoutParams(ps);
                        holder.iv.setImageBitmap(bitmap);
                    }
                });
            }
        }

    }

    /**
     * Looks up the image and its wrapping RelativeLayout once per holder; grid cells resize
     * rlLayout while measured single images resize iv.
     */
    class GridHolder extends BaseRecyclerViewAdapter.ViewHolder {

        private ImageView iv;
        private RelativeLayout rlLayout;

        public GridHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
            iv = (ImageView) findViewById(R.id.item_image);
            rlLayout = (RelativeLayout) findViewById(R.id.rl_layout);
        }
    }
}
