/*
 * Stand-in for the FN channel SDK's special-API entry, which can't be had here. SsjjFNSDK.init
 * creates the platform's special adapter (the project's FNSpecialAdapterUC on this UC build); each
 * call is handed to it.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;

import com.lanvelor.fnsdk.platform.FNSpecialAdapterUC;

import java.io.File;

public class SsjjFNSpecial {
	private static SsjjFNSpecial sInstance;
	private SsjjFNSpecialAdapter mAdapter = new SsjjFNSpecialAdapter();

	public static SsjjFNSpecial getInstance() {
		if (sInstance == null) {
			sInstance = new SsjjFNSpecial();
		}
		return sInstance;
	}

	void init(Activity activity, SsjjFNAdapter adapter) {
		mAdapter = new FNSpecialAdapterUC();
		mAdapter.init(activity, adapter);
	}

	public boolean isSurportApi(String apiName) {
		return mAdapter.isSurportApi(apiName);
	}

	public void qihooRegRealName(Activity activity, SsjjFNSpecialAdapter.QihooRegRealNameListener listener) {
		mAdapter.qihooRegRealName(activity, listener);
	}

	public void qihooQueryAntiAddiction(Activity activity,
			SsjjFNSpecialAdapter.QihooQueryAntiAddictionListener listener) {
		mAdapter.qihooQueryAntiAddiction(activity, listener);
	}

	public void ucShowVipPage(Activity activity, SsjjFNSpecialAdapter.UCShowVipPageListener listener) {
		mAdapter.ucShowVipPage(activity, listener);
	}

	public void momoGetFriendList(int authType, SsjjFNSpecialAdapter.MomoFriendListListener listener) {
		mAdapter.momoGetFriendList(authType, listener);
	}

	public void momoGetUserInfo(SsjjFNSpecialAdapter.MomoGetUserInfoListener listener) {
		mAdapter.momoGetUserInfo(listener);
	}

	public void momoGetUserInfo(String otherUserId, SsjjFNSpecialAdapter.MomoGetUserInfoListener listener) {
		mAdapter.momoGetUserInfo(otherUserId, listener);
	}

	public void momoGetShareWithUiItent(Activity activity, int type, String content, String imageUrl,
			String callbackId, SsjjFNSpecialAdapter.MomoShareListener listener) {
		mAdapter.momoGetShareWithUiItent(activity, type, content, imageUrl, callbackId, listener);
	}

	public void momoShareToFeed(Activity activity, String content, File imageFile, String callbackId,
			SsjjFNSpecialAdapter.MomoShareListener listener) {
		mAdapter.momoShareToFeed(activity, content, imageFile, callbackId, listener);
	}

	public void momoShareToFriend(Activity activity, String friendId, String content, String callbackId,
			SsjjFNSpecialAdapter.MomoShareListener listener) {
		mAdapter.momoShareToFriend(activity, friendId, content, callbackId, listener);
	}

	public void momoShowUserCenterLogo(Activity activity, int position) {
		mAdapter.momoShowUserCenterLogo(activity, position);
	}

	public void momoHideUserCenterLogo(Activity activity) {
		mAdapter.momoHideUserCenterLogo(activity);
	}

	public void momoShowUserCenter(Activity activity) {
		mAdapter.momoShowUserCenter(activity);
	}

	public void momoFeedback(Activity activity) {
		mAdapter.momoFeedback(activity);
	}
}
