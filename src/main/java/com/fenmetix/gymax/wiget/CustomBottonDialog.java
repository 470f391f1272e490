/*
 * Bottom-sheet share menu built on the common library's MyDialogFragment.Builder. The builder
 * inflates the share layout, slides it up from the bottom, and routes every option tap through a
 * single onClick. Each tap first dismisses the sheet and then reports a fixed integer type code to
 * the OnButtonClickListener.
 */
package com.fenmetix.gymax.wiget;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenmetix.commonlibrary.base.BaseDialog;
import com.fenmetix.commonlibrary.base.MyDialogFragment;
import com.fenmetix.gymax.R;

/**
 * 底部弹窗
 */
public class CustomBottonDialog {

    public static final class Builder extends MyDialogFragment.Builder<CustomBottonDialog.Builder>
            implements View.OnClickListener {


        private OnButtonClickListener buttonListener;

        public Builder(FragmentActivity activity) {

            super(activity);

            setContentView(R.layout.dialog_share_layout);
            setAnimStyle(BaseDialog.AnimStyle.BOTTOM);
            setGravity(Gravity.BOTTOM);


            findViewById(R.id.tv_forrest).setOnClickListener(this);
            findViewById(R.id.tv_wechat).setOnClickListener(this);
            findViewById(R.id.tv_wxpyq).setOnClickListener(this);
            findViewById(R.id.tv_down).setOnClickListener(this);
            findViewById(R.id.tv_cancel).setOnClickListener(this);
            findViewById(R.id.tv_facebook).setOnClickListener(this);

        }

        /**
         * Returns the builder for chaining. It must be called before any share option is tapped,
         * because onClick calls the listener without a null check.
         */
        public Builder setListener(OnButtonClickListener listener) {

            buttonListener = listener;
            return this;
        }


        @Override
        public void onClick(View v) {
            // Dismissal runs first for every id, so cancel needs no code of its own. The codes are
            // tv_forrest 0, tv_wechat 1, tv_wxpyq 2, tv_down 3 and tv_facebook 4.
            dismiss();
            switch (v.getId()) {
                default:
                    break;
                case R.id.tv_forrest://分享到森林
                    buttonListener.onShareButtonClick(0);
                    break;
                case R.id.tv_wechat://分享到微信

                    buttonListener.onShareButtonClick(1);

                    break;
                case R.id.tv_wxpyq://分享到微信朋友圈

                    buttonListener.onShareButtonClick(2);
                    break;
                case R.id.tv_down:

                    buttonListener.onShareButtonClick(3);
                    break;

                case R.id.tv_facebook:

                    buttonListener.onShareButtonClick(4);
                    break;

                case R.id.tv_cancel:

                    break;
            }
        }
    }


    public interface OnButtonClickListener {
        void onShareButtonClick(int type);
    }
}
