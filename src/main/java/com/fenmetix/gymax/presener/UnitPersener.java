/*
 * Sends a new mileage unit to the server. Once the server accepts it, the presenter records under
 * the is_UK preference whether the unit is the one coded "1", then tells the view.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.body.DeviceTypeBody;
import com.fenmetix.gymax.contract.UnitContract;
import com.fenmetix.gymax.http.MainApiService;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

public class UnitPersener extends BasePresenter<UnitContract.View> implements UnitContract.Presenter {
    /**
     * The body goes to updateAgreementType, the only service call in this presenter.
     */
    @Override
    public void updateRunUnit(DeviceTypeBody body) {
        addSubscribe(create(MainApiService.class)
                        .updateAgreementType(body),
                new BaseObserver<String>(getView()) {
                    @Override
                    protected void onSuccess(String s) {
                        if (isViewAttached()) {
                            // The flag is written only on success and only while the view is
                            // attached, so a reply after detach leaves is_UK as it was. With
                            // getMileageUnit "1" it stores true; any other value, such as "0",
                            // stores false.
                            SharedPreferenceUtil.putBoolean("is_UK", body.getMileageUnit().equals("1") ? true : false);
                            getView().updateRunUnitResult();
                        }
                    }

                    // A failure keeps is_UK as it was; the view is told so it can show the stored
                    // unit again.
                    @Override
                    protected void onError(int code, String msg) {
                        if (isViewAttached()) getView().onError(code, msg);
                    }
                });
    }
}
