/*
 * Stand-in for the FN channel SDK's listener type, which can't be had here.
 */
package com.lanvelor.fnsdk.core.listener;

import com.lanvelor.fnsdk.core.entity.SsjjFNUser;

public interface SsjjFNUserListener {
	void onLoginSucceed(SsjjFNUser uinfo);

	void onLoginFailed(String msg);

	void onLoginCancel();

	void onSwitchUser(SsjjFNUser uinfo);

	void onLogout();

	void onLogoutException(String msg);
}
