/*
 * Lets the user choose between two mileage units, shown as a check mark on one of two rows. The
 * initial choice comes from the "is_UK" preference. A row tap either opens a tips dialog, whose
 * listener applies the choice, or applies it directly. setUnit updates the marks and sends "1" or
 * "0" through the presenter. On error the marks revert to the stored preference; on success the
 * screen shows a toast and closes.
 */
package com.fenmetix.gymax.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseMVPActivity;
import com.fenmetix.gymax.body.DeviceTypeBody;
import com.fenmetix.gymax.contract.UnitContract;
import com.fenmetix.gymax.presener.UnitPersener;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.wiget.UnitTipsDialog;

public class UnitActivity extends BaseMVPActivity<UnitPersener> implements UnitContract.View {

    ImageView rlUkIv;
    RelativeLayout rlUk;
    ImageView rlChinaIv;
    RelativeLayout rlChina;
    /**
     * true selects the unit sent as "1"; false selects "0".
     */
    boolean isUK;
    String userId;
    DeviceTypeBody deviceTypeBody;
    private UnitTipsDialog mUnitTipsDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_unit;
    }

    @Override
    protected void initView() {
        rlUkIv = (ImageView) findViewById(R.id.rl_uk_iv);
        rlUk = (RelativeLayout) findViewById(R.id.rl_uk);
        rlChinaIv = (ImageView) findViewById(R.id.rl_china_iv);
        rlChina = (RelativeLayout) findViewById(R.id.rl_china);
        mUnitTipsDialog = new UnitTipsDialog(this, R.style.customdialog);//自定义主题及布局
        // The dialog reports the unit the user confirmed, and it is applied like a direct tap.
        mUnitTipsDialog.setClickListener((unit) -> {
            setUnit(unit);
        });
        rlUk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are throttled to one per 2000 ms. timeMillis is shared by both rows and
                // starts at 0, so the first tap always passes. The timestamp is updated even when
                // the tapped unit is already selected, so any tap within 2 seconds after that is
                // ignored.
                if (System.currentTimeMillis() - timeMillis > 2000) {
                    timeMillis = System.currentTimeMillis();
                    if (isUK) return;
                    // needUnitTips defaults to true: the dialog is shown unless the preference
                    // holds false, in which case the unit switches immediately.
                    boolean showTips = SharedPreferenceUtil.getBoolean("needUnitTips", true);
                    if (showTips) {
                        if (mUnitTipsDialog != null) {
                            mUnitTipsDialog.show(true);
                        }
                    } else {
                        setUnit(true);
                    }
                }
            }
        });
        rlChina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (System.currentTimeMillis() - timeMillis > 2000) {
                    timeMillis = System.currentTimeMillis();
                    if (!isUK) return;
                    boolean showTips = SharedPreferenceUtil.getBoolean("needUnitTips", true);
                    if (showTips) {
                        if (mUnitTipsDialog != null) {
                            mUnitTipsDialog.show(false);
                        }
                    } else {
                        setUnit(false);
                    }
                }
            }
        });
    }

    long timeMillis;

    /**
     * Requires deviceTypeBody from initData. The check marks switch before the server answers;
     * onError puts them back.
     */
    private void setUnit(boolean isUK) {
        this.isUK = isUK;
        deviceTypeBody.setMileageUnit(isUK ? "1" : "0");
        presenter.updateRunUnit(deviceTypeBody);
        this.rlUkIv.setVisibility(this.isUK ? View.VISIBLE : View.GONE);
        this.rlChinaIv.setVisibility(this.isUK ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
        userId = SharedPreferenceUtil.getString("userid", "");
        // is_UK is read here and again in onError; this class does not write it.
        isUK = SharedPreferenceUtil.getBoolean("is_UK", false);
        deviceTypeBody = new DeviceTypeBody();
        deviceTypeBody.setUserId(userId);
        deviceTypeBody.setEtypeCode("001");
        if (isUK) {
            rlUkIv.setVisibility(View.VISIBLE);
            rlChinaIv.setVisibility(View.GONE);
        } else {
            rlChinaIv.setVisibility(View.VISIBLE);
            rlUkIv.setVisibility(View.GONE);
        }
    }

    @Override
    protected UnitPersener createPresenter() {
        return new UnitPersener();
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
    public void onError(int code, String message) {
        showToast(message);
        // Restores isUK and both check marks from the stored preference, undoing the change made
        // by setUnit.
        isUK = SharedPreferenceUtil.getBoolean("is_UK", false);
        rlUkIv.setVisibility(isUK ? View.VISIBLE : View.GONE);
        rlChinaIv.setVisibility(isUK ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateRunUnitResult() {
        showToast(getResources().getString(R.string.save_ok));
        // The screen closes only after a successful update.
        finish();
    }

    @Override
    protected int getTitleId() {
        return R.id.title_bar;
    }
}
