/*
 * Polls on a fixed interval while the activity's statusTimerRunning flag stays true, calling
 * registerDevice once per round. invoke builds a fresh job through create and runs invokeSuspend
 * straight through, so Thread.sleep blocks the calling thread until the flag turns false; the body
 * never suspends. Clearing the flag is the only way the shown code ends the loop.
 */
package app.player2;

import android.util.Log;

import kotlin.Unit;

import com.valvolio.xtvNuevo.MainActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StatusPollingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final long pollIntervalMs;

    public StatusPollingJob(MainActivity activity, long pollIntervalMs, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.pollIntervalMs = pollIntervalMs;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new StatusPollingJob(this.activity, this.pollIntervalMs, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StatusPollingJob statusPollingJob = (StatusPollingJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        statusPollingJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            while (this.activity.statusTimerRunning) {
                // The sleep comes first, so the first registerDevice call happens one full
                // interval after start; a zero interval polls without pause, and a negative one
                // makes Thread.sleep throw IllegalArgumentException.
                Thread.sleep(this.pollIntervalMs);
                // Rechecked after waking, so a flag cleared during the sleep ends the job without
                // one more registration.
                if (!this.activity.statusTimerRunning) {
                    return Unit.INSTANCE;
                }
                Log.d("nat_join", "get status timer on player");
                this.activity.registerDevice();
            }
            return Unit.INSTANCE;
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
