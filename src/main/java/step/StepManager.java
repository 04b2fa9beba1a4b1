/*
 * Process-wide singleton that holds the latest step count and notifies registered callbacks in
 * registration order. The count is updated before the callbacks run, so getStepCount inside a
 * callback already returns the new value.
 */
package step;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds today's step count and hands each update to the registered callbacks.
 */
public final class StepManager {
    private static final StepManager INSTANCE = new StepManager();

    private final List<StepCallback> callbacks = new ArrayList<>();
    private int stepCount;

    private StepManager() {
    }

    public static StepManager getInstance() {
        return INSTANCE;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void registerCallback(StepCallback callback) {
        // contains uses equals, so registering the same callback twice does not notify it twice.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(StepCallback callback) {
        callbacks.remove(callback);
    }

    public void updateSteps(int steps) {
        stepCount = steps;
        // The loop runs over a copy, so a callback may unregister itself during notification
        // without a ConcurrentModificationException.
        for (StepCallback callback : new ArrayList<>(callbacks)) {
            callback.onStepChanged(steps);
        }
    }
}
