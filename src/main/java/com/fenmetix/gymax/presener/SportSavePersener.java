/*
 * Backs the sport session screen with six server calls: saving a finished session, the ranking
 * list, the user count, the network data lookup, error reporting and the change of mileage unit.
 * Each method creates the service, subscribes through addSubscribe and answers the view through
 * its own callback. Only updateRunUnit touches local state, writing a preference flag once the
 * server accepts the new unit. Error handling differs per call: some forward to onError, one
 * rewrites the code, and the rest only log or drop the failure.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.FindUserBean;
import com.fenmetix.gymax.bean.NetwordBean;
import com.fenmetix.gymax.bean.RunData;
import com.fenmetix.gymax.bean.RunkingBean;
import com.fenmetix.gymax.body.DeviceTypeBody;
import com.fenmetix.gymax.body.ErrorBody;
import com.fenmetix.gymax.body.NetwordBody;
import com.fenmetix.gymax.body.SaveSportBody;
import com.fenmetix.gymax.contract.SportsContact;
import com.fenmetix.gymax.http.MainApiService;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

public class SportSavePersener extends BasePresenter<SportsContact.View> implements SportsContact.Presenter {

    @Override
    public void saveSport(SaveSportBody body) {
        // Saves the session described by SaveSportBody. The RunData reply goes to onSavaSportData
        // while the view is attached.
        addSubscribe(create(MainApiService.class).saveSport(body),
                new BaseObserver<RunData>(getView()) {


                    @Override
                    protected void onSuccess(RunData t) {
                        if (isViewAttached()) {
                            getView().onSavaSportData(t);

                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        // The server's errorCode is replaced with the fixed value 101, so the view
                        // sees 101 for every failed save. The errorMsg is passed through.
                        getView().onError(101, errorMsg);
                    }
                }

        );
    }

    @Override
    public void getRunkingList() {
        // Takes no request body. The RunkingBean reply is sent to onRunkingList.
        addSubscribe(create(MainApiService.class).getRunkingList(),
                new BaseObserver<RunkingBean>(getView()) {


                    @Override
                    protected void onSuccess(RunkingBean t) {
                        if (isViewAttached()) {
                            getView().onRunkingList(t);

                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        getView().onError(errorCode, errorMsg);
                    }
                }

        );
    }

    @Override
    public void getUserCount() {
        // Same request and callbacks as RunPresenter.getUserCount.
        addSubscribe(create(MainApiService.class).findUserCount(),
                new BaseObserver<FindUserBean>(getView()) {


                    @Override
                    protected void onSuccess(FindUserBean t) {
                        if (isViewAttached()) {
                            getView().OnUserCount(t);

                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        getView().onError(errorCode, errorMsg);
                    }
                }

        );
    }

    @Override
    public void getNetword(NetwordBody body) {
        addSubscribe(create(MainApiService.class).getNetword(body),
                new BaseObserver<NetwordBean>(getView()) {


                    @Override
                    protected void onSuccess(NetwordBean t) {
                        // Logs the whole response before the attachment check, so it is logged
                        // even when no view will receive it.
                        ALogger.e("NetwordBean", t.toString());
                        if (isViewAttached()) {
                            getView().networdData(t);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        // Failures are only logged, as code and message joined by a colon. For
                        // example, code 404 with message x is logged as "404:x", and the view is
                        // not told.
                        ALogger.e("NetwordBean err", errorCode + ":" + errorMsg);
                    }
                }

        );
    }

    @Override
    public void reportingError(ErrorBody body) {
        addSubscribe(create(MainApiService.class).reportingError(body),
                new BaseObserver<String>(getView()) {


                    @Override
                    protected void onSuccess(String t) {
                        if (isViewAttached()) {
                            getView().reportingErrorResult(t);

                        }
                    }

                    // Failures of the error report are dropped without telling the view.
                    @Override
                    protected void onError(int errorCode, String errorMsg) {

                    }
                }

        );
    }

    @Override
    public void updateRunUnit(DeviceTypeBody body) {
        // Sends the new unit through updateAgreementType and, on success, mirrors it into local
        // preferences.
        addSubscribe(create(MainApiService.class).updateAgreementType(body),
                new BaseObserver<String>(getView()) {


                    @Override
                    protected void onSuccess(String t) {
                        if (isViewAttached()) {
                            // is_UK becomes true only when the body's mileage unit is exactly the
                            // string "1"; any other value, such as "0", stores false.
                            // getMileageUnit() must not be null here, because equals is called on
                            // it. The flag is written only while a view is attached, and before
                            // the view is told.
                            SharedPreferenceUtil.putBoolean("is_UK", body.getMileageUnit().equals("1"));
                            getView().updateRunUnitResult();

                        }
                    }

                    // A failed update changes neither the stored flag nor the view.
                    @Override
                    protected void onError(int errorCode, String errorMsg) {

                    }
                }

        );
    }
}
