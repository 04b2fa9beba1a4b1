/*
 * Process-wide SQLite store for step offsets. There is one table keyed by date, and put writes
 * with insert-or-replace, so each key holds exactly one row. Day keys are midnight millis from
 * DateUtil, while the key -1 holds the last sensor reading instead of a day. Readers must check
 * getSteps for Integer.MIN_VALUE before using a day's value.
 */
package step;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One row per day, keyed by the day's start in millis. A day's value is what the step sensor's
 * count is offset by to give that day's steps, so getSteps(day) + the sensor count is the day's
 * total. The row under CURRENT keeps the last sensor reading.
 */
public final class StepDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "steps";
    private static final long CURRENT = -1;
    private static StepDatabase instance;

    private StepDatabase(Context context) {
        super(context, "steps.db", null, 1);
    }

    /**
     * Synchronized so that concurrent first calls create only one helper; the application context
     * keeps no Activity alive.
     */
    public static synchronized StepDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new StepDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (date INTEGER PRIMARY KEY, steps INTEGER NOT NULL)");
    }

    /**
     * Only version 1 exists, so there is nothing to migrate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The day's stored value, or Integer.MIN_VALUE when the day has no row. */
    public int getSteps(long day) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"steps"}, "date = ?",
                new String[]{String.valueOf(day)}, null, null, null)) {
            // Integer.MIN_VALUE marks a missing row; a caller that adds it to a count gets a wrong
            // total.
            return cursor.moveToFirst() ? cursor.getInt(0) : Integer.MIN_VALUE;
        }
    }

    /** Starts the day at the sensor count steps, so that the day counts 0 steps so far. */
    public void insertNewDay(long day, int steps) {
        // Stored negated. Example: the sensor reads 10000 at the day's start, so -10000 is stored;
        // a later reading of 10250 gives -10000 + 10250 = 250 steps.
        put(day, -steps);
    }

    /** Adds steps to the day's stored value. */
    public void addToDay(long day, int steps) {
        // This is an UPDATE only, so a day without a row stays without one. Values are passed as
        // bind arguments.
        getWritableDatabase().execSQL("UPDATE " + TABLE + " SET steps = steps + ? WHERE date = ?",
                new Object[]{steps, day});
    }

    public void saveCurrentSteps(int steps) {
        // The CURRENT row is overwritten on every call.
        put(CURRENT, steps);
    }

    /** The last saved sensor reading, 0 when none was saved. */
    public int getCurrentSteps() {
        int steps = getSteps(CURRENT);
        return steps == Integer.MIN_VALUE ? 0 : steps;
    }

    private void put(long day, int steps) {
        ContentValues values = new ContentValues();
        values.put("date", day);
        values.put("steps", steps);
        // CONFLICT_REPLACE turns the insert into an upsert on the date key.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }
}
