/*
 * Drives the notification code through MainActivity on Robolectric's clock. Records are made
 * through the activity, pausing arms alarms, fire moves the clock to an alarm and delivers it, and
 * resuming cancels. instrumentedPackages makes the notification package's currentTimeMillis calls
 * read the same clock as ShadowSystem.
 */
package com.torvidex.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** 本地通知；通知代码用手机（Robolectric）的时钟 */
@Config(instrumentedPackages = "com.torvidex.notification")
public class NotificationTest extends GameHost {
	private ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
	}

	private List<Notification> notifications() {
		return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
				.getAllNotifications();
	}

	/** 等到闹钟的时间，让它响 */
	private void fire(ScheduledAlarm alarm) {
		// Advancing the looper moves the shadow clock to the trigger time first, so the re-arm
		// inside onReceive counts from the alarm's time. The last idle runs anything the broadcast
		// posted.
		ShadowLooper.idleMainLooper(alarm.getTriggerAtMs() - ShadowSystem.currentTimeMillis(), TimeUnit.MILLISECONDS);
		alarms().fireAlarm(alarm);
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Recomputes nextShow's rule separately, so the test checks the result instead of reusing the
	 * code under test.
	 */
	private static long next0830() {
		Calendar next = Calendar.getInstance();
		next.setTimeInMillis(ShadowSystem.currentTimeMillis());
		next.set(Calendar.HOUR_OF_DAY, 8);
		next.set(Calendar.MINUTE, 30);
		next.set(Calendar.SECOND, 0);
		next.set(Calendar.MILLISECOND, 0);
		if (next.getTimeInMillis() <= ShadowSystem.currentTimeMillis()) {
			next.add(Calendar.DAY_OF_MONTH, 1);
		}
		return next.getTimeInMillis();
	}

	@Test
	public void dailyNotificationShowsAtItsTimeEveryDay() {
		activity.setupDailyNotification("08:30", "1", "1", "早安", "新的一天", "快来领取今天的奖励");
		// Alarms appear only once the activity pauses.
		controller.pause();
		long at = next0830();
		ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		assertEquals(at, alarm.getTriggerAtMs());

		fire(alarm);
		Notification shown = notifications().get(0);
		assertEquals("早安", shadowOf(shown).getContentTitle());
		assertEquals("快来领取今天的奖励", shadowOf(shown).getContentText());
		assertEquals("新的一天", shown.tickerText);
		assertEquals(R.drawable.mogo_icon, shown.getSmallIcon().getResId());
		assertEquals(MainActivity.class.getName(),
				shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
		// After it fires, the daily record re-arms for the same time one day later.
		assertEquals(at + TimeUnit.DAYS.toMillis(1), alarms().peekNextScheduledAlarm().getTriggerAtMs());
	}

	@Test
	public void cancelledRecordIsNotArmedUntilAddedBack() {
		activity.setupDailyNotification("08:30", "1", "2", "早安", "新的一天", "快来领取今天的奖励");
		// The tag passed here is "2", so cancelRecord(2) silences this record and the pause arms
		// nothing.
		activity.cancelRecord(2);
		controller.pause();
		assertTrue(alarms().getScheduledAlarms().isEmpty());

		activity.addRecord(2);
		// Resuming cancels first, then pausing arms again now that the tag is enabled.
		controller.resume().pause();
		assertEquals(next0830(), alarms().peekNextScheduledAlarm().getTriggerAtMs());
	}

	@Test
	public void energyNotificationShowsOnceWhenItIsFull() {
		long now = ShadowSystem.currentTimeMillis();
		activity.addNotification(60);
		controller.pause();
		ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		assertEquals(now + 60000, alarm.getTriggerAtMs());

		fire(alarm);
		assertEquals(activity.getString(R.string.app_name), shadowOf(notifications().get(0)).getContentTitle());
		assertTrue(alarms().getScheduledAlarms().isEmpty());
	}

	@Test
	public void resumeCancelsAlarmsAndClearsShownNotifications() {
		activity.setupDailyNotification("08:30", "1", "1", "早安", "新的一天", "快来领取今天的奖励");
		activity.addNotification(60);
		controller.pause();
		// After one alarm fires, one notification is shown and the other record's alarm remains
		// scheduled.
		fire(alarms().peekNextScheduledAlarm());
		assertEquals(1, notifications().size());
		assertEquals(1, alarms().getScheduledAlarms().size());

		controller.resume();
		assertTrue(alarms().getScheduledAlarms().isEmpty());
		assertTrue(notifications().isEmpty());
	}

	@Test
	public void malformedTimeArmsNothing() {
		activity.setupDailyNotification("8点半", "1", "1", "早安", "新的一天", "快来领取今天的奖励");
		controller.pause();
		assertTrue(alarms().getScheduledAlarms().isEmpty());
		assertTrue(logged("MogoNotification").contains("通知时间格式错误：8点半"));
	}
}
