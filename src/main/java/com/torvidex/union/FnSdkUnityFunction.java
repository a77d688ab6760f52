/*
 * Holds the method names that native code passes to Unity's message sending. A constant's value,
 * not its field name, is the name Unity looks up on the receiving GameObject.
 */
package com.torvidex.union;

public class FnSdkUnityFunction
{
	public static final String FnSdkInitSupprotFunction = "FnSdkInitSupprotFunction";
	public static final String FnSdkInitFailed = "FnSdkInitFailed";
	public static final String FnSdkPaySuccess = "FnSdkPaySuccess";
	public static final String FnSdkPayCancel = "FnSdkPayCancel";
	public static final String FnSdkPayFailed = "FnSdkPayFailed";
	public static final String LoginOutSuccess = "LoginOutSuccess";
	/**
	 * The field name differs from its value: Unity receives "OnComplete", so the handler must be
	 * named after the value.
	 */
	public static final String LoginComplete = "OnComplete";   
	public static final String LoginError = "LoginError";
	/**
	 * Unity receives "SwitchUserSuccess", not the field name.
	 */
	public static final String SwitchUser = "SwitchUserSuccess";
	
	public static final String VoiceMessage = "VoiceMessage"; //语音识别结果返回
	/**
	 * VoiceTool sends this and VoiceEndTalk under the shorter names "StartTalk" and "EndTalk".
	 */
	public static final String VoiceStartTalk = "StartTalk"; // 语音识别开始
	public static final String VoiceEndTalk = "EndTalk";  //语音识别结束
	public static final String VoiceTalkError="TalkError";//语音识别错误
	public static final String VoiceVolume="VoiceVolume";//语音音量实时值
	
	public static final String FnSdkLogInfo = "PrintLogInfo";

	//增量更新事件回调
	public static final String FnSdkNotNewVersion = "OnNotNewVersion";
	
}
