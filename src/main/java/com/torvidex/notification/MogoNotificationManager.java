/*
 * Keeps local notification records in private SharedPreferences, with one group of keys per tag.
 * The two setup methods only write records. onSetupDone arms an alarm for each record whose next
 * time is still ahead, and stopNotification cancels those same alarms and clears every shown
 * notification. When an alarm fires, onReceive reads the record back by the tag in the intent,
 * posts it, and re-arms it, which only schedules again for daily records. Nothing here deletes a
 * record; a tag is silenced through its config flag instead.
 */
package com.torvidex.notification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.torvidex.union.MainActivity;
import com.torvidex.union.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 本地通知。游戏记下每日通知和体力已满通知，进入后台时（onSetupDone）为可以显示的记录设闹钟，
 * 回到前台时（stopNotification）取消闹钟并清掉已显示的通知。闹钟到点时由本类（清单里的广播接收器）
 * 发出通知。记录存在 SharedPreferences 里，进程结束后还在。
 */
public class MogoNotificationManager extends BroadcastReceiver {
	private static final String TAG = "MogoNotification";
	private static final String PREFS = "mogo_notification";
	private static final String CHANNEL = "mogo";
	private static final String ENERGY = "energy";
	private static final String EXTRA_TAG = "tag";

	/** 每天 time（24 小时制 HH:mm）显示一次；同一 tag 再设会替换之前的 */
	public static void setupDailyNotification(Context context, String time, String type, String tag,
			String title, String titleBanner, String content) {
		// Only two-digit hours 00–23 and minutes 00–59 pass, so nextShow can parse characters 0–1
		// and 3–4 without checks. Input such as "8点半" is logged and nothing is stored.
		if (time == null || !time.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
			Log.e(TAG, "通知时间格式错误：" + time);
			return;
		}
		// An at of 0 next to a non-null time marks the record as daily, because nextShow reads
		// time first and ignores at.
		save(context, tag, time, 0, title, titleBanner, content);
	}

	/** time 秒后显示一次体力已满 */
	public static void addEnergyFullNotification(Context context, long time) {
		// The delay is in seconds, so 60 gives now + 60000 ms. Every call reuses the single energy
		// tag and replaces the earlier absolute time, and a null time makes the record one-shot.
		save(context, ENERGY, null, System.currentTimeMillis() + time * 1000,
				context.getString(R.string.app_name), "体力已满", "体力已满，快回来继续游戏吧！");
	}

	/** value 为 1 时该 tag 的通知不再显示，直到再设为 0 */
	public static void updateConfig(Context context, int tag, int value) {
		// The key is built from the int, so it matches records whose string tag is that number,
		// such as "2".
		prefs(context).edit().putInt("config." + tag, value).apply();
	}

	public static void onSetupDone(Context context, String data) {
		SharedPreferences prefs = prefs(context);
		long now = System.currentTimeMillis();
		for (String tag : tags(prefs)) {
			arm(context, prefs, tag, now);
		}
	}

	public static void stopNotification(Context context) {
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		for (String tag : tags(prefs(context))) {
			alarms.cancel(alarm(context, tag));
		}
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String tag = intent.getStringExtra(EXTRA_TAG);
		SharedPreferences prefs = prefs(context);
		// Every stored record has a title key, so a missing record or a silenced tag returns here
		// without posting or re-arming.
		if (!prefs.contains("title." + tag) || !enabled(prefs, tag)) {
			return;
		}
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		// Channels exist only from API 26 (O); older versions build the notification without one.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL,
					context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL);
		} else {
			builder = new Notification.Builder(context);
		}
		Intent open = new Intent(context, MainActivity.class);
		builder.setSmallIcon(R.drawable.mogo_icon)
				.setContentTitle(prefs.getString("title." + tag, ""))
				.setTicker(prefs.getString("ticker." + tag, ""))
				.setContentText(prefs.getString("content." + tag, ""))
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, 0, open,
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		// The notification id is the tag's hash, the same as the alarm's request code, so a tag
		// replaces its own earlier notification instead of stacking another.
		manager.notify(tag.hashCode(), builder.build());
		Log.i(TAG, "显示通知：" + tag);
		// 每日通知接着设第二天的闹钟，体力通知只显示一次
		arm(context, prefs, tag, System.currentTimeMillis());
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	private static void save(Context context, String tag, String time, long at, String title, String ticker,
			String content) {
		// tags() finds records by the title. prefix, so a record is seen by arming and cancelling
		// once this write is applied.
		prefs(context).edit().putString("time." + tag, time).putLong("at." + tag, at).putString("title." + tag, title)
				.putString("ticker." + tag, ticker).putString("content." + tag, content).apply();
	}

	/** updateConfig 设为 1 的 tag 不显示，直到再设为 0 */
	private static boolean enabled(SharedPreferences prefs, String tag) {
		return prefs.getInt("config." + tag, 0) == 0;
	}

	private static List<String> tags(SharedPreferences prefs) {
		List<String> tags = new ArrayList<String>();
		for (String key : prefs.getAll().keySet()) {
			if (key.startsWith("title.")) {
				tags.add(key.substring("title.".length()));
			}
		}
		return tags;
	}

	/** 记录下次显示的时间：每日通知是 now 之后的下一个 HH:mm */
	private static long nextShow(SharedPreferences prefs, String tag, long now) {
		String time = prefs.getString("time." + tag, null);
		if (time == null) {
			// A one-shot record returns its absolute time, or 0 if none is stored, and arm treats
			// 0 as already past.
			return prefs.getLong("at." + tag, 0);
		}
		Calendar next = Calendar.getInstance();
		next.setTimeInMillis(now);
		next.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.substring(0, 2)));
		next.set(Calendar.MINUTE, Integer.parseInt(time.substring(3)));
		next.set(Calendar.SECOND, 0);
		next.set(Calendar.MILLISECOND, 0);
		// Example: at 09:00 with time 08:30, today's 08:30 has passed, so tomorrow's is used. At
		// exactly 08:30 the same happens, because equal counts as past.
		if (next.getTimeInMillis() <= now) {
			next.add(Calendar.DAY_OF_MONTH, 1);
		}
		return next.getTimeInMillis();
	}

	private static void arm(Context context, SharedPreferences prefs, String tag, long now) {
		long at = nextShow(prefs, tag, now);
		// A passed energy time arms nothing, which is why the energy notification shows only once.
		if (at > now && enabled(prefs, tag)) {
			AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			alarms.set(AlarmManager.RTC_WAKEUP, at, alarm(context, tag));
			Log.i(TAG, "设置闹钟：" + tag + " " + new Date(at));
		}
	}

	private static PendingIntent alarm(Context context, String tag) {
		Intent intent = new Intent(context, MogoNotificationManager.class).putExtra(EXTRA_TAG, tag);
		// Both the request code and the extra come from the tag, so the PendingIntent built for
		// cancel matches the one that was set, and setting it again replaces that tag's alarm.
		return PendingIntent.getBroadcast(context, tag.hashCode(), intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}
}
