package com.torvidex.union;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.lanvelor.fnsdk.core.SsjjFNSDK;
import com.lanvelor.fnsdk.core.SsjjFNSpecial;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter;
import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNTag;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUpdateListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;
import com.lanvelor.fnsdk.platform.FNConfig;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.torvidex.notification.MogoNotificationManager;
import com.torvidex.utils.Config;
import com.torvidex.utils.VoiceTool;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends UnityPlayerActivity {
	public static final String TAG = "FNSDKUnity";
	public static final String DEBUG_TAB = "FNSDKUnity";
	private static final String Separator = Character.toString('\u0001');
	public static String Wx_ID = "";
	private static final String SDCARD_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
	private String mUid;
	private Boolean mIsDebug = true; // 控制是否显示toast

	// VoiceTool
	private VoiceTool mVoiceTool;

	protected Vibrator mVibrator;

	// 复制板
	public static ClipboardManager clipboard = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mVibrator = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
		initFNSDK();
		
		if(Config.isVoice){
			mVoiceTool = new VoiceTool();
			if (!mVoiceTool.onCreate(this)) {
				mVoiceTool = null;
			}
		}
	}

	public void setDebug(String isDebug){
		if(isDebug.equalsIgnoreCase("true"))
			mIsDebug = true;
		else
			mIsDebug = false;
	}

	public void setAndroidCallbackUnityObjectName(String gameObjectName) {
		AndroidCallbackUnity.getInstance().Init(gameObjectName);
	}

	public void initFNSDK() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SsjjFNSDK.getInstance().init(UnityPlayer.currentActivity, new SsjjFNInitListener() {
					@Override
					public void onSucceed() {
						setUserListener();
						Config.platformName = FNConfig.fn_platformTag;
						log("platformName" + " "+ Config.platformName);
						log("初始化成功");
					}

					@Override
					public void onFailed(String msg) {
						AndroidCallbackUnity.getInstance().Callback("FnSdkInitFailed", msg);
						log("初始化失败");
					}
				});
			}
		});
	}

	public void setUserListener() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SsjjFNSDK.getInstance().setUserListener(new SsjjFNUserListener() {
					@Override
					public void onLoginSucceed(SsjjFNUser uinfo) {
						String info = "";
						info += "name = " + uinfo.name;
						info += Separator + "uid = " + uinfo.uid;
						info += Separator + "ext = " + uinfo.ext;
						info += "\n\n 正在进行登录验证...";
						mUid = uinfo.uid;
						Config.SetupConfig(uinfo.name,uinfo.uid,uinfo.ext);
						AndroidCallbackUnity.getInstance().Callback("OnComplete", info);
						log("logincomlete fun OnComplete object name "+AndroidCallbackUnity.getInstance().GetGameObjectName());
						log(info);
					}
					@Override
					public void onLoginFailed(String msg) {
						AndroidCallbackUnity.getInstance().Callback("LoginError", msg);
						log("登录失败");
					}
					@Override
					public void onLoginCancel() {
						log("登录取消");
						AndroidCallbackUnity.getInstance().Callback("LoginError", "登录取消");
					}
					@Override
					public void onSwitchUser(SsjjFNUser uinfo) {
						log("切换账号成功");
						String info = "";
						info += "name = " + uinfo.name;
						info += "@uid = " + uinfo.uid;
						info += "@ext = " + uinfo.ext;
						info += "\n\n 正在进行登录验证...";
						mUid = uinfo.uid;
						Config.SetupConfig(uinfo.name,uinfo.uid,uinfo.ext);
						log(info);
						AndroidCallbackUnity.getInstance().Callback("SwitchUserSuccess","切换用户成功");
					}
					@Override
					public void onLogout() {
						log("注销成功");
						AndroidCallbackUnity.getInstance().Callback("LoginOutSuccess", "注销成功");
					}
					@Override
					public void onLogoutException(String msg) {
						log("注销异常");
					}
				});				
			}
		});
	}

	public void login() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SsjjFNSDK.getInstance().login(UnityPlayer.currentActivity);
			}

		});
	}

	public void pay(String uid, String productName, String productDesc, String price, String productCount,
		 int rate, String productId, String coinName, String serverId, String roleName, String roleId, String level, String callbackInfo) {
		
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final SsjjFNProduct info = new SsjjFNProduct();
				info.uid = uid;
				info.productName = productName;
				info.productDesc = productDesc;
				info.price = price;
				info.productCount = productCount;
				info.rate = rate;
				info.productId = productId;
				info.coinName = coinName;
				info.callbackInfo = callbackInfo;// 额外信息，支付结果回调时回传给Unity
				info.serverId = serverId;
				info.roleName = roleName;
				info.roleId = roleId;
				info.level = level;
				SsjjFNSDK.getInstance().pay(UnityPlayer.currentActivity, info, new SsjjFNPayListener() {
					@Override
					public void onSucceed() {
						AndroidCallbackUnity.getInstance().Callback("FnSdkPaySuccess", info.callbackInfo);
						toast("订单成功");
					}

					@Override
					public void onFailed(String errorMsg) {
						AndroidCallbackUnity.getInstance().Callback("FnSdkPayFailed", info.callbackInfo);
						String msg = "订单失败";
						msg += " " + errorMsg;
						toast(msg);
					}

					@Override
					public void onCancel() {
						AndroidCallbackUnity.getInstance().Callback("FnSdkPayCancel", info.callbackInfo);
						toast("订单取消 ");
					}
				});
			}
		});
	}

	public void showUserCenter() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SsjjFNSDK.getInstance().showUserCenter(UnityPlayer.currentActivity);
			}
		});
	}

	public void showBBS() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SsjjFNSDK.getInstance().showBBS(UnityPlayer.currentActivity);
			}
		});
	}

	public void showGameCenter() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SsjjFNSDK.getInstance().showGameCenter(UnityPlayer.currentActivity);
			}
		});
	}

	public void showFloatBar() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isSurportFunc(SsjjFNTag.FUNC_showFloatBar)) {
					SsjjFNSDK.getInstance().showFloatBar(UnityPlayer.currentActivity);
				}
			}
		});
	}

	public void hideFloatBar() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isSurportFunc(SsjjFNTag.FUNC_hideFloatBar)) {
					SsjjFNSDK.getInstance().hideFloatBar(UnityPlayer.currentActivity);
				}
			}
		});
	}

	public void logout() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SsjjFNSDK.getInstance().logout(UnityPlayer.currentActivity);
			}
		});
	}

	public void switchUser() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isSurportFunc(SsjjFNTag.FUNC_switchUser)) {
					SsjjFNSDK.getInstance().switchUser(UnityPlayer.currentActivity);
				} else if (isSurportFunc(SsjjFNTag.FUNC_logout)) {
					SsjjFNSDK.getInstance().logout(UnityPlayer.currentActivity);
					SsjjFNSDK.getInstance().login(UnityPlayer.currentActivity);
				}
			}
		});
	}

	public void releaseSDKAndExitApp() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SsjjFNSDK.getInstance().exit(new SsjjFNExitListener() {
					@Override
					public void onCompleted() {
						log("SDK释放完资源，游戏可以退出");
						onSetupNotificationDone("");
						finish();
						log("杀进程前");
						
						//如果需要重启，通过AlarmManager重新拉起应用
						if(bRestartGame)
						{
							bRestartGame = false;
							String packageName = getBaseContext().getPackageName();
				            Intent myIntent = new Intent();
				            myIntent.setClassName(packageName, "com.torvidex.union.MainActivity");
				            myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				            
				            PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(), 0, myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
				
				            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
				            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent); // 0.1秒钟后重启应用
						}
						
						android.os.Process.killProcess(android.os.Process.myPid());
						log("杀进程后");
					}
				});
			}
		});
	}

	public void showExitDialog() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isSurportFunc(SsjjFNTag.FUNC_showPlatformExitDialog)) { // 打开SDK的退出界面
					AndroidCallbackUnity.getInstance().Callback("PrintLogInfo", "打开SDK的退出界面");
					SsjjFNSDK.getInstance().showPlatformExitDialog(new SsjjFNExitDialogListener() {
						@Override
						public void onExit() {
							releaseSDKAndExitApp();
						}
						@Override
						public void onCancel() {
						}
					});
				} else { // 打开自带的退出界面
					AndroidCallbackUnity.getInstance().Callback("PrintLogInfo", "打开自带的退出界面");
					AlertDialog.Builder builder = new AlertDialog.Builder(UnityPlayer.currentActivity);
					builder.setMessage("确定退出吗？");
					builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							releaseSDKAndExitApp();
						}
					});
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.show();
				}
			}
		});
	}

	public void updateVersion() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() { 
				SsjjFNSDK.getInstance().checkAndUpdateVersion(UnityPlayer.currentActivity, mSsjjFNUpdateListener);
			}

		});
	}

	public void setUpdateCallBack(String name){
		AndroidCallbackUnity.getInstance().Init(name);
	}
	
	private SsjjFNUpdateListener mSsjjFNUpdateListener = new SsjjFNUpdateListener() {
		@Override
		public void onNotSDCard() {
			String msg = "未发现SD卡";
			log(msg);
			toast(msg);
			releaseSDKAndExitApp();
		}

		@Override
		public void onNotNewVersion() {
			String msg = "未发现新版本";
			AndroidCallbackUnity.getInstance().Callback("OnNotNewVersion", msg);
			log(msg + " " + "OnNotNewVersion");
			toast(msg);
		}

		@Override
		public void onNormalUpdateLoading() {
			String msg = "普通更新加载中...";
			log(msg);
			toast(msg);
		}

		@Override
		public void onNetWorkError() {
			String msg = "检查更新网络错误";
			log(msg);
			toast(msg);
			releaseSDKAndExitApp();
		}

		@Override
		public void onForceUpdateLoading() {
			String msg = "强制更新加载中...";
			log(msg);
			toast(msg);
		}

		@Override
		public void onException(String status) {
			String msg = "更新异常";
			log(msg);
			toast(msg);
			releaseSDKAndExitApp();
		}

		@Override
		public void onCheckVersionFailure() {
			String msg = "检测版本失败";
			log(msg);
			toast(msg);
			releaseSDKAndExitApp();
		}

		@Override
		public void onCancelNormalUpdate() {
			String msg = "用户取消普通更新";
			log(msg);
			toast(msg);
			AndroidCallbackUnity.getInstance().Callback("OnNotNewVersion", "取消普通更新");
		}

		@Override
		public void onCancelForceUpdate() {
			String msg = "用户取消强制更新";
			releaseSDKAndExitApp();
			log(msg);
			toast(msg);
		}
	};
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SsjjFNSDK.getInstance().onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SsjjFNSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onStart() {
		log("onStart()");
		super.onStart();
		SsjjFNSDK.getInstance().onStart();
	}

	@Override
	protected void onResume() {
		log("onResume()");
		MogoNotificationManager.stopNotification(this);
		super.onResume();
		SsjjFNSDK.getInstance().onResume();
	}

	@Override
	protected void onStop() {
		log("onStop()");
		super.onStop();
		SsjjFNSDK.getInstance().onStop();
	}

	@Override
	protected void onRestart() {
		log("onRestart()");
		super.onRestart();
		SsjjFNSDK.getInstance().onRestart();
	}

	@Override
	protected void onPause() {
		log("onPause()");
		onSetupNotificationDone("");
		super.onPause();
		SsjjFNSDK.getInstance().onPause();
	}

	@Override
	protected void onDestroy() {
		log("onDestroy()");
		super.onDestroy();
		SsjjFNSDK.getInstance().onDestroy();
		
		if(mVoiceTool != null)
			mVoiceTool.onDestroy();
	}

	public void logLoginFinish(String uid) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SsjjFNSDK.getInstance().logLoginFinish(uid);
			}
		});
	}

	public void logSelectServer(String roleLevel, String userName, String serverId) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SsjjFNSDK.getInstance().logSelectServer(roleLevel, userName, serverId);
			}
		});
	}

	public void logCreateRole(String roleId, String roleName, String serverId, String serverName) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SsjjFNSDK.getInstance().logCreateRole(roleId, roleName, serverId, serverName);
			}
		});
	}

	public void logEnterGame(String roleId, String roleName, String roleLevel, String serverId, String serverName) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SsjjFNSDK.getInstance().logEnterGame(roleId, roleName, roleLevel, serverId, serverName);
			}
		});
	}

	public void logRoleLevel(String roleLevel, String serverId) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SsjjFNSDK.getInstance().logRoleLevel(roleLevel, serverId);
			}
		});
	}

	
	//360 reg realname
	public void qihooRegRealName() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (SsjjFNSpecial.getInstance().isSurportApi(SsjjFNTag.API_qihooRegRealName)) {
					SsjjFNSpecial.getInstance().qihooRegRealName(UnityPlayer.currentActivity, new SsjjFNSpecialAdapter.QihooRegRealNameListener() {
						@Override
						public void onCompleted(String value) {
						}
					});
				}
			}
		});
	}

	// 360 查询防沉迷
	public void qihooQueryAntiAddiction() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (SsjjFNSpecial.getInstance().isSurportApi(SsjjFNTag.API_qihooQueryAntiAddiction)) {
					SsjjFNSpecial.getInstance().qihooQueryAntiAddiction(UnityPlayer.currentActivity, new SsjjFNSpecialAdapter.QihooQueryAntiAddictionListener() {
						@Override
						public void onCompleted(String value) {
							if ("0".equals(value)) {
								
							} else if ("1".equals(value)){
								
							} else if ("2".equals(value)) {
								
							}
						}
					});
				}
			}
		});
	}
	
	// 打开UC的VIP页面
	public void ucShowVipPage() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (SsjjFNSpecial.getInstance().isSurportApi(SsjjFNTag.API_ucShowVipPage)) {
					SsjjFNSpecial.getInstance().ucShowVipPage(UnityPlayer.currentActivity, new SsjjFNSpecialAdapter.UCShowVipPageListener() {
						@Override
						public void onFailed() {
						}

						@Override
						public void onExitPage() {
						}
					});
				}
			}
		});
	}
	
	// 获取朋友列表
	public void momoGetFriendList() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (SsjjFNSpecial.getInstance().isSurportApi(SsjjFNTag.API_momoGetFriendList)) {
					final ProgressDialog dialog = ProgressDialog.show(UnityPlayer.currentActivity, "朋友信息", "正在获取朋友信息，请稍后...", true, false);
					int authType = 0;

					SsjjFNSpecial.getInstance().momoGetFriendList(authType, new SsjjFNSpecialAdapter.MomoFriendListListener() {
						@Override
						public void onFriendListSuccess(ArrayList<SsjjFNSpecialAdapter.MomoUserInfo> uinfos) {
							StringBuffer sb = new StringBuffer();
							for(SsjjFNSpecialAdapter.MomoUserInfo info : uinfos) {
								sb.append(info.name).append("\n");
								momoOtherUid = info.userId;
							}
							new AlertDialog.Builder(UnityPlayer.currentActivity).setTitle("朋友资料").setMessage(sb.toString()).show();
							dialog.dismiss();
						}

						@Override
						public void onFriendListFailed() {
							dialog.dismiss();
						}
					});
				}
			}
		});
	}
	
	private String momoOtherUid;
	// 获取自己信息
	public void momoGetUserInfo() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (SsjjFNSpecial.getInstance().isSurportApi(SsjjFNTag.API_momoGetUserInfo)) {
					final ProgressDialog dialog = ProgressDialog.show(UnityPlayer.currentActivity, "信息", "正在获取信息，请稍后...", true, false);
					SsjjFNSpecial.getInstance().momoGetUserInfo(new SsjjFNSpecialAdapter.MomoGetUserInfoListener() {
						@Override
						public void onGetInfoSuccess(SsjjFNSpecialAdapter.MomoUserInfo userInfo) {
							new AlertDialog.Builder(UnityPlayer.currentActivity).setTitle("个人资料").setMessage(userInfo.toString()).show();
							dialog.dismiss();
						}
						
						@Override
						public void onGetInfoFailed() {
							Toast.makeText(UnityPlayer.currentActivity, "获取用户信息失败", Toast.LENGTH_SHORT).show();
							dialog.dismiss();
						}
					});
				}
			}
		});
	}
	
	// 获取他人信息
	public void momoGetUserInfo(final String otherUserId) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (SsjjFNSpecial.getInstance().isSurportApi(SsjjFNTag.API_momoGetUserInfo)) {
					if (otherUserId == null) {
						Toast.makeText(UnityPlayer.currentActivity, "请先获取好友列表资料。", Toast.LENGTH_SHORT).show();
					} else {
						final ProgressDialog dialog = ProgressDialog.show(UnityPlayer.currentActivity, "信息", "正在获取信息，请稍后...", true, false);
						SsjjFNSpecial.getInstance().momoGetUserInfo(otherUserId, new SsjjFNSpecialAdapter.MomoGetUserInfoListener() {
							@Override
							public void onGetInfoSuccess(SsjjFNSpecialAdapter.MomoUserInfo userInfo) {
								new AlertDialog.Builder(UnityPlayer.currentActivity).setTitle("他人资料").setMessage(userInfo.toString()).show();
								dialog.dismiss();
							}

							@Override
							public void onGetInfoFailed() {
								Toast.makeText(UnityPlayer.currentActivity, "获取用户信息失败", Toast.LENGTH_SHORT).show();
								dialog.dismiss();
							}
						});
					}
				}
			}
		});
	}
	
	
	// 利用SDK拉起的界面来进行分享
	public void momoGetShareWithUiItent() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (SsjjFNSpecial.getInstance().isSurportApi(SsjjFNTag.API_momoGetShareWithUiItent)) {
					final ProgressDialog dialog = ProgressDialog.show(UnityPlayer.currentActivity, "分享", "正在分享，请稍后...", true, false);
					int type = 2;
					String content = "分享内容";
					String imageUrl = "/mnt/sdcard/test.png";
					String callbackId = "U678";

					SsjjFNSpecial.getInstance().momoGetShareWithUiItent(UnityPlayer.currentActivity,
							type,content, imageUrl, callbackId, new SsjjFNSpecialAdapter.MomoShareListener() {
						@Override
						public void onShareSuccess() {
							Toast.makeText(UnityPlayer.currentActivity, "分享成功", Toast.LENGTH_SHORT).show();
							dialog.dismiss();
						}

						@Override
						public void onShareFailed() {
							Toast.makeText(UnityPlayer.currentActivity, "分享失败", Toast.LENGTH_SHORT).show();
							dialog.dismiss();
						}

						@Override
						public void onShareCancel() {
							Toast.makeText(UnityPlayer.currentActivity, "分享取消", Toast.LENGTH_SHORT).show();
							dialog.dismiss();
						}
					});
				}
			}
		});
	}
	
	// 分享到留言板（feed）
	public void momoShareToFeed() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (SsjjFNSpecial.getInstance().isSurportApi(SsjjFNTag.API_momoShareToFeed)) {
					final ProgressDialog dialog = ProgressDialog.show(UnityPlayer.currentActivity, "分享到留言板", "正在分享，请稍后...", true, false);

					String content = "分享内容";
					File imageFile = null; // 不附带图片
					String callbackId = "U678";

					SsjjFNSpecial.getInstance().momoShareToFeed(UnityPlayer.currentActivity,
							content, imageFile, callbackId, new SsjjFNSpecialAdapter.MomoShareListener() {
						@Override
						public void onShareSuccess() {
							Toast.makeText(UnityPlayer.currentActivity, "分享成功", Toast.LENGTH_SHORT).show();
							dialog.dismiss();
						}

						@Override
						public void onShareFailed() {
							Toast.makeText(UnityPlayer.currentActivity, "分享失败", Toast.LENGTH_SHORT).show();
							dialog.dismiss();
						}

						@Override
						public void onShareCancel() {
							Toast.makeText(UnityPlayer.currentActivity, "分享取消", Toast.LENGTH_SHORT).show();
							dialog.dismiss();
						}
					});
				}
			}
		});
	}
	
	// 分享给好友
	public void momoShareToFriend() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (SsjjFNSpecial.getInstance().isSurportApi(SsjjFNTag.API_momoShareToFriend)) {
					final ProgressDialog dialog = ProgressDialog.show(UnityPlayer.currentActivity, "分享到好友", "正在分享，请稍后...", true, false);
					String friendId = "";
					String content = "分享内容";
					String callbackId = "U678";


					SsjjFNSpecial.getInstance().momoShareToFriend(UnityPlayer.currentActivity, friendId, content, callbackId, new SsjjFNSpecialAdapter.MomoShareListener() {
						@Override
						public void onShareSuccess() {
							Toast.makeText(UnityPlayer.currentActivity, "分享成功", Toast.LENGTH_SHORT).show();
							dialog.dismiss();
						}

						@Override
						public void onShareFailed() {
							Toast.makeText(UnityPlayer.currentActivity, "分享失败", Toast.LENGTH_SHORT).show();
							dialog.dismiss();
						}

						@Override
						public void onShareCancel() {
							Toast.makeText(UnityPlayer.currentActivity, "分享取消", Toast.LENGTH_SHORT).show();
							dialog.dismiss();
						}
					});
				}
			}
		});
	}
	
	// 显示MOMO个人中心入口按钮
	public void momoShowUserCenterLogo() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (SsjjFNSpecial.getInstance().isSurportApi(SsjjFNTag.API_momoShowUserCenterLogo)) {
					int position = 2;
					SsjjFNSpecial.getInstance().momoShowUserCenterLogo(UnityPlayer.currentActivity, position);
				}
			}
		});
	}
	
	public void momoHideUserCenterLogo() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (SsjjFNSpecial.getInstance().isSurportApi(SsjjFNTag.API_momoHideUserCenterLogo)) {
					SsjjFNSpecial.getInstance().momoHideUserCenterLogo(UnityPlayer.currentActivity);
				}
			}
		});
	}
	
	// 打开user center
	public void momoShowUserCenter() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (SsjjFNSpecial.getInstance().isSurportApi(SsjjFNTag.API_momoShowUserCenter)) {
					SsjjFNSpecial.getInstance().momoShowUserCenter(UnityPlayer.currentActivity);
				}
			}
		});
	}
	
	// 提供自定义用户反馈
	public void momoFeedback() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (SsjjFNSpecial.getInstance().isSurportApi(SsjjFNTag.API_momoFeedback)) {
					SsjjFNSpecial.getInstance().momoFeedback(UnityPlayer.currentActivity);
				}
			}
		});
	}
	
	
	private boolean isSurportFunc(String funcName) {
		return SsjjFNSDK.getInstance().isSurportFunc(funcName);
	}

	public void initSupportFuncCallBackUnity() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String[] funcs = { SsjjFNTag.FUNC_hideFloatBar, SsjjFNTag.FUNC_logout, SsjjFNTag.FUNC_showBBS,
						SsjjFNTag.FUNC_showFloatBar, SsjjFNTag.FUNC_showGameCenter,
						SsjjFNTag.FUNC_showPlatformExitDialog, SsjjFNTag.FUNC_showUserCenter,
						SsjjFNTag.FUNC_switchUser };
				
				String msg = "";
				boolean result;
				for (int i = 0; i < funcs.length - 1; i++) {
					result = SsjjFNSDK.getInstance().isSurportFunc(funcs[i]);
					if(result){
						msg += funcs[i] + Separator + "true" + Separator;
					}else{
						msg += funcs[i] + Separator + "false" + Separator;
					}
				}
				result = SsjjFNSDK.getInstance().isSurportFunc(funcs[funcs.length - 1]);
				if(result){
					msg += funcs[funcs.length - 1] + Separator + "true";
				}else{
					msg += funcs[funcs.length - 1] + Separator + "false";
				}
				
				AndroidCallbackUnity.getInstance().Callback("FnSdkInitSupprotFunction", msg);
				log(msg);
			}
		});
	}

	private void log(String msg) {
		android.util.Log.i(TAG, "fnsdk: " + (msg == null ? "null" : msg.replace("\n", "\nfnsdk: ")));
	}

	private void toast(final String msg) {
		this.runOnUiThread(new Thread() {
			public void run() {
				if (mIsDebug) {
					Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private void setMsgText(final String msgStr) {
		this.runOnUiThread(new Thread() {
			public void run() {
			}
		});
	}

	private String getCurMsg() {
		return "";
	}
	
	public void gotoNetworkSetting() {
		Log.d(TAG, "gotoNetworkSetting");
		final Intent intent;
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
			intent = new Intent(Settings.ACTION_SETTINGS);

		} else {
			intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
		}
		startActivity(intent);
	}

	public Boolean bRestartGame = false;
	
	public void restartGame(){
		bRestartGame = true;
		releaseSDKAndExitApp();
	}

	public void setupDailyNotification(String time, String type, String tag,
			String title, String titleBanner, String content) {
		log("setupDailyNotification():" + time);
		MogoNotificationManager.setupDailyNotification(this ,time, type, tag, title, titleBanner, content);
	}

	public void addNotification(long time)
	{
		MogoNotificationManager.addEnergyFullNotification(this, time);
	}
	
	public void onSetupNotificationDone(String data){
		log("onSetupNotificationDone() data = " + data);
		MogoNotificationManager.onSetupDone(this,data);
	}
	
	public void cancelRecord(int tag)
	{
		MogoNotificationManager.updateConfig(this,tag,1);
	}
	
	public void addRecord(int tag)
	{
		MogoNotificationManager.updateConfig(this,tag,0);
	}

	@Override
	public String getPackageName() {
		Log.d(TAG, "getPackageName:" + getApplicationInfo().packageName);
		return getApplicationInfo().packageName;
	}

	public String getProxyIp(String baseIp, int basePort, String actualInfo) {
		return "";
	}


	//============================VoiceTool
	public void startTalk()
	{
		log("startTalk");
		if(mVoiceTool != null)
			mVoiceTool.StartToRecordVoice();
	}
	
	public void stopTalk() throws IOException
	{
		log("stopTalk");
		if(mVoiceTool != null)
			mVoiceTool.stopTalk();
	}
	
	public void cancelTalk()
	{
		log("cancelTalk");
		if(mVoiceTool != null)
			mVoiceTool.cancelTalk();
	}
	
	public void playMusic(String path)
	{
		log("playMusic");
		if(mVoiceTool != null)
			mVoiceTool.playMusic(path);
	}
	
	public void stopMusic()
	{
		log("stopMusic");
		if(mVoiceTool != null)
			mVoiceTool.stopMusic();
	}
	
	public void updateLexicon(String json)
	{
		log("updateLexicon:" + json);
		if(mVoiceTool != null)
			mVoiceTool.UpdateLexicon(json);
	}

	//============================震动
	public void Shake(long milliseconds) {
		mVibrator.vibrate(milliseconds);
		
	}
	
	public void StopShake() {
		mVibrator.cancel();
	}
	
	
	//获取正在运行的进程名，以%分隔
	public String gethacker()
	{
		ActivityManager am = (ActivityManager) getSystemService(Service.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> apps = am.getRunningAppProcesses();
		String processNames = "";
		for (ActivityManager.RunningAppProcessInfo app:apps){
			processNames+=app.processName+"%";
		}
		Log.d("FNSDKUnity", processNames);
		return processNames;
	}
	
	
	//============================复制板
	public void copyTextToClipboard(String str)
	{
		log("copyTextToClipboard:" + str);
		clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE); 
		if(clipboard != null)
		{
			ClipData textCd = ClipData.newPlainText("data",str);   
		    clipboard.setPrimaryClip(textCd);
		}else
		{
			log("error clipboard is null");
		}
	}
	
	public String getTextFromClipboard()
	{
		String s = null;
		if(clipboard == null)
			clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
		log("getTextFromClipboard1:" + clipboard);
		if(clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType("text/plain"))
		{
			log("getTextFromClipboard2:");
			ClipData.Item primaryClip = clipboard.getPrimaryClip().getItemAt(0);
			 s = primaryClip.getText().toString();   
		}	
		return s;
	}
	
	public void showLog(String log)
	{
		Log.d("FNSDKUnity", log);
	}
}
