/*
 * Same polling loop as StatusPollingJob but bound to MoviePlayerFragment: while playbackActive is
 * true it sleeps pollIntervalMs and then calls checkDeviceStatus. invoke makes a fresh copy through
 * create and runs it to the end on the calling thread, because Thread.sleep blocks instead of
 * suspending. Clearing playbackActive is the only exit the shown code offers.
 */
package app.player2;

import android.util.Log;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerStatusPollingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MoviePlayerFragment activity;
    public final long pollIntervalMs;

    public PlayerStatusPollingJob(MoviePlayerFragment activity, long pollIntervalMs, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.pollIntervalMs = pollIntervalMs;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PlayerStatusPollingJob(this.activity, this.pollIntervalMs, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerStatusPollingJob playerStatusPollingJob = (PlayerStatusPollingJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playerStatusPollingJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            while (this.activity.playbackActive) {
                // The wait comes before each request, so none is sent at start; a zero interval
                // polls back to back, and a negative one makes Thread.sleep throw
                // IllegalArgumentException.
                Thread.sleep(this.pollIntervalMs);
                // Playback stopping during the sleep ends the job here instead of sending one last
                // status request.
                if (!this.activity.playbackActive) {
                    return Unit.INSTANCE;
                }
                Log.d("nat_join", "get status timer on player");
                this.activity.checkDeviceStatus();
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
