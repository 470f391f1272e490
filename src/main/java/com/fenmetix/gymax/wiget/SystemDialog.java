/*
 * Shows a system notice whose layout depends on the type passed to setText along with the message.
 * Type "1" is a notice the user must acknowledge: a checkbox must be ticked to enable the confirm
 * button, which reports true to the listener, and the close icon is hidden. Any other type hides
 * the checkbox and button and shows a hint and the close icon, which reports false. Both paths
 * then dismiss, and there is no other way to cancel the dialog.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.utils.ALogger;

public class SystemDialog extends Dialog {

    private TextView systemNotice;
    private TextView systemHint;
    private CheckBox systemCb;
    private Button systemBt;
    private ImageView systemClose;
    private TextView systemTitle;

    private OnCloseClickListener onCloseClickListener;

    private Context context;

    public SystemDialog(Context context, int style) {
        super(context, style);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_system);
        systemNotice = findViewById(R.id.system_notice);
        systemHint = findViewById(R.id.system_hint);
        systemCb = findViewById(R.id.system_cb);
        systemBt = findViewById(R.id.system_bt);
        systemClose = findViewById(R.id.system_close);
        systemTitle = findViewById(R.id.system_title);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        systemClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports false, meaning not confirmed. The dialog closes even when no listener is
                // registered.
                if (onCloseClickListener != null)
                    onCloseClickListener.closeSystemNotice(false);
                dismiss();
            }
        });

        systemBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ALogger.e("system_bt");
                if (onCloseClickListener != null)
                    onCloseClickListener.closeSystemNotice(true);
                dismiss();
            }
        });

        setCancelable(false);

        // Ties the confirm button's enabled state to the checkbox: ticking enables it and
        // unticking disables it again. Its starting state comes from the layout.
        systemCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                systemBt.setEnabled(b);
            }
        });


    }

    //设置 通知显示
    public void setText(String msgText, String msgType) {
        systemNotice.setText(msgText);
        // The type is compared as a string, so a value such as " 1" or "01" takes the else branch.
        if (msgType.equals("1")) {
            systemCb.setVisibility(View.VISIBLE);
            systemBt.setVisibility(View.VISIBLE);
            systemHint.setVisibility(View.GONE);
            systemClose.setVisibility(View.GONE);
            systemTitle.setText("重要通知");
        } else {
            systemCb.setVisibility(View.GONE);
            systemBt.setVisibility(View.GONE);
            systemHint.setVisibility(View.VISIBLE);
            systemClose.setVisibility(View.VISIBLE);
            systemTitle.setText(R.string.notice1);
        }
    }

    public interface OnCloseClickListener {
        void closeSystemNotice(boolean isOk);
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

}
