package com.fenmetix.gymax.base;

import com.fenmetix.gymax.http.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter base: holds the view between attachView and detachView, and runs requests on the io
 * scheduler with results on the main thread. detachView disposes the requests still running.
 */
public class BasePresenter<V extends BaseView> implements RootPresenter<V> {

    private V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        disposables.clear();
    }

    @Override
    public boolean isViewAttached() {
        return view != null;
    }

    @Override
    public V getView() {
        return view;
    }

    protected <S> S create(Class<S> service) {
        return RetrofitClient.getInstance().getRetrofit().create(service);
    }

    /**
     * The observer is raw because a few service calls return a raw BaseResponse.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected <T> void addSubscribe(Observable<T> observable, DisposableObserver observer) {
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith((DisposableObserver<T>) observer));
    }
}
