/*
 * Delegates to AlarmManager.setAndAllowWhileIdle, which exists only from API 23. Such alarms are
 * inexact, and the system may delay them while the device idles.
 */
package util;

import android.app.AlarmManager;
import android.app.PendingIntent;

/**
 * Alarms for API 23 and above.
 */
public final class AlarmHelper {
    private AlarmHelper() {
    }

    /** Sets an alarm that fires even while the device idles. */
    public static void setAlarm(AlarmManager alarmManager, int type, long triggerAtMillis,
            PendingIntent operation) {
        alarmManager.setAndAllowWhileIdle(type, triggerAtMillis, operation);
    }
}
