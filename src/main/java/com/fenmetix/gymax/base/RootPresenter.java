/*
 * Presenter contract for attaching, detaching and reading a BaseView.
 */
package com.fenmetix.gymax.base;

public interface RootPresenter<V extends BaseView> {
	void attachView(V view);
	void detachView();
	boolean isViewAttached();
	V getView();
}
