/*
 * Formats a tab-bar MsgView badge from an unread count, adjusting its text, size, margins and
 * padding. Both methods cast the view's layout params to RelativeLayout.LayoutParams, so the badge
 * must sit inside a RelativeLayout or a ClassCastException follows. A count of zero or less hides
 * the badge, 1 to 99 shows the number, and larger counts show three dots.
 */
package com.fenmetix.gymax.utils;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.flyco.tablayout.widget.MsgView;

//消息控件的显示规则
public class MsgUtils {



    /**
     * 消息大小
     *
     * @param v
     * @param num 个数
     */
    public static void show(MsgView v, int num) {
        if (v == null) {
            return;
        }
        int strokeWidth = 0;
        DisplayMetrics displayMetrics = v.getResources().getDisplayMetrics();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
        // Made visible first so only the empty-count branch has to hide it again.
        v.setVisibility(View.VISIBLE);
        v.setGravity(Gravity.CENTER);
        v.setTextSize(10);
        if (num <= 0) {//圆点,隐藏
            v.setStrokeWidth(0);
            v.setText("");
            // At density 2.0 this gives a 6×6 px dot, but the view is then set GONE and takes no
            // space.
            lp.width = (int) (displayMetrics.density * 3) + strokeWidth;
            lp.height = (int) (displayMetrics.density * 3) + strokeWidth;
            v.setLayoutParams(lp);
            v.setVisibility(View.GONE);
        } else {
            lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            if (num > 0 && num < 100) {//圆
                v.setText(num + "");
            } else {//超过99
                v.setText("•••");
            }
            lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;

            // Values are dp scaled by density: 4dp left and 8dp top margin, 4dp side and 1dp
            // bottom padding; at density 3.0 the left margin is 12px and the top 24px.
            lp.setMargins((int) (displayMetrics.density * 4), (int) (displayMetrics.density * 8), 0, 0);
            v.setPadding((int) (displayMetrics.density * 4), (int) (displayMetrics.density * 0)
                    , (int) (displayMetrics.density * 4), (int) (displayMetrics.density * 1));
            v.setLayoutParams(lp);
        }
    }

    /**
     * 设置MsgView为指定正方形大小
     *
     * @param v
     * @param size 边长
     */
    public static void setSize(MsgView v, int size) {
        if (v == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
        // size is in pixels and is applied to both width and height.
        lp.width = size;
        lp.height = size;
        v.setLayoutParams(lp);
    }
}
