/*
 * Wraps RxJava handling of BaseResponse results, sending the server's body code or any stream
 * error to the subclass's onSuccess or onError(int, String). When built with a BaseView, it shows
 * loading at subscription and hides it again on next, error or completion. On a successful body it
 * saves any returned token in shared preferences under "logintoken" before passing the data on.
 * Stream errors go through handleException, which turns HTTP and ResultException codes into
 * localized messages, shows them as a toast and then calls onError with the same code and text.
 */
package com.fenmetix.gymax.base;

import android.util.Log;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.bean.BaseResponse;
import com.fenmetix.gymax.event.TokenEvent;
import com.fenmetix.gymax.helper.EventBusHelper;
import com.fenmetix.gymax.http.ResultException;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;
import com.fenmetix.gymax.utils.ToastUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {
    /**
     * Null when the no-argument constructor is used, which is why every loading call below checks
     * it first.
     */
    private BaseView baseView;

    //不显示loading的网络请求
    public BaseObserver() {

    }

    //显示loading的网络请求
    public BaseObserver(BaseView baseView) {
        this.baseView = baseView;
    }

    @Override
    protected void onStart() {
        // Loading is shown at subscription, before any item or error arrives, so the indicator
        // covers the whole request.
        super.onStart();
        if (baseView != null)
            baseView.showLoading();
    }


    @Override
    public void onNext(BaseResponse<T> tBaseResponse) {
        // Hidden on the item itself; since onComplete usually follows and hides it again,
        // hideLoading implementations must tolerate being called twice.
        if (baseView != null)
            baseView.hideLoading();


        int code = tBaseResponse.getCode();
        String msg = tBaseResponse.getMessage();
        String token = tBaseResponse.getToken();
        // A body code of 200 counts as success. A body code of 524 is reported as a login error
        // with a toast and a TokenEvent. Any other code goes straight to
        // onError(int, String) with no toast and no TokenEvent.
        if (code == 200) {
            //请求成功
            T data = tBaseResponse.getData();
            // The token is stored only on code 200 and only when present, so a success without a
            // token keeps the previously saved one.
            if(token!=null){
                SharedPreferenceUtil.putString("logintoken",token);
            }
            onSuccess(data);

        } else if (code == 524) {
            //登录失效
            String loginMsg = BaseApplication.getApplication().getString(R.string.login_err);
            ToastUtils.showToast(BaseApplication.getApplication(), loginMsg);
            EventBusHelper.post(new TokenEvent(code));
            // The subclass receives the localized login message, not the message from the response
            // body.
            onError(code, loginMsg);
        } else {
            //服务器返回错误
            onError(code, msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The trace is printed before the loading indicator is hidden and the error is mapped.
        e.printStackTrace();
        if (baseView != null)
            baseView.hideLoading();
        handleException(e);
    }

    @Override
    public void onComplete() {
        if (baseView != null)
            baseView.hideLoading();
    }

    protected abstract void onSuccess(T t);

    protected abstract void onError(int code, String msg);

    /**
     * 处理异常
     */
    public void handleException(Throwable e) {
        // These defaults never reach onError, because each of the three branches below sets both
        // code and message.
        int code = -1;
        String message = "";
        // Only the imported adapter's HttpException matches here; for example HTTP 404 keeps code
        // 404 and gets the network_err message.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            code = httpException.code();
            // HTTP 524 gets the login message here and also triggers the TokenEvent further down.
            if(code==524){
                message = BaseApplication.getApplication().getString(R.string.login_err);
            }else if(code==500){
                message = BaseApplication.getApplication().getString(R.string.server_err);
            }else {
                Log.e(" zjfg12312312",code+"   ");
                message = BaseApplication.getApplication().getString(R.string.network_err);
            }

        } else if (e instanceof ResultException) {
            ResultException resultException = (ResultException) e;
            // Each listed code has its own string; an unlisted code such as 600 keeps its value
            // but shows server_err.
            code = resultException.code();
            switch (code){

                case 521:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_521);
                    break;
                case 522:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_522);
                    break;
                case 523:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_523);
                    break;
                case 524:
                    message = BaseApplication.getApplication().getString(R.string.login_err);
                    break;
                case 518:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_518);
                    break;
                case 555:
                    message = BaseApplication.getApplication().getString(R.string.system_err);
                    break;
                case 570:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_570);
                    break;

                case 527:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_527);
                    break;
                case 528:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_528);
                    break;
                case 529:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_529);
                    break;
                case 530:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_530);
                    break;
                case 531:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_531);
                    break;
                case 532:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_532);
                    break;
                case 572:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_572);
                    break;
                case 208:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_208);
                    break;
                case 205:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_205);
                    break;
                case 206:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_206);
                    break;
                case 574:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_574);
                    break;
                case 575:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_575);
                    break;
                case 701:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_701);
                    break;
                case 702:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_702);
                    break;
                case 202:
                    message = BaseApplication.getApplication().getString(R.string.ERROE_CODE_202);
                    break;
                default:
                    message = BaseApplication.getApplication().getString(R.string.server_err);
            }

        } else {
            // Any throwable not matched above lands here and is reported with code 0 and the
            // network_err message.
            Log.e(" zjfg12312312", 0 + "   " + 1111);
            message = BaseApplication.getApplication().getResources().getString(R.string.network_err);
            code = 0;
        }

        // A toast is shown for every exception, including login expiry, before any event or
        // callback.
        ToastUtils.showToast(BaseApplication.getApplication(), message);

        // A TokenEvent is posted only for 524 from this exception path; 524 in a response body is
        // handled in onNext.
        if(code==524){
            EventBusHelper.post(new TokenEvent(code));
        }
        // The subclass gets the same code and text that the toast showed.
        onError(code, message);
    }
}
