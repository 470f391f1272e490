/*
 * Builds a confirmation dialog from the match layout, taking its message and two button labels
 * from the constructor. init runs from each constructor. It finds the views, copies the stored
 * strings into them and wires the buttons. The continue button notifies the optional listener and
 * closes the dialog, while the stop button and the close icon only close it.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenmetix.gymax.R;

public class MatchDialog extends Dialog {

    String  content;
    String  bt1;
    String  bt2;

    private TextView tvContent;
    private TextView btnStop;
    private TextView btnContinue;
    private OnMatchClickListener buttonListener;

    private Context context;

    public MatchDialog(Context context, int style) {
        super(context, style);
        this.context = context;
        init();
    }

    /**
     * The three strings are assigned before init is called because init copies them into the views
     * only once. Changing the fields afterwards does not update the text on screen.
     */
    public MatchDialog(Context context, int style,String content,String  bt1,String  bt2) {
        super(context, style);
        this.context = context;
        this.content=content;
        this.bt1=bt1;
        this.bt2=bt2;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_match);
        tvContent = findViewById(R.id.tv_content);
        btnStop = findViewById(R.id.btn_stop);
        btnContinue = findViewById(R.id.btn_continue);

        // Clears the window's own background so that only the layout's drawn shape shows around
        // the content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        tvContent.setText(content);
        btnStop.setText(bt1);
        btnContinue.setText(bt2);

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener, which may be null, runs before the dialog is dismissed.
                if (buttonListener != null) buttonListener.onClick();
                dismiss();
            }
        });
        btnStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    public interface OnMatchClickListener {
        void onClick();
    }

    public void setOnMatchClickListener(OnMatchClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }

}
