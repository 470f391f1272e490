/*
 * Adds a presenter to BaseActivity. It is created and attached in initData, which runs after
 * initView, and is detached and cleared in onDestroy.
 */
package com.fenmetix.gymax.base;

public abstract class BaseMVPActivity<P extends RootPresenter> extends BaseActivity implements BaseView {
    protected P presenter;

    @Override
    protected void initData() {
        super.initData();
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
