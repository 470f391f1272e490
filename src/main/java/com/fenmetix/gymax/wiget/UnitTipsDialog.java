/*
 * Confirms a distance unit choice. show(boolean) records the unit flag. The continue button passes
 * that flag to onSure, saves whether the tip should appear again and closes the dialog, while the
 * stop button only closes it. Touches outside the dialog do not close it.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

public class UnitTipsDialog extends Dialog {
    CheckBox mCheckBox;
    private OnUnitkListener buttonListener;

    private Context context;
    private boolean isUk=false;

    public UnitTipsDialog(Context context, int style) {
        super(context, style);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_unit_tips);
        mCheckBox=findViewById(R.id.system_cb);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_stop:
                        dismiss();
                        break;
                    case R.id.btn_continue:
                        if (buttonListener != null) {
                            buttonListener.onSure(isUk);
                            // Stores the inverse of the checkbox: a ticked box saves false under
                            // "needUnitTips" and an unticked box saves true. This and the dismiss
                            // run only when a listener is registered.
                            SharedPreferenceUtil.putBoolean("needUnitTips",!mCheckBox.isChecked());
                            dismiss();
                        }
                        break;
                }
            }
        };
        findViewById(R.id.btn_continue).setOnClickListener(onClickListener);
        findViewById(R.id.btn_stop).setOnClickListener(onClickListener);

    }
    public void show(boolean isUk) {
        super.show();
        // Stored after the window is shown and read only on a continue click. Calling the plain
        // show() keeps the previous value, which is false on a new instance.
        this.isUk = isUk;
    }

    public interface OnUnitkListener {
        void onSure(boolean isUk);
    }

    public void setClickListener(OnUnitkListener buttonListener) {
        this.buttonListener = buttonListener;
    }

}
