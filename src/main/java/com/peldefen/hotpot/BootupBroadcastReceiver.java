/*
 * When a broadcast arrives, schedules a one-shot wake-up alarm that broadcasts to
 * RoomServiceBridgeReceiver ten seconds later by wall-clock time, then opens UpdateActivity.
 */
package com.peldefen.hotpot;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

/**
 * 监听系统是否启动广播
 */
public class BootupBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int SDK_INT = android.os.Build.VERSION.SDK_INT;

        AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent i =new Intent(context, RoomServiceBridgeReceiver.class);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching pending intent, so
        // repeated deliveries leave only the newest alarm.
        PendingIntent sender= PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, 10);
        // From API 23 the alarm still fires in Doze. From 19 setExact keeps it exact, because set
        // became inexact there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        }

        Intent boot = new Intent(context, UpdateActivity.class);
        // Required because the activity is started from a receiver context.
        boot.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(boot);
    }
}
