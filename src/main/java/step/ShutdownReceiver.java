/*
 * Saves the step offset before the device powers off.
 */
package step;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import util.DateUtil;

/**
 * Registered for ACTION_SHUTDOWN. The step sensor starts again from 0 after a reboot, so at
 * shutdown the last reading is folded into today's row and the saved reading is set to 0.
 */
public class ShutdownReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        StepDatabase db = StepDatabase.getInstance(context);
        // Example: today's value is -500 and the last reading is 2300, so the row becomes 1800;
        // after reboot, 1800 plus a sensor count of 0 still gives 1800. With no row for today,
        // nothing is updated.
        db.addToDay(DateUtil.getToday(), db.getCurrentSteps());
        db.saveCurrentSteps(0);
        db.close();
    }
}
