/*
 * Asks the user for a sport purpose during profile setup and saves it through EditBasicPresener.
 * The saved data is the SportSelectView selection plus the stored "sex" preference, which defaults
 * to 1. A successful save reported through onBasicData opens MainActivity. The title bar's right
 * button opens a SkipDialog whose onSkip also opens MainActivity without saving.
 */
package com.fenmetix.gymax.activity;

import android.content.Intent;
import android.view.View;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.bean.LoginBean;
import com.fenmetix.gymax.contract.EditBasicContract;
import com.fenmetix.gymax.presener.EditBasicPresener;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.SportSelectView;
import com.fenmetix.gymax.wiget.SkipDialog;

public class SportsPurposeActivity extends BaseMVPActivity<EditBasicPresener> implements EditBasicContract.View, SkipDialog.OnButtonClickListener {

    SportSelectView sportSelectView;

    private SkipDialog dialog;

    @Override
    protected void initView() {
        // The dialog is created once here, reused by each right click, and dismissed in onDestroy
        // if it is still showing.
        dialog = new SkipDialog(this, R.style.customdialog);
        dialog.setOnButtonClickListener(this);
        sportSelectView = (SportSelectView) findViewById(R.id.sv_select);
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int select = sportSelectView.getSelectType();
                LoginBean loginBean = new LoginBean();
                loginBean.setSportPurpose(select + "");
                // The sex value comes from preferences, with 1 used when none was stored.
                loginBean.setSex(SharedPreferenceUtil.getInt("sex", 1));
                presenter.saveBasic(loginBean);
            }
        });
    }

    @Override
    protected EditBasicPresener createPresenter() {
        return new EditBasicPresener();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_basic_four;
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }

    @Override
    public void onError(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        showDialogLoading(getResources().getString(R.string.save));
    }

    @Override
    public void hideLoading() {
        dismissDialogLoading();
    }

    @Override
    public void onBasicData(String basicData) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onSkip() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
