/*
 * Listener that StepManager.updateSteps calls with each count.
 */
package step;

/**
 * Told of every new step count that StepManager receives.
 */
public interface StepCallback {
    void onStepChanged(int stepCount);
}
