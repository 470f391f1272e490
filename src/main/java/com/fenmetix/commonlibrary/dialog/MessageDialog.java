/*
 * Builds a centred confirm dialog in code: a white rounded panel holding a padded message, a
 * hairline and a 48 dp row where cancel and confirm share the width equally. The setters replace
 * the texts from string resources; the buttons start as the platform's cancel and OK. Both buttons
 * use one click handler, which closes the dialog and then, if a listener is set, calls onConfirm
 * or onCancel.
 */
package com.fenmetix.commonlibrary.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenmetix.commonlibrary.base.MyDialogFragment;

public class MessageDialog {

    /**
     * Centred dialog with a message and cancel and confirm buttons. Both buttons close it, then
     * report to the listener.
     */
    public static final class Builder extends MyDialogFragment.Builder<MessageDialog.Builder> implements View.OnClickListener {
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);
            float dp = activity.getResources().getDisplayMetrics().density;
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            // BaseDialog wraps centred dialogs to their content, so this minimum stops a short
            // message from making a narrow dialog.
            root.setMinimumWidth((int) (280 * dp));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(10 * dp);
            root.setBackground(background);

            mMessageView = new TextView(activity);
            mMessageView.setTextColor(Color.parseColor("#333333"));
            mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mMessageView.setGravity(Gravity.CENTER);
            // 25 dp of padding on every side of the message.
            int pad = (int) (25 * dp);
            mMessageView.setPadding(pad, pad, pad, pad);
            root.addView(mMessageView);

            View line = new View(activity);
            line.setBackgroundColor(Color.parseColor("#E5E5E5"));
            // The cast happens before the halving: density 2 gives 1 px, and density 1.5 gives 0,
            // which is raised to 1.
            root.addView(line, LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, (int) dp / 2));

            LinearLayout buttons = new LinearLayout(activity);
            root.addView(buttons, LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * dp));
            mCancelView = addButton(buttons, android.R.string.cancel, "#999999");
            mConfirmView = addButton(buttons, android.R.string.ok, "#52D4A9");
            setContentView(root);
        }

        private TextView addButton(LinearLayout parent, int text, String color) {
            TextView view = new TextView(parent.getContext());
            view.setText(text);
            view.setTextColor(Color.parseColor(color));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(this);
            // Width 0 with weight 1 splits the row evenly between the two buttons.
            parent.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            return view;
        }

        /**
         * Takes a string resource id; the message stays empty until it is set.
         */
        public Builder setMessage(int id) {
            mMessageView.setText(id);
            return this;
        }

        public Builder setCancel(int id) {
            mCancelView.setText(id);
            return this;
        }

        public Builder setConfirm(int id) {
            mConfirmView.setText(id);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            // Closes the dialog first, so it closes even when no listener is set.
            dismiss();
            if (mListener == null) {
                return;
            }
            // Any tap that is not on confirm counts as cancel.
            if (v == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }

    /**
     * Receives the BaseDialog, typed here as a plain Dialog.
     */
    public interface OnListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }
}
