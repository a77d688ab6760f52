/*
 * Stand-in for the UC game SDK's entry point, a platform-page service that can't be had here.
 * enterUI shows no page: it reports the page as shown and closed (status 0), or the status that a
 * test chose with setEnterUIStatus.
 */
package cn.uc.gamesdk;

import cn.uc.gamesdk.exception.UCCallbackListenerNullException;
import cn.uc.gamesdk.open.UCCallbackListener;

public class RenvoLia {
	private static RenvoLia sDefault;
	private int mEnterUIStatus = 0;

	public static RenvoLia defaultSdk() {
		if (sDefault == null) {
			sDefault = new RenvoLia();
		}
		return sDefault;
	}

	public void setEnterUIStatus(int status) {
		mEnterUIStatus = status;
	}

	public void enterUI(String page, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
		listener.callback(mEnterUIStatus, page);
	}
}
