/*
 * Stand-in for the FN channel SDK's listener type, which can't be had here.
 */
package com.lanvelor.fnsdk.core.listener;

public interface SsjjFNUpdateListener {
	void onNotSDCard();

	void onNotNewVersion();

	void onNormalUpdateLoading();

	void onNetWorkError();

	void onForceUpdateLoading();

	void onException(String status);

	void onCheckVersionFailure();

	void onCancelNormalUpdate();

	void onCancelForceUpdate();
}
