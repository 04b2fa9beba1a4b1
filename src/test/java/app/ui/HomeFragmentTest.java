/*
 * Drives the home page of the main activity under Robolectric. Each test builds the activity, taps
 * views by id and idles the main looper so posted work finishes. It then checks the next started
 * intent, toasts, permission requests and the preference store. The camera tests share SPUtil's
 * prefs, whose CAMERA and CAMERA_DENIED flags decide whether a tap shows a toast, asks for the
 * permission or opens the camera. answer() plays back a permission result and needs the tap just
 * before it to have made a request.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.soldanix.tool.toolsbox.FengJingActivity;
import com.soldanix.tool.toolsbox.ImageColorActivity;
import com.soldanix.tool.toolsbox.ImageWaterActivity;
import com.soldanix.tool.toolsbox.ToolCompressActivity;
import com.soldanix.tool.toolsbox.camera.RecognizeCameraActivity;
import com.soldanix.tool.toolsbox.largeread.activity.MultiFunctionActivity;
import com.soldanix.tool.toolsbox.largeread.activity.MyActivity;
import com.soldanix.tool.toolsbox.largeread.activity.SurfaceCameraActivity;
import com.soldanix.tool.toolsbox.largeread.activity.ToolsMainActivity;
import com.soldanix.tool.toolsbox.largeread.utils.SPUtil;
import com.soldanix.tool.toolsbox.pedometer.SensorListener;
import com.wisdandroid.life.zxgjx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import step.StepManager;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private ToolsMainActivity activity;
    private SPUtil.Prefs prefs;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the home views exist and their click listeners
        // are set before any test taps them.
        activity = Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
        // Runs whatever the lifecycle posted to the main looper, so the first tap does not race
        // pending setup work.
        shadowOf(Looper.getMainLooper()).idle();
        // The prefs come from the SPUtil instance for this activity, so flags written here are the
        // ones the tapped code is checked against.
        prefs = SPUtil.getInstance(activity).getPrefs();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Idling after every click lets toasts, started intents and permission requests posted by
        // the handler land before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void answer(String permission, int result) {
        // The request is checked twice: first the shadow's record of the last permission request,
        // then the started intent with the request-permissions action.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{permission}, request.requestedPermissions);
        Intent asked = nextStarted();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        // The answer is returned as that intent's activity result, with the permission names and
        // results in the two extras, so the registered result callback sees the chosen grant or
        // denial.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        // The result callback may post further work, such as starting the camera, so the looper is
        // idled before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void shortcutsOpenTheirScreens() {
        // Each row holds the view id, the screen it must start and the expected recognize_type
        // extra. -1 is also getIntExtra's default below, so those rows pass when the extra is
        // absent.
        Object[][] shortcuts = {
                {R.id.middle_func_1, ToolCompressActivity.class, -1},
                {R.id.middle_func_2, ImageWaterActivity.class, -1},
                {R.id.middle_func_3, ImageColorActivity.class, -1},
                {R.id.middle_func_4, FengJingActivity.class, -1},
                {R.id.middle_func_6, MultiFunctionActivity.class, -1},
                {R.id.home_setting, MyActivity.class, -1},
                {R.id.bottom_func_1, RecognizeCameraActivity.class, 5},
                {R.id.bottom_func_2, RecognizeCameraActivity.class, 2},
                {R.id.bottom_func_3, RecognizeCameraActivity.class, 1},
                {R.id.bottom_func_4, RecognizeCameraActivity.class, 4}};
        for (Object[] shortcut : shortcuts) {
            tap((int) shortcut[0]);
            Intent intent = nextStarted();
            assertEquals(((Class<?>) shortcut[1]).getName(), intent.getComponent().getClassName());
            assertEquals(shortcut[2], intent.getIntExtra("recognize_type", -1));
            // Building the started screen from the same intent checks that it accepts that intent
            // and does not finish during its own setup.
            Activity opened = Robolectric.buildActivity((Class<Activity>) shortcut[1], intent).setup().get();
            assertFalse(opened.isFinishing());
        }
    }

    @Test
    public void paddingIsTheStatusBarHeight() {
        // Reads the same platform dimension that StatusBarUtil looks up, giving the value the
        // padding is expected to match.
        int height = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        // A height of 0 would also match an unpadded view, so the two checks below only mean
        // something when the height is positive.
        assertTrue(height > 0);
        assertEquals(height, activity.findViewById(R.id.layout_padding).getPaddingTop());
        // The parent row of top_func_1 must carry the same top padding as layout_padding.
        assertEquals(height, ((View) activity.findViewById(R.id.top_func_1).getParent()).getPaddingTop());
    }

    @Test
    public void cameraFollowsTheStoredFlags() {
        // A stored denial alone blocks the camera: the tap shows a toast, makes no request and
        // starts nothing.
        prefs.putBoolean("CAMERA_DENIED", true);
        tap(R.id.middle_func_5);
        assertEquals("没有相机授权，功能使用受限,请先授权", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(nextStarted());

        // a stored grant that the system settings have revoked since is asked for again
        prefs.putBoolean("CAMERA_DENIED", false);
        prefs.putBoolean("CAMERA", true);
        tap(R.id.middle_func_5);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());

        // a grant made in the system settings after a denial opens the camera
        prefs.putBoolean("CAMERA_DENIED", true);
        prefs.putBoolean("CAMERA", false);
        // Robolectric reports a permission as denied until it is granted here. That is why the
        // stored CAMERA grant above counted as revoked and led to a new request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(R.id.middle_func_5);
        // The default of true means this only passes if the tap stored CAMERA_DENIED as false, not
        // if the key is merely absent.
        assertFalse(prefs.getBoolean("CAMERA_DENIED", true));
        assertEquals(SurfaceCameraActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cameraAsksAndStoresTheAnswer() {
        // The prefs start empty, so the first tap has no stored flag and asks for the permission.
        tap(R.id.middle_func_5);
        answer(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
        // The defaults oppose the expected values, so a flag the callback failed to write makes
        // the assertion fail.
        assertFalse(prefs.getBoolean("CAMERA", true));
        assertTrue(prefs.getBoolean("CAMERA_DENIED", false));
        assertNull(nextStarted());

        // Clears the denial stored just above, since the previous test shows that flag alone
        // blocks the request.
        prefs.putBoolean("CAMERA_DENIED", false);
        tap(R.id.middle_func_5);
        // The system-level grant is made before the result is delivered, so both the result and
        // the permission state say granted when the camera launch is checked.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answer(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
        assertTrue(prefs.getBoolean("CAMERA", false));
        assertEquals(SurfaceCameraActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void stepButtonAsksThenCounts() {
        TextView steps = activity.findViewById(R.id.tv_steps);
        tap(R.id.tv_start_sport);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, request.requestedPermissions);
        // Only the low 16 bits are compared, so any bits the request path sets above them are
        // ignored; the lower part must be 2.
        assertEquals(2, request.requestCode & 0xffff);
        assertEquals(View.GONE, steps.getVisibility());
        // Without the permission, no counting service is started and the step count stays hidden.
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // The count is stored before the tap, so the shown 321 must be the value StepManager
        // already holds rather than one the service produced.
        StepManager.getInstance().updateSteps(321);
        tap(R.id.tv_start_sport);
        assertEquals(SensorListener.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
        assertEquals("开始记步", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_start_sport).getVisibility());
        assertEquals(View.VISIBLE, steps.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_steps_unit).getVisibility());
        assertEquals("321", steps.getText().toString());

        // A later update changes the shown text without another tap, so the page must stay
        // subscribed to StepManager.
        StepManager.getInstance().updateSteps(1234);
        assertEquals("1234", steps.getText().toString());
    }
}
