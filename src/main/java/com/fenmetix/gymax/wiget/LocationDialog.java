/*
 * Non-cancelable warning dialog with caller-set title and body text and one confirm button. The
 * confirm tap is only forwarded to OnButtonClickListener.onSureWarn, and the dialog does not close
 * itself.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetix.gymax.R;

public class LocationDialog extends Dialog {
    private TextView tvSure;
    private TextView tvContext;
    private TextView tvTitle;
    private OnButtonClickListener buttonListener;
    private Context context;

    public LocationDialog(Context context) {
        super(context);
        init();
    }

    public LocationDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init();
    }

    protected LocationDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_location);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvContext = (TextView) findViewById(R.id.tv_context);
        tvTitle = (TextView) findViewById(R.id.dialog_title);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With cancel disabled and the button not dismissing, the dialog stays up until code
        // dismisses it, for example inside onSureWarn.
        setCancelable(false);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onSureWarn();
                }

            }
        });
    }

    /**
     * Replaces any earlier listener; with null the button does nothing.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        buttonListener = listener;
    }

    public void setWarnTitle(String warnTitle) {
        tvTitle.setText(warnTitle);
    }

    /**
     * Writes the body text view tv_context; it has nothing to do with an Android Context.
     */
    public void setContext(String tipContext) {
        this.tvContext.setText(tipContext);
    }

    /**
     * 自定义按钮接口
     */
    public interface OnButtonClickListener {

        void onSureWarn();

    }
}
