/*
 * Non-cancelable notice that fills a localized template with the stored height and weight, each
 * followed by a value derived by a fixed factor. Its single button calls the OnYesClickListener
 * and then dismisses.
 */
package com.fenmetix.gymax.wiget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HeightChangeDialog extends Dialog {

    private TextView deviceErrContent;
    private Activity activity;
    private boolean cancelable;
    private OnYesClickListener buttonListener;

    public HeightChangeDialog(Activity context, int theme) {
        super(context, theme);
        activity = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_change_height);

        deviceErrContent = (TextView) findViewById(R.id.device_err_content);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        findViewById(R.id.device_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, and the tap still closes the dialog when no
                // listener is set.
                if (buttonListener != null) {
                    buttonListener.onYes();
                }
                dismiss();
            }
        });
        setCancelable(false);
    }

    /**
     * Both preferences must hold decimal strings; the empty default or any non-numeric value makes
     * the BigDecimal constructor throw NumberFormatException.
     */
    public void setContent() {
        String height = SharedPreferenceUtil.getString("height", "");
        String weight = SharedPreferenceUtil.getString("weight", "");

        // compareTo returns 1 only when the weight exceeds 200, so 200 itself passes unchanged and
        // 250 becomes 200.
        if (new BigDecimal(weight).compareTo(new BigDecimal("200")) == 1) {//如果大于200

            weight = String.valueOf(200);
        }

        // Height is multiplied and rounded half-up to two places, and weight is multiplied and
        // truncated to a whole number. For example, height 170 gives 5.577428, shown as 5.58;
        // weight 70 gives 154.3234, shown as 154; a capped 200 gives 440.
        String contentStr = String.format(getContext().getString(R.string.height_change_tips),
                height, new BigDecimal(height).multiply(new BigDecimal("0.0328084")).setScale(2, RoundingMode.HALF_UP).toString(), weight, new BigDecimal(weight).multiply(new BigDecimal("2.20462")).setScale(0, RoundingMode.DOWN).toString());
        deviceErrContent.setText(contentStr);
    }

    public void setContent(String contentStr) {
        deviceErrContent.setText(contentStr);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (cancelable) {
            activity.finish();
        }
    }


    public void setYesClickListener(OnYesClickListener listener) {
        buttonListener = listener;
    }

    /**
     * 自定义按钮接口
     */
    public interface OnYesClickListener {

        void onYes();

    }

}
