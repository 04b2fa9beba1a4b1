/*
 * Drives SensorListener directly with a shadow step-counter sensor and a StepManager callback that
 * records every reported count. Before each test, the service's static counters and the
 * StepDatabase singleton are reset by reflection, as a new process would find them, and then the
 * service is created. start() runs onStartCommand, and step() feeds a cumulative counter reading
 * straight to onSensorChanged. The checked outputs are the foreground notification's text and the
 * last reported count.
 */
package com.soldanix.tool.toolsbox.pedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import com.soldanix.tool.toolsbox.largeread.activity.ToolsMainActivity;
import com.wisdandroid.life.zxgjx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import step.StepCallback;
import step.StepDatabase;
import step.StepManager;

@RunWith(RobolectricTestRunner.class)
public class SensorListenerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private final Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    private final List<Integer> reported = new ArrayList<>();
    /**
     * Every count StepManager passes on is appended, so the tail of the list is the latest report.
     */
    private final StepCallback callback = reported::add;
    private SensorListener service;

    /** The process's counts start again, as after a reboot; the database belongs to this test. */
    private static void restartProcess() throws Exception {
        set(SensorListener.class, "stepCount", 0);
        set(SensorListener.class, "lastSavedCount", 0);
        set(SensorListener.class, "lastSaveTime", 0L);
        set(StepDatabase.class, "instance", null);
    }

    private static void set(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        // A null target means only static fields can be set this way.
        field.set(null, value);
    }

    @Before
    public void setUp() throws Exception {
        restartProcess();
        shadowOf(sensors).addSensor(counter);
        // Registered before the service is created so its first report is caught, and removed in
        // tearDown because the same StepManager instance is shared across tests.
        StepManager.getInstance().registerCallback(callback);
        service = Robolectric.buildService(SensorListener.class).create().get();
    }

    @After
    public void tearDown() {
        StepManager.getInstance().unregisterCallback(callback);
    }

    private void start() {
        // A null intent is what the system passes when it restarts a sticky service, so this
        // covers that path as well as a plain start.
        service.onStartCommand(null, 0, 1);
    }

    private void step(int count) {
        // The value is the counter's total since boot, not a delta; the service works out the
        // day's steps from it.
        service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(counter)
                .setValues(new float[]{count}).build());
    }

    private String shown() {
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The notification's RemoteViews are inflated to read the message text that would be
        // shown.
        return ((TextView) notification.contentView.apply(app, null).findViewById(R.id.tv_message))
                .getText().toString();
    }

    private int lastReported() {
        // Throws when nothing has been reported yet.
        return reported.get(reported.size() - 1);
    }

    @Test
    public void startedServiceCountsAndShowsSteps() {
        start();
        assertEquals("记步中...", shown());
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel("1001"));
        assertTrue(shadowOf(sensors).hasListener(service, counter));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Starting schedules one alarm; removing the task adds a second one, checked at the end.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        // Unlike step(), this goes through the sensor manager's registered listeners, which proves
        // the registration checked above delivers events.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(counter).setValues(new float[]{100}).build());
        assertEquals("您已经走了100步，继续加油~", shown());
        assertEquals(100, lastReported());
        assertEquals(100, StepManager.getInstance().getStepCount());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(ToolsMainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        service.onTaskRemoved(new Intent());
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void savesOnlyAfterMoreThanTenNewSteps() {
        start();
        step(100);
        int saves = reported.size();
        step(110);
        assertEquals(saves, reported.size());
        assertEquals("您已经走了100步，继续加油~", shown());
        step(111);
        assertEquals(111, lastReported());
        assertEquals("您已经走了111步，继续加油~", shown());
    }

    @Test
    public void restartKeepsTheSavedReading() throws Exception {
        start();
        step(1500);
        // Wipes the in-memory counts and the database handle but not the stored data, so the
        // second start() must recover 1500 from storage.
        restartProcess();
        start();
        assertEquals("您已经走了1500步，继续加油~", shown());
        assertEquals(1500, lastReported());
    }

    @Test
    public void newDayStartsAtZeroSteps() {
        // There is no start() here: the first reading of the day, 5000, becomes the baseline and
        // shows 0. The reading 5020 then reports 20.
        step(5000);
        assertEquals("您已经走了0步，继续加油~", shown());
        assertEquals(0, lastReported());
        step(5020);
        assertEquals(20, lastReported());
    }

    @Test
    public void newDayStartsAtThePauseCount() {
        // With a stored pauseCount of 4800, the reading 5000 shows 200, and pauseCount is then
        // moved up to 5000.
        app.getSharedPreferences("pedometer", Context.MODE_PRIVATE).edit().putInt("pauseCount", 4800).commit();
        step(5000);
        assertEquals("您已经走了200步，继续加油~", shown());
        assertEquals(5000, app.getSharedPreferences("pedometer", Context.MODE_PRIVATE).getInt("pauseCount", 0));
    }

    @Test
    public void shutdownFoldsTheCountIntoToday() throws Exception {
        start();
        step(1500);
        assertEquals(1500, lastReported());
        // The shutdown broadcast is delivered through the main looper, so the looper is idled
        // before the simulated restart.
        app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
        shadowOf(Looper.getMainLooper()).idle();

        restartProcess();
        // After a reboot the counter starts again near zero, so 30 new steps on top of the folded
        // 1500 must give 1530.
        step(30);
        assertEquals("您已经走了1530步，继续加油~", shown());
        assertEquals(1530, lastReported());
    }
}
