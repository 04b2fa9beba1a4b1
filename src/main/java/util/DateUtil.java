/*
 * Computes local midnights as epoch millis; these values are the day keys in StepDatabase.
 */
package util;

import java.util.Calendar;

/**
 * Day boundaries, local time, in millis.
 */
public final class DateUtil {
    private DateUtil() {
    }

    /** The start of today. */
    public static long getToday() {
        // Uses the default time zone, so the result changes if the device zone changes.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** The start of tomorrow. */
    public static long getTomorrow() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getToday());
        // Adding a calendar day instead of 24 hours still lands on midnight across daylight-saving
        // days of 23 or 25 hours.
        calendar.add(Calendar.DATE, 1);
        return calendar.getTimeInMillis();
    }
}
