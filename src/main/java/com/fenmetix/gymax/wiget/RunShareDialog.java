/*
 * Shows the result of a run for saving and sharing, with the user's nickname and avatar read from
 * shared preferences. The caller moves it through states. setSave shows the distance and an
 * uploading label with both buttons hidden. saveError or saveSuccess then reveals the action and
 * close buttons, and setWifiSave shows a given text as completed. The saveType flag set by these
 * methods is passed to the listener when the action button is clicked, so the listener can tell a
 * retry from a share.
 */
package com.fenmetix.gymax.wiget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.ImageLoadUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

public class RunShareDialog extends Dialog {
    ImageView ivHead,saveColse;
    TextView tvName, saveTypeTv, saveContent,saveContentUnit;
    TextView saveResultBut;
    ImageView runShareBg;
    private Context context;
    private OnSaveClickListener buttonListener;
    /**
     * Set to false by saveError and to true by saveSuccess and setWifiSave. It stays false until
     * one of them runs.
     */
    private boolean saveType = false;//true保存成功  false 保存失败

    public RunShareDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public RunShareDialog(Context context, int style) {
        super(context, style);
        this.context = context;
        init();
    }

    protected RunShareDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }


    public void init() {
        setContentView(R.layout.dialog_run_share);
        setCancelable(false);
        ivHead = (ImageView) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        runShareBg = (ImageView) findViewById(R.id.run_share_bg);
        saveContent = (TextView) findViewById(R.id.save_content);
        saveResultBut = (TextView) findViewById(R.id.save_result_but);
        saveTypeTv = (TextView) findViewById(R.id.save_type);
        saveColse = findViewById(R.id.save_colse);
        saveContentUnit = findViewById(R.id.save_content_unit);
        // One handler serves both buttons, told apart by view id. The action button leaves the
        // dialog open and passes the current saveType. The close button calls onClose and then
        // dismisses. The listener is called without a null check, so it must be registered before
        // either button can be clicked.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.save_result_but:
                        buttonListener.onSave(saveType);
                        break;
                    case R.id.save_colse:
                        buttonListener.onClose();
                        dismiss();
                        break;

                }
            }
        };
        findViewById(R.id.save_result_but).setOnClickListener(onClickListener);
        findViewById(R.id.save_colse).setOnClickListener(onClickListener);

        //设置用户昵称
        String savedNickName = SharedPreferenceUtil.getString("nickname", "");
        // Keeps the layout's default name when the stored nickname is empty.
        if (!AppUtils.isNullString(savedNickName)) tvName.setText(savedNickName);

        //设置用户头像
        String savedAvatarUrl = SharedPreferenceUtil.getString("face", "");
        if (!AppUtils.isNullString(savedAvatarUrl)) {
            ImageLoadUtils.loadCirclePic(ivHead, savedAvatarUrl);
        }
        // INVISIBLE keeps the button's space in the layout, so showing it later does not shift the
        // other views.
        saveResultBut.setVisibility(View.INVISIBLE);
        //默认字体
        AppUtils.setTextTypeface(context, saveContent);
    }

    /**
     * 设置跑步的单位
     * @param km 实际上传的
     * @param isuk false km true miles
     */


    public void setSave(double km ,boolean isuk) {
        // Formats the distance with AppUtils.formatToUnit for the chosen unit. For example,
        // setSave(5.0, false) pairs the formatted value with "km", and true pairs it with "mile".
        // Both buttons stay hidden until saveError, saveSuccess or setWifiSave is called.
        saveContent.setText(AppUtils.formatToUnit(km,isuk));
        if (isuk){
            saveContentUnit.setText("mile");
        }else {
            saveContentUnit.setText("km");
        }
        saveTypeTv.setText(R.string.uploading);
        saveResultBut.setVisibility(View.INVISIBLE);
        saveColse.setVisibility(View.INVISIBLE);
    }


    /**
     * 保存失败
     */
    public void saveError() {
        saveType = false;
        saveResultBut.setText(R.string.upload_again);
        saveResultBut.setVisibility(View.VISIBLE);
        saveTypeTv.setText(R.string.upload_fail);
        saveColse.setVisibility(View.VISIBLE);
    }

    /**
     * 保存成功
     */
    public void saveSuccess() {
        saveType = true;
        saveResultBut.setText(R.string.share_ing);
        saveResultBut.setVisibility(View.VISIBLE);
        saveTypeTv.setText(R.string.upload_successd);
        saveColse.setVisibility(View.VISIBLE);
    }
    /**
     * 设置文字
     */
    public void setWifiSave(String text) {
        // Unlike saveSuccess, this keeps the action button's current text and replaces the
        // distance with the given text.
        saveType = true;
        saveContent.setText(text);
        saveTypeTv.setText(R.string.exercise_completed);
        saveResultBut.setVisibility(View.VISIBLE);
        saveColse.setVisibility(View.VISIBLE);

    }

    public interface OnSaveClickListener {
        void onSave(boolean saveType);
        void onClose();
    }

    public void setOnSaveClickListener(OnSaveClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }

}
