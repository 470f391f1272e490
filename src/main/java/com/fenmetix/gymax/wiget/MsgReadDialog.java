/*
 * Yes/no prompt whose message is set after construction through setText. The no button only closes
 * the dialog. The yes button calls onYes on the registered listener, if there is one, and then
 * closes.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.gymax.R;

public class MsgReadDialog extends Dialog {
    private TextView btnNo;
    private TextView btnYes;
    private TextView msgReadTv;
    private OnYesClickListener buttonListener;

    private Context context;

    public MsgReadDialog(Context context, int style) {
        super(context, style);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_msg_read);
        msgReadTv = findViewById(R.id.msg_read_tv);
        btnNo = findViewById(R.id.btn_no);
        btnYes = findViewById(R.id.btn_yes);

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonListener != null) buttonListener.onYes();
                dismiss();
            }
        });

        // With cancelling turned off, neither the back key nor a touch outside closes the dialog,
        // so one of the two buttons must be used.
        setCancelable(false);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    public interface OnYesClickListener {
        void onYes();
    }

    /**
     * Can be called any time after construction, since the constructor has already run init and
     * found the text view.
     */
    public void setText(String msgText) {
        msgReadTv.setText(msgText);
    }

    public void setYesClickListener(OnYesClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }

}
