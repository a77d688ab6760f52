/*
 * Stand-in for the FN channel SDK's base of a platform's special APIs, which can't be had here.
 * It supports no API and each special call does nothing; a platform's subclass overrides what it has.
 */
package com.lanvelor.fnsdk.core;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class SsjjFNSpecialAdapter {
	public interface QihooRegRealNameListener {
		void onCompleted(String value);
	}

	public interface QihooQueryAntiAddictionListener {
		void onCompleted(String value);
	}

	public interface UCShowVipPageListener {
		void onFailed();

		void onExitPage();
	}

	public interface MomoFriendListListener {
		void onFriendListSuccess(ArrayList<MomoUserInfo> uinfos);

		void onFriendListFailed();
	}

	public interface MomoGetUserInfoListener {
		void onGetInfoSuccess(MomoUserInfo userInfo);

		void onGetInfoFailed();
	}

	public interface MomoShareListener {
		void onShareSuccess();

		void onShareFailed();

		void onShareCancel();
	}

	public static class MomoUserInfo {
		public String name;
		public String userId;

		@Override
		public String toString() {
			return "name = " + name + "\nuserId = " + userId;
		}
	}

	public void init(Activity activity, SsjjFNAdapter adapter) {
	}

	public boolean isSurportApi(String apiName) {
		return false;
	}

	protected boolean isIn(String name, String... names) {
		return Arrays.asList(names).contains(name);
	}

	public void qihooRegRealName(Activity activity, QihooRegRealNameListener listener) {
	}

	public void qihooQueryAntiAddiction(Activity activity, QihooQueryAntiAddictionListener listener) {
	}

	public void ucShowVipPage(Activity activity, UCShowVipPageListener listener) {
	}

	public void momoGetFriendList(int authType, MomoFriendListListener listener) {
	}

	public void momoGetUserInfo(MomoGetUserInfoListener listener) {
	}

	public void momoGetUserInfo(String otherUserId, MomoGetUserInfoListener listener) {
	}

	public void momoGetShareWithUiItent(Activity activity, int type, String content, String imageUrl,
			String callbackId, MomoShareListener listener) {
	}

	public void momoShareToFeed(Activity activity, String content, File imageFile, String callbackId,
			MomoShareListener listener) {
	}

	public void momoShareToFriend(Activity activity, String friendId, String content, String callbackId,
			MomoShareListener listener) {
	}

	public void momoShowUserCenterLogo(Activity activity, int position) {
	}

	public void momoHideUserCenterLogo(Activity activity) {
	}

	public void momoShowUserCenter(Activity activity) {
	}

	public void momoFeedback(Activity activity) {
	}
}
