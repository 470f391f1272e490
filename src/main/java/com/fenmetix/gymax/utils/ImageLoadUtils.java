/*
 * Loads remote images into ImageViews with Glide, each method pairing the request with its own
 * placeholder, fallback or error drawable and an optional crop or rounded-corner transform. Every
 * request is bound to the application context, so Glide does not tie these loads to any screen's
 * lifecycle. The placeholder shows while loading, the fallback when the url is null, and the error
 * image when the load fails.
 */
package com.fenmetix.gymax.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseApplication;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoadUtils {


    /**
     * 头像
     */
    public static void loadHeadPic(ImageView imageView, String url) {
        Glide.with(BaseApplication.getApplication())
                .load(url)
                .placeholder(R.mipmap.user_default)
                .fallback(R.mipmap.user_default)
                .into(imageView);
    }

    /**
     * 顶部统一图片
     */
    public static void loadTopPic(ImageView imageView, String url) {
        Glide.with(BaseApplication.getApplication())
                .load(url)
                .placeholder(R.mipmap.topic_bg)
                .fallback(R.mipmap.topic_bg)
                .into(imageView);
    }

    /**
     * 带透明圆角
     *
     * @param imageView
     * @param url
     */
    public static void loadRoundedPic(ImageView imageView, String url) {
        // Center-crops first and then rounds all four corners by 5dp converted to pixels, with a
        // margin of 0; rounding before cropping would let the crop cut the rounded corners away.
        RequestOptions options = RequestOptions
                .bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(),
                        new RoundedCornersTransformation(AppUtils.dpToPx(5, BaseApplication.getApplication()), 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(R.drawable.img_shade_bg);
        Glide.with(BaseApplication.getApplication())
                .load(url)
                .apply(options)
                .into(imageView);
    }


    /**
     * 圆形头像
     *
     * @param imageView
     * @param url
     */
    public static void loadCirclePic(ImageView imageView, String url) {
        // Only an error image is set, so nothing shows while loading; a failed load, or a null url
        // since no fallback is given, shows user_default.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.mipmap.user_default);
        Glide.with(BaseApplication.getApplication())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 映像
     *
     * @param imageView 控件
     * @param url       资源
     * @param flag      0:001,1:002,其他:003
     */
    public static void loadHome(ImageView imageView, String url, int flag) {
        // flag picks both the placeholder and the fallback: 0 gives icon_001, 1 gives icon_002,
        // and any other value, negatives included, gives icon_003.
        int placeholder = 0;
        switch (flag) {
            case 0:
                placeholder = R.mipmap.icon_001;
                break;
            case 1:
                placeholder = R.mipmap.icon_002;
                break;
            default:
                placeholder = R.mipmap.icon_003;
                break;
        }
        // FitCenter keeps the whole image visible, and CornerType.TOP rounds only the top-left and
        // top-right corners by 5dp.
        RequestOptions options = RequestOptions
                .bitmapTransform(new MultiTransformation<Bitmap>(new FitCenter(),
                        new RoundedCornersTransformation(AppUtils.dpToPx(5, BaseApplication.getApplication()), 0, RoundedCornersTransformation.CornerType.TOP)))
                .placeholder(placeholder)
                .fallback(placeholder);
        Glide.with(BaseApplication.getApplication())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 运动结束 分享图片
     */
    public static void loadSportEndImage(ImageView imageView, String url) {
        Glide.with(BaseApplication.getApplication())
                .load(url)
                .placeholder(R.mipmap.share_default1)
                .fallback(R.mipmap.share_default1)
                .into(imageView);
    }
}
