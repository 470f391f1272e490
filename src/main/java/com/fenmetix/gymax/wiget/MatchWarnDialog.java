/*
 * Shows a fixed warning layout with two choices. Each choice reports to the optional listener and
 * then closes the dialog: the exit button calls onExitClick and the stop button calls onStopClick.
 * The listener is registered through the method named OnMatchWarnClickListener.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.fenmetix.gymax.R;

public class MatchWarnDialog extends Dialog {

    String  content;
    String  bt1;
    String  bt2;

    private OnMatchWarnClickListener buttonListener;

    private Context context;

    public MatchWarnDialog(Context context, int style) {
        super(context, style);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_warn_match);

        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonListener != null) buttonListener.onExitClick();
                dismiss();
            }
        });

        findViewById(R.id.btn_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonListener != null) buttonListener.onStopClick();
                dismiss();
            }
        });

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }

    public interface OnMatchWarnClickListener {
        void onExitClick();//退出该场
        void onStopClick();//退出比赛
    }

    /**
     * Registers or replaces the listener. Passing null makes both buttons only close the dialog.
     */
    public void OnMatchWarnClickListener(OnMatchWarnClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }

}
