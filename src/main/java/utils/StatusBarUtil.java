/*
 * Looks up the platform's status_bar_height dimension by name for the given context and returns it
 * in pixels, or 0 when the lookup finds no such resource.
 */
package utils;

import android.content.Context;

/**
 * Reads the height of the system status bar.
 */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /** The system's status_bar_height in pixels, 0 when the system has none. */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the name does not resolve, and real resource ids are
        // positive, so the check below separates found from missing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
