/*
 * Fragment version of the presenter setup: a presenter is created and attached each time initData
 * runs and detached in onDestroy.
 */
package com.fenmetix.gymax.base;

public abstract class BaseMVPFragment<P extends RootPresenter> extends BaseFragment implements BaseView {
    protected P presenter;

    @Override
    protected void initData() {
        // initData runs on every onCreateView, so an earlier presenter is detached before a new
        // one replaces it.
        if (presenter != null)
            presenter.detachView();
        presenter = createPresenter();
        if (presenter != null)
            presenter.attachView(this);
    }

    protected abstract P createPresenter();


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

}
