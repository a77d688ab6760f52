/*
 * Process-wide static holder for login, role and server parameters that other classes read and
 * write directly. String fields are null until assigned unless given an initial value here.
 * SetupConfig writes the user name, uid and extension string in one call.
 */
package com.torvidex.utils;

public class Config {
	
	//参数
	public static boolean bLoginUi = true;
	public static String username;
	/**
	 * Starts as an empty string, unlike username, which stays null until SetupConfig runs.
	 */
	public static String actualUsername = "";
	public static String suid;
	public static String token;
	public static String timestamp;
	public static String sessionId;//uc sdk
	public static String signStr;// 签名
	public static String p1;  // 游戏名称
	public static String p2;  // 用户名
	public static String p3;  // 角色名称
	public static String p4;  // 角色等级
	public static String p5;  // 充值金额
	public static String p6;  // 孜币
	public static String p7;  // serverID
	public static String p8;  // serverName
	public static String p9;  // fanJiTime：登录 登录时间；升级 升级时间：精确到秒
	public static String p10; // roleCreateTime
	public static String createTime; // roleCreateTime
	public static String activeTime; // 决定用户是否新建用户的时间戳
	public static String targetServerId;//目标服（豌豆荚）
	public static boolean	isLoginDone = false;


	/**
	 * Address and port are kept as strings with "0" as the unset value.
	 */
	public static String ip = "0";
	public static String port = "0";
	
	public static String platformName = "";
	public static String sext = "";
	public static String comeFrom;
	public static boolean isShowLoginFirst = false;
	public static boolean isHideSwitchAccount = false;
	public static boolean isGetUidFromServer = false;
	public static boolean isEnterGameLog = false;
	public static boolean isVoice = true;
	public static boolean isJoyStick = true;
	public static boolean isEnablePush     = true;
	
	//配置游戏参数
	public static void SetupConfig(String name, String uid, String ext){
		// Values are stored without null checks, so passing null clears the field.
		username = name;
		suid = uid;
		sext = ext;
	}
}
