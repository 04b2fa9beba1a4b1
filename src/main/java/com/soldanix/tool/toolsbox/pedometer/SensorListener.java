/*
 * Background service that counts steps from the hardware step-counter sensor. Each sensor event
 * stores the sensor's running total in the static stepCount and calls saveSteps. saveSteps
 * throttles writes to StepDatabase, creates today's entry when it is missing, refreshes the
 * foreground notification, and pushes today's total to StepManager. onStartCommand registers the
 * sensor listener and the shutdown receiver, then sets an alarm that starts the service again.
 * onTaskRemoved schedules a restart half a second later. stepCount, lastSavedCount and
 * lastSaveTime are static, so buildNotification can read the count without a service instance.
 */
package com.soldanix.tool.toolsbox.pedometer;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.soldanix.tool.toolsbox.largeread.activity.ToolsMainActivity;
import com.wisdandroid.life.zxgjx.R;

import step.ShutdownReceiver;
import step.StepDatabase;
import step.StepManager;

import util.AlarmHelper;
import util.DateUtil;

public class SensorListener extends Service implements SensorEventListener {

    /**
     * Raw value from the step counter, which counts up from the last reboot rather than from
     * today. It is 0 until the first event or until saveSteps loads the stored value.
     */
    private static int stepCount = 0;
    private static int lastSavedCount = 0;
    private static long lastSaveTime = 0;
    /**
     * Registered in registerShutdownReceiver for ACTION_SHUTDOWN and unregistered in onDestroy.
     */
    private final BroadcastReceiver shutdownReceiver = new ShutdownReceiver();
    private final LocalBinder binder = new LocalBinder();

    private NotificationManager notificationManager;

    /**
     * Lets a client bound in the same process get this service object directly and call saveSteps
     * or startForegroundNotification.
     */
    public class LocalBinder extends Binder {
        public SensorListener getService() {
            return SensorListener.this;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            SensorManager sm = (SensorManager) getSystemService(SENSOR_SERVICE);
            sm.unregisterListener(this);
            // The catch also covers unregisterReceiver, which throws if the receiver was never
            // registered.
            unregisterReceiver(shutdownReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The reading is a float; values past the int range are dropped rather than cast.
        if (event.values[0] > Integer.MAX_VALUE) {
            return;
        } else {
            stepCount = (int) event.values[0];
            saveSteps(false);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // When the extra is true, the channel setup and the forced save are skipped, and so is the
        // foreground notification that the save starts.
        boolean noNeedShowNotify = intent != null && intent.getBooleanExtra("noNeedShowNotify", false);

        if (!noNeedShowNotify) {
            createNotificationChannel(this);
            saveSteps(true);
        }

        // Runs on every start command. Both register methods unregister first, so the listener
        // and the receiver are not added twice.
        registerStepSensor();
        registerShutdownReceiver();

        // Schedule a restart of this service, at the latest within an hour
        long triggerAtTime = Math.min(DateUtil.getTomorrow(),
                System.currentTimeMillis() + (1000 * 60 * 60));

        AlarmManager alarm = (AlarmManager) getApplicationContext().getSystemService(
                Context.ALARM_SERVICE);
        Intent i = new Intent(this, SensorListener.class);
        // Request code 2 is reused on every start, so each new alarm replaces the previous one
        // rather than adding another.
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 2, i,
                PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // RTC alarms use wall-clock time and do not wake the device; they fire when it is next
            // awake.
            AlarmHelper.setAlarm(alarm, AlarmManager.RTC, triggerAtTime, pendingIntent);
        } else {
            alarm.set(AlarmManager.RTC, triggerAtTime, pendingIntent);
        }

        // START_STICKY asks the system to recreate the service after it kills it, possibly with a
        // null intent, which the null check above handles.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        Intent restartServiceIntent = new Intent(this, SensorListener.class);
        PendingIntent pendingServiceIntent = PendingIntent
                .getService(this, 3, restartServiceIntent, PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmService = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Fires half a second after the app's task is removed, starting this service again through
        // a separate request code, 3.
        alarmService.set(AlarmManager.RTC, System.currentTimeMillis() + 500,
                pendingServiceIntent);
    }

    public void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = context.getString(R.string.app_name);
            // Must match the channel id used in buildNotification, or the notification has no
            // channel on Android O and later.
            String channelId = "1001";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            notificationManager = (NotificationManager) context.getSystemService(
                    Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelId, channelName,
                    importance);
            // VISIBILITY_SECRET keeps the notification off the lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static Notification buildNotification(Context context, int todayStepCount) {
        String message = "记步中...";

        SharedPreferences sp = context.getSharedPreferences("pedometer",
                Context.MODE_PRIVATE);
        int goal_target = sp.getInt("goal", 10000);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.layout_notification_run);

        // Until a reading exists, the default "counting" text is shown.
        if (stepCount > 0) {
            String steps;
            // Integer.MIN_VALUE means there is no entry for today. Setting todayStepCount to
            // -stepCount makes the sum 0; for example, with stepCount 5000 the text shows 0 steps.
            if (todayStepCount == Integer.MIN_VALUE) todayStepCount = -stepCount;
            steps = String.valueOf(todayStepCount + stepCount);

            message = "您已经走了" + steps + "步，继续加油~";
        }

        remoteViews.setTextViewText(R.id.tv_message, message);

        Intent intent = new Intent(context, ToolsMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from_params", "notification");

        String channelId = "1001";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSmallIcon(R.drawable.ic_notification)
                .setOngoing(true)
                .setContent(remoteViews)
                .setContentIntent(PendingIntent
                        .getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                .setOnlyAlertOnce(true);

        return builder.build();
    }

    private void registerStepSensor() {
        SensorManager sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        try {
            sm.unregisterListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Sensor sensor = sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // The last argument is the maximum report latency in microseconds, so the sensor may batch
        // events and deliver them up to 30 seconds late.
        sm.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL, 30 * 1000000);

    }

    private void registerShutdownReceiver() {
        IntentFilter f = new IntentFilter();
        f.addAction(Intent.ACTION_SHUTDOWN);
        try {
            unregisterReceiver(shutdownReceiver);
        } catch (IllegalArgumentException e) {
            // not registered yet
        }
        registerReceiver(shutdownReceiver, f);
    }

    public void startForegroundNotification(int todayStepCount) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same id 1001 is used on every call, so each save updates the one ongoing
            // notification. Before Android O nothing is posted.
            startForeground(1001, buildNotification(this, todayStepCount));
        }
    }

