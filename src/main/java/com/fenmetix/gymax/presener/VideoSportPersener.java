/*
 * Saves a finished video workout and loads network data through MainApiService, each call passed
 * to addSubscribe with a view-bound BaseObserver. Saving reports its RunData to onSavaSportData,
 * or its failure to onError. The network request logs its result and delivers it to networdData,
 * while its failure is only logged.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.NetwordBean;
import com.fenmetix.gymax.bean.RunData;
import com.fenmetix.gymax.body.NetwordBody;
import com.fenmetix.gymax.body.SaveSportBody;
import com.fenmetix.gymax.contract.VideoSportsContact;
import com.fenmetix.gymax.http.MainApiService;
import com.fenmetix.gymax.utils.ALogger;

public class VideoSportPersener extends BasePresenter<VideoSportsContact.View> implements VideoSportsContact.Presenter {
    /**
     * The RunData returned by the server reaches onSavaSportData only inside the attach check.
     */
    @Override
    public void saveSport(SaveSportBody body) {
        addSubscribe(create(MainApiService.class).saveSport(body),
                new BaseObserver<RunData>(getView()) {

                    @Override
                    protected void onSuccess(RunData runData) {
                        if (isViewAttached()) {
                            getView().onSavaSportData(runData);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // Whatever code the server returns, the view receives 101 with the
                        // server's message, so it cannot branch on the server's own code.
                        getView().onError(101, msg);
                    }
                });
    }

    @Override
    public void getNetword(NetwordBody body) {
        addSubscribe(
                create(MainApiService.class).getNetword(body),
                new BaseObserver<NetwordBean>(getView()) {

                    @Override
                    protected void onSuccess(NetwordBean networdBean) {
                        // Logged before the attachment check, so the reply appears in the log even
                        // when the view is gone.
                        ALogger.e("NetwordBean",networdBean.toString());
                        if (isViewAttached()) {
                            getView().networdData(networdBean);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // Only logs the code and message as "code:msg". The view gets no callback
                        // for this failure.
                        ALogger.e("NetwordBean err",code+":"+msg);
                    }
                }
        );
    }

}
