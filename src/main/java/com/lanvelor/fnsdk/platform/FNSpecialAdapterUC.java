/*
 * Exposes one platform-specific API, the VIP page, on top of the core special-adapter base. init
 * stores the activity and the adapter, which is cast to FNAdapterUC. isSurportApi reports support
 * only for the VIP-page tag. ucShowVipPage moves to the UI thread, asks the cn.uc.gamesdk SDK to
 * enter its "vip" UI, and turns the callback's status code into a listener call.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;

import cn.uc.gamesdk.RenvoLia;
import cn.uc.gamesdk.exception.UCCallbackListenerNullException;
import cn.uc.gamesdk.open.UCCallbackListener;

import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;

public class FNSpecialAdapterUC extends SsjjFNSpecialAdapter
{
    private Activity mActivity = null;
    private FNAdapterUC mAdapter = null;

    @Override
    public void init(Activity activity, SsjjFNAdapter adapter)
    {
        mActivity = activity;
        // The cast throws ClassCastException if the adapter passed in is not an FNAdapterUC.
        mAdapter = (FNAdapterUC)adapter;
    }

    @Override
    public boolean isSurportApi(String apiName)
    {
        // 判断是否支持某个特殊API
        return isIn(apiName, SsjjFNTag.API_ucShowVipPage);
    }

    @Override
    public void ucShowVipPage(Activity activity, final UCShowVipPageListener listener)
    {
        // The SDK call is posted to the activity's UI thread, so this method returns before the
        // page opens.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    RenvoLia.defaultSdk().enterUI("vip", new UCCallbackListener<String>() {
                        @Override
                        public void callback(int statuscode, String data) {
                            LogUtil.i("statuscode = " + statuscode + ", data = " + data);
                            boolean isSucceed = false;
                            // Only status 0 counts as success; any other code, for example 5,
                            // leads to onFailed.
                            switch (statuscode) {
                                //操作成功
                                case 0:
                                    isSucceed = true;
                                    break;
                            }
                            // With a null listener the result is only logged.
                            if (listener != null)
                            {
                                if (isSucceed) {
                                    // Success is reported as onExitPage, which runs once the
                                    // page's callback returns status 0.
                                    listener.onExitPage();
                                } else {
                                    listener.onFailed();
                                }
                            }
                        }
                    });
                } catch (UCCallbackListenerNullException e) {

                }
            }

        });
    }
}
