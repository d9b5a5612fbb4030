/*
 * Handles clicks for two buttons of the devices screen, picked by the mode given at construction.
 * Mode 0 signs the user out: it removes the stored session keys, opens the login screen and closes
 * this one. Any other mode takes the device list from the activity's adapter and starts a delete
 * call for it in a coroutine. That coroutine runs on a scope held by the activity's view model,
 * and the scope is created on first use.
 */
package app.devices;

import app.tv.list.MediaListAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;

import collections.CollectionsKt;

import com.valvolio.xtvNuevo.banners.devices.DevicesActivity;
import com.valvolio.xtvNuevo.ui.login.LoginActivity;

import kotlin.coroutines.CoroutineContext;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineScopeLauncher;
import coroutines.JobImpl;

import dispatch.MainDispatcherHolder;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import scheduling.DefaultDispatcher;

public final class DeviceActionClickListener implements View.OnClickListener {
    /**
     * Zero selects sign-out; every other value, negative ones included, takes the delete branch.
     */
    public final int mode;
    public final DevicesActivity activity;

    public DeviceActionClickListener(DevicesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DevicesActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    int initialState = DevicesActivity.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Mode 0 is Context.MODE_PRIVATE. Removals only touch the file named here, so
                    // any code that stores the session must use this same name.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("MyPrefs", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.remove("TOKEN");
                    editor.remove("UID");
                    editor.remove("TYPE_DEVICE");
                    editor.remove("SID");
                    editor.remove("DNAME");
                    // apply() writes in the background, so the click handler does not block on
                    // disk before the login screen starts.
                    editor.apply();
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    // Finishing takes this screen off the back stack, so pressing back on the
                    // login screen does not return here.
                    activity.finish();
                    return;
                }
            default:
                {
                    int initialState = DevicesActivity.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    MediaListAdapter adapter = activity.deviceAdapter;
                    // With a null adapter the method stops here with an exception. The helper
                    // call, or failing it the throw null, never lets execution reach the list or
                    // the launch.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
                        throw null;
                    }
                    List list = CollectionsKt.toList(adapter.items);
                    v_2 viewModel = activity.j_3;
                    Intrinsics.checkNotNullParameter(viewModel, "<this>");
                    o_2 scope;
                    // Reuse the stored scope, or create one and store it unless another was stored first
                    retry: while (true) {
                        AtomicReference scopeRef = viewModel.a;
                        scope = (o_2) scopeRef.get();
                        if (scope != null) {
                            break;
                        }
                        JobImpl job = new JobImpl(null);
                        DefaultDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
                        CoroutineContext coroutineContext = job.plus(MainDispatcherHolder.dispatcher.immediate);
                        scope = new o_2(viewModel, coroutineContext);
                        // compareAndSet fails only when another thread stored a scope first. The
                        // inner loop then ends because the reference is non-null, and the outer
                        // loop reads and uses the stored scope. The one built here is dropped, and
                        // its startup coroutine is never launched.
                        do {
                            if (scopeRef.compareAndSet(null, scope)) {
                                DefaultDispatcher immediateDispatcher = CoroutineDispatchers.defaultDispatcher;
                                // Only the scope that won the store gets this startup coroutine,
                                // so it starts once per view model.
                                CoroutineScopeLauncher.launch(scope, MainDispatcherHolder.dispatcher.immediate, new androidx.lifecycle.n_2(scope, null), 2);
                                break retry;
                            }
                        } while (scopeRef.get() == null);
                    }
                    // The click returns at once. The list and the activity go to the coroutine
                    // launched here, which goes on after onClick ends.
                    CoroutineScopeLauncher.launch(scope, null, new DeleteDevicesCall(list, activity, activity, null), 3);
                    return;
                }
        }
    }
}
