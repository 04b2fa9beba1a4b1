/*
 * Static helpers for step counting. The first checks the activity recognition permission, which is
 * always true below API 29. The second starts SensorListener as a foreground service.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.soldanix.tool.toolsbox.pedometer.SensorListener;

/**
 * The step counter's permission and service.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /** Activity recognition is a runtime permission from API 29 on; before it the sensor is free. */
    public static boolean isActivityRecognitionGranted(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Starts SensorListener, which shows its notification in the foreground. */
    public static void startStepService(Context context) {
        // From API 26 on, the started service must call startForeground soon or the system stops
        // it; on older versions this is a plain startService.
        ContextCompat.startForegroundService(context, new Intent(context, SensorListener.class));
    }
}
