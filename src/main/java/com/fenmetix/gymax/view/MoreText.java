/*
 * Lays out a string at the screen width less 30dp. If the text needs more lines than a limit, it
 * shows a shortened copy ending in "..." and stores both the shortened and the full coloured
 * copies on the TextView. One shared instance acts as the click listener and swaps between the two
 * stored copies using the view's selected state. Views whose text fits get a null tag, so clicks
 * on them do nothing.
 */
package com.fenmetix.gymax.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseApplication;
import com.fenmetix.gymax.utils.AppUtils;

/**
 * Shared click handler for expandable text. Each TextView keeps the two strings built for it in its
 * tag, so a click toggles the tapped view with its own text.
 */
public class MoreText implements View.OnClickListener {
    /**
     * Hold the last strings and view built; each getLastIndexForLimit call overwrites them, while
     * onClick works only from the tapped view's tag.
     */
    private  SpannableString eclipseString;
    private  SpannableString notEclipseString;
    private TextView textView;



    /**
     * The holder class is loaded on the first getInstance call, so the shared instance is created
     * lazily and only once, under class-initialisation rules.
     */
    private static class MoreTextHolder {
        private static final MoreText INSTANCE = new MoreText();
    }

    public static MoreText getInstance() {
        return MoreTextHolder.INSTANCE;
    }


    public void getLastIndexForLimit(TextView textView, int LIMIT, String text,boolean isEclipse) {
        this.textView = textView;
        TextPaint paint = textView.getPaint();
        // Measures against the full display width minus a 30dp margin rather than the view's own
        // measured width, so it can run before layout.
        int width = BaseApplication.getApplication().getResources().getDisplayMetrics().widthPixels - dip2px(BaseApplication.getApplication(), 30);
        StaticLayout staticLayout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        // 判断长度是不是大于最大限制
        if (staticLayout.getLineCount() > LIMIT) {
            // 设置点击展开section的text原始内容
            String notEclipseText = text + AppUtils.getString(R.string.put_away);
            notEclipseString = new SpannableString(notEclipseText);
            // The coloured span covers a fixed count of trailing characters, seven here and three
            // for the shortened text, whatever length the appended resource string has.
            notEclipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#0CC586")), notEclipseText.length()-7, notEclipseText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置点击收起section的text可点击内容
            String eclipseText = text.substring(0, staticLayout.getLineEnd(LIMIT - 1) - 3) + "..." + AppUtils.getString(R.string.all);
            this.eclipseString = new SpannableString(eclipseText);
            eclipseString.setSpan(new ForegroundColorSpan(Color.parseColor("#0CC586")), eclipseText.length()-3, eclipseText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(eclipseString);
            textView.setTag(new SpannableString[]{eclipseString, notEclipseString});
        } else {
            // Short text has nothing to expand, so a click leaves it as it is.
            textView.setText(text);
            textView.setTag(null);
        }

    }

    /**
     * Converts dp to pixels, rounded to the nearest pixel: 30dp at density 2.75 gives 82.5 + 0.5 =
     * 83.
     */
    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }



    @Override
    public void onClick(View view) {
        TextView textView = (TextView) view;
        SpannableString[] strings = (SpannableString[]) view.getTag();
        if (strings == null) {
            return;
        }
        // A selected view gets the full text (index 1) and is unselected; any other view gets the
        // shortened text (index 0) and becomes selected.
        if (view.isSelected()){
            textView.setText(strings[1]);
            textView.setSelected(false);
        }else {
            textView.setText(strings[0]);
            textView.setSelected(true);
        }
    }

}
