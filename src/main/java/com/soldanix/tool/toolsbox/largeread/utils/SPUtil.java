/*
 * Wraps a private SharedPreferences file named after the package and exposes boolean flags through
 * Prefs. getInstance builds a new wrapper on every call, and each wrapper reads the same file.
 */
package com.soldanix.tool.toolsbox.largeread.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored flags, in its default SharedPreferences file.
 */
public final class SPUtil {
    private final Prefs prefs;

    private SPUtil(Context context) {
        prefs = new Prefs(context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE));
    }

    /** Cheap: SharedPreferences caches the file, so a new wrapper per call reads the same data. */
    public static SPUtil getInstance(Context context) {
        return new SPUtil(context);
    }

    public Prefs getPrefs() {
        return prefs;
    }

    /** Reads and writes the flags. */
    public static final class Prefs {
        private final SharedPreferences preferences;

        Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            return preferences.getBoolean(key, defaultValue);
        }

        public void putBoolean(String key, boolean value) {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a getBoolean right after already sees the new value.
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
