/*
 * Lazily created singleton that forwards native results to Unity by sending a method name and a
 * string parameter to a named GameObject. The target is "Driver" unless Init sets another name.
 */
package com.torvidex.union;

import com.unity3d.player.UnityPlayer;

public class AndroidCallbackUnity
{
    private static AndroidCallbackUnity mAndroidCallbackUnity = null;
    private String mGameObjectName = "Driver";

    public static AndroidCallbackUnity getInstance()
    {
        if(mAndroidCallbackUnity == null)
        {
            mAndroidCallbackUnity = new AndroidCallbackUnity();
        }
        return mAndroidCallbackUnity;
    }

    public void Init(String goName)
    {
        mGameObjectName = goName;
    }

    public String GetGameObjectName()
    {
        return mGameObjectName;
    }

    public void Callback(String funcName, String param)
    {
        // Uses whatever name Init last set, so Init must run before the first Callback when the
        // scene object has a different name.
        UnityPlayer.UnitySendMessage(mGameObjectName, funcName, param);
    }
}
