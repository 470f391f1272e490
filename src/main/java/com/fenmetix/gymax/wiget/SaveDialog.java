/*
 * Non-cancelable warning dialog whose title and message the caller sets through setWarnTitle and
 * setContext. The sure button only calls onSureWarn on the registered listener and does not close
 * the dialog, so the listener has to dismiss it.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.gymax.R;

public class SaveDialog extends Dialog {
    TextView tvSure, tvContext,tvTitle;
    private OnButtonClickListener buttonListener;

    private Context context;

    public SaveDialog(Context context) {
        super(context);
        init();
    }

    public SaveDialog(Context context, int style) {
        super(context, style);
        this.context = context;
        init();
    }

    protected SaveDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_save);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvContext = (TextView) findViewById(R.id.tv_context);
        tvTitle = (TextView) findViewById(R.id.dialog_title);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Cancelling is off and the click handler never calls dismiss, so the dialog stays open
        // until the caller dismisses it.
        setCancelable(false);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonListener != null){
                    buttonListener.onSureWarn();
                }
            }
        });
    }

    public interface OnButtonClickListener {
        void onSureWarn();
    }

    public void setOnButtonClickListener(OnButtonClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }
    public void setWarnTitle(String title){
        tvTitle.setText(title);
    }
    /**
     * Takes the message text. Inside this method the String parameter shadows the Context field of
     * the same name.
     */
    public void setContext(String context){
        tvContext.setText(context);
    }


}
