/*
 * Polls on a fixed interval while the activity's statusTimerRunning flag stays true, calling
 * registerDevice once per round. invoke builds a fresh job through create and runs invokeSuspend
 * straight through, so Thread.sleep blocks the calling thread until the flag turns false; the body
 * never suspends. Clearing the flag is the only way the shown code ends the loop.
 */
package app.player2;

import android.util.Log;

import base.UnitValue;

import com.valvolio.xtvNuevo.MainActivity;

import continuation.Completion;

import coroutines.SuspendTask;

import functions.BinaryFunction;

import scope.TaskScope;

public final class StatusPollingJob extends SuspendTask implements BinaryFunction {
    public final MainActivity activity;
    public final long pollIntervalMs;

    public StatusPollingJob(MainActivity activity, long pollIntervalMs, Completion completion) {
        super(completion);
        this.activity = activity;
        this.pollIntervalMs = pollIntervalMs;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        return new StatusPollingJob(this.activity, this.pollIntervalMs, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StatusPollingJob statusPollingJob = (StatusPollingJob) create((TaskScope) obj, (Completion) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        statusPollingJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            com.bumptech.glide.d_2.b0(obj);
            while (this.activity.statusTimerRunning) {
                // The sleep comes first, so the first registerDevice call happens one full
                // interval after start; a zero interval polls without pause, and a negative one
                // makes Thread.sleep throw IllegalArgumentException.
                Thread.sleep(this.pollIntervalMs);
                // Rechecked after waking, so a flag cleared during the sleep ends the job without
                // one more registration.
                if (!this.activity.statusTimerRunning) {
                    return UnitValue.INSTANCE;
                }
                Log.d("nat_join", "get status timer on player");
                this.activity.registerDevice();
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions such as InterruptedException pass without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
