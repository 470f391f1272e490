/*
 * Builds a bottom dialog with a scrolling wheel of list items, a title, a unit label and cancel
 * and confirm buttons. The builder inflates the layout in its constructor and makes itself the
 * listener for both buttons and the wheel. The wheel's position is kept in index, first from
 * setLoopPosition and then from scroll callbacks. On confirm the dialog closes and the listener
 * receives that position.
 */
package com.fenmetix.commonlibrary.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenmetix.commonlibrary.R;
import com.fenmetix.commonlibrary.base.BaseDialog;
import com.fenmetix.commonlibrary.base.MyDialogFragment;
import com.fenmetix.commonlibrary.view.LoopView;

import java.util.List;

/**
 * Holds no state of its own; it groups the Builder and the OnListener callback.
 */
public class BottomLoopDialog {
    public BottomLoopDialog() {
    }

    public static final class Builder extends MyDialogFragment.Builder<DateDialog.Builder> implements LoopView.LoopScrollListener, View.OnClickListener {
        private final LoopView loopView;
        private final TextView mTitleView;
        private final TextView mCancelView;
        private final TextView mConfirmView;
        private final TextView tvUnit;
        private BottomLoopDialog.OnListener mListener;
        /**
         * The wheel's position, from setLoopPosition and then onItemSelect, reported on confirm.
         */
        private int index;

        /**
         * The view fields are final, so every lookup must happen here, after the content view is
         * set so the ids can be found in it.
         */
        public Builder(FragmentActivity activity) {
            super(activity);
            this.setContentView(R.layout.dialog_bottom_custom);
            this.mTitleView = (TextView) this.findViewById(R.id.tv_date_title);
            this.mCancelView = (TextView) this.findViewById(R.id.tv_date_cancel);
            this.mConfirmView = (TextView) this.findViewById(R.id.tv_date_confirm);
            this.tvUnit = (TextView) this.findViewById(R.id.tv_unit);
            this.loopView = (LoopView) this.findViewById(R.id.loopview);
            this.mCancelView.setOnClickListener(this);
            this.mConfirmView.setOnClickListener(this);
            this.loopView.setLoopListener(this);

        }

        public BottomLoopDialog.Builder setList(List list) {
            this.loopView.setData(list);
            return this;
        }

        public BottomLoopDialog.Builder setUnit(String unit) {
            this.tvUnit.setText(unit);
            return this;
        }

        /**
         * Sets where the wheel starts; confirming without turning it reports this position.
         */
        public BottomLoopDialog.Builder setLoopPosition(int position) {
            this.loopView.setInitPosition(position);
            // A negative position is stored as 0 (for example -1 gives index 0), while the wheel
            // itself still gets the raw value.
            this.index = Math.max(position, 0);
            return this;
        }

        public BottomLoopDialog.Builder setListener(BottomLoopDialog.OnListener listener) {
            this.mListener = listener;
            return this;
        }

        public BottomLoopDialog.Builder setTitle(int id) {
            // Resolves the string resource and passes it to the CharSequence overload.
            return this.setTitle(this.getString(id));
        }

        public BottomLoopDialog.Builder setTitle(CharSequence text) {
            this.mTitleView.setText(text);
            return this;
        }

        /**
         * The wheel calls this when it settles on an item, replacing the start position, so the
         * last selection is the one reported.
         */
        public void onItemSelect(LoopView loopView, int item) {
            index=item;
        }

        /**
         * Both buttons close the dialog first. Only confirm calls the listener; cancel, or a
         * missing listener, just closes it.
         */
        public void onClick(View v) {
            this.dismiss();
            if (mListener != null) {
                if (v == this.mConfirmView) {
                    mListener.onSelected(this.getDialog(), index);
                }
            }
        }
    }

    /**
     * Receives the dialog and the wheel position chosen when confirm is pressed.
     */
    public interface OnListener {
        void onSelected(BaseDialog dialog, int index);
    }
}
