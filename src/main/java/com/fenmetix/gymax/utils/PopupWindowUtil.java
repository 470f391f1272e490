/*
 * Inflates a layout once and shows it as a full-width drop-down PopupWindow under an anchor view,
 * closing it when a tap is released below a given child view. Each showAsDropDown builds a new
 * PopupWindow around the same content view, and dismiss releases it, so isShowing and
 * setDissMissClick only see the window from the latest show. setDissMissClick needs a prior
 * showAsDropDown call, since popupWindow stays null until then.
 */
package com.fenmetix.gymax.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fenmetix.gymax.R;

public class PopupWindowUtil {

    private PopupWindow popupWindow;
    private Context context;
    private View contentView;

    public PopupWindowUtil(Context context, int view) {
        this.context = context;
        // Inflated with no parent, so the layout_ attributes on the XML root are ignored.
        this.contentView = View.inflate(context, view, null);
    }

    /**
     * popupwindow显示在view的下面
     *
     * @param view
     */
    public void showAsDropDown(View view, int id) {
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setAnimationStyle(R.style.popupAnimation);//设置动画
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // id must name a view inside the inflated layout; its bottom edge marks the end of
                // the content, e.g. releasing at y=500 with a bottom of 400 dismisses the popup.
                int layoutHeight =contentView.findViewById(id).getBottom();
                int y = (int) event.getY();
                //判断是否是抬起操作
                if(event.getAction() == MotionEvent.ACTION_UP){
                    //判断是否点了布局以外的位置
                    if(y > layoutHeight){
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the content view, including taps inside
                // the layout.
                return true;
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // PopupWindow only reacts to outside touches and the back key when it has a background, so
        // an empty drawable is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(view, 0, 0);
    }


    public View getView() {
        return this.contentView;
    }

    /**
     * 隐藏popupwindow
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // Cleared so isShowing reports false and a second dismiss does nothing.
            popupWindow = null;
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * 设置关闭监听
     *
     * @param onDismissListener
     */
    public void setDissMissClick(PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
    }

}
