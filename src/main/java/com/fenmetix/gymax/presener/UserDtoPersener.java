/*
 * Fetches the user's profile and sport totals through two independent MainApiService calls, each
 * passed to addSubscribe with a view-bound BaseObserver. A result reaches onUserDto or
 * onSportsTotal only while the view is attached. Both failures go to the same onError, so the
 * callback alone does not say which request failed.
 */
package com.fenmetix.gymax.presener;

import com.fenmetix.gymax.base.BaseObserver;
import com.fenmetix.gymax.base.BasePresenter;
import com.fenmetix.gymax.bean.SportTotalOutDTO;
import com.fenmetix.gymax.bean.UserOutDTO;
import com.fenmetix.gymax.body.UMengBody;
import com.fenmetix.gymax.contract.UserContract;
import com.fenmetix.gymax.http.MainApiService;

public class UserDtoPersener extends BasePresenter<UserContract.View> implements UserContract.Presenter {
    /**
     * The UMengBody is sent unchanged, and the single UserOutDTO reply goes to onUserDto.
     */
    @Override
    public void getUserDto(UMengBody body) {
        addSubscribe(create(MainApiService.class).getUserDto(body), new BaseObserver<UserOutDTO>(getView()) {
            @Override
            protected void onSuccess(UserOutDTO userOutDTO) {
                if (isViewAttached()) getView().onUserDto(userOutDTO);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }

    /**
     * Takes no body. The totals are passed to onSportsTotal as one SportTotalOutDTO.
     */
    @Override
    public void findSportTotal() {
        addSubscribe(create(MainApiService.class).findSportTotal(), new BaseObserver<SportTotalOutDTO>(getView()) {
            @Override
            protected void onSuccess(SportTotalOutDTO sportTotalOutDTO) {
                if (isViewAttached()) getView().onSportsTotal(sportTotalOutDTO);
            }

            @Override
            protected void onError(int code, String msg) {
                getView().onError(code, msg);
            }
        });
    }
}
