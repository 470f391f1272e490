/*
 * Callbacks a screen provides for loading display and error reporting.
 */
package com.fenmetix.gymax.base;

public interface BaseView {
	void showLoading();
	void hideLoading();
	void onError(int code,String msg);
}