    public boolean saveSteps(boolean force) {
        // Unless forced, save only after more than 10 new steps or an hour since the last save
        if (force || (stepCount > lastSavedCount + 10
                || (stepCount > 0 && System.currentTimeMillis() > lastSaveTime + 1000 * 60 * 60))) {
            StepDatabase db = StepDatabase.getInstance(this);

            // getSteps returns Integer.MIN_VALUE as the marker for "no entry for this day", so
            // this block runs once per day.
            if (db.getSteps(DateUtil.getToday())
                    == Integer.MIN_VALUE) {
                SharedPreferences prefs = getSharedPreferences("pedometer", MODE_PRIVATE);
                // A stored pauseCount of 4800 with a reading of 5000 gives a difference of 200 and
                // inserts 4800. With no stored pauseCount the default makes the difference 0, so
                // the reading itself is inserted and the preference is not written.
                int pauseDifference = stepCount - prefs
                        .getInt("pauseCount", stepCount);

                db.insertNewDay(
                        DateUtil.getToday(),
                        stepCount - pauseDifference);
                if (pauseDifference > 0) {
                    prefs.edit().putInt("pauseCount", stepCount).commit();
                }
            }
            // A new process has no reading yet, so it takes the saved one before saving.
            if (stepCount == 0) {
                stepCount = db.getCurrentSteps();
            }
            db.saveCurrentSteps(stepCount);
            lastSavedCount = stepCount;
            lastSaveTime = System.currentTimeMillis();

            int todayStepCount = db.getSteps(
                    DateUtil.getToday());

            // The database is closed once the values are read; the notification and StepManager
            // update use only those values.
            db.close();

            startForegroundNotification(todayStepCount);

            // Today's value from the database plus the current sensor total, the same sum
            // buildNotification shows.
            int steps = todayStepCount + stepCount;
            StepManager.getInstance().updateSteps(steps);
            return true;
        } else return false;
    }

}
