/*
 * Static helpers that show toasts through one shared instance per kind, gated by a global show
 * flag. Plain toasts reuse mToast: the first call creates it with the given context, and later
 * calls only swap its text, so a new message replaces the one on screen instead of queueing.
 * Custom toasts use a separate mToastView that is shown at the top.
 */
package com.fenmetix.gymax.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class ToastUtils {

    private static Toast mToast;
    private static Toast mToastView;
    private static int toastTime = 3000;
    /**
     * When false, every show method and cancelToast does nothing.
     */
    private static boolean isShow = true;

    //控制toast是否显示,true显示,false不显示
    public static void controlShow(boolean isShow1) {
        isShow = isShow1;
    }

    //toast消失
    public static void cancelToast() {
        // Only the plain toast is cancelled; a toast from showCustomToast is left alone.
        if (isShow && mToast != null)
            mToast.cancel();
    }

    /**
     * @param context      context
     * @param text         text
     */
    public static void showToast(Context context, CharSequence text) {
        try {
            if (isShow) {
                if (mToast == null) {
                    mToast = Toast.makeText(context, text, toastTime);
                } else {
                    mToast.setText(text);
                }
                // Gravity is set again on every call, so the toast is always centred.
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * toast短时间,居中显示
     *
     * @param context
     * @param resId
     */
    public static void showToast(Context context, int resId) {
        try {
            if (isShow) {
                if (mToast == null) {
                    mToast = Toast.makeText(context, resId, toastTime);
                } else {
                    mToast.setText(resId);
                }
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * toast用照自己需求在顶部显示,居中
     *
     * @param context
     * @param text
     * @param duration Toast.LENGTH_LONG,Toast.LENGTH_SHORT
     * @param view     自定义的view文件
     */
    public static void showCustomToast(Context context, CharSequence text, int duration, View view) {

        if (isShow) {
            if (mToastView == null) {
                // As with mToast, the context and duration come from the first call; later calls
                // change only the text and, when view is non-null, the view.
                mToastView = Toast.makeText(context, text, duration);
            } else {
                mToastView.setText(text);
            }
            if (view != null) {
                mToastView.setView(view);
            }
            //因为已经有view文件,所以toast居中显示时,不好处理宽高,故做特殊处理
            mToastView.setGravity(Gravity.TOP, 0, 0);
            mToastView.show();
        }

    }





    //不被实例化的类需要私有化构造函数
    private ToastUtils() {
        // Throwing here also blocks creating an instance through reflection.
        throw new UnsupportedOperationException("不能被实例化");
    }
}
