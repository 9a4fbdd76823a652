package app.navigation;

import android.content.Context;

import androidx.work.WorkManager;

import java.util.concurrent.ExecutionException;

import p5.i0_2;

/**
 * Start-up helper over a context (the application's, or an activity's): hands the app's sync work
 * to WorkManager. The app module holds the application context under a and context alike.
 */
public final class StartupInitializer {
    public Context a;
    public Context context;

    public StartupInitializer() {
    }

    public final void enqueueLocationSync(i0_2 work) {
        WorkManager.getInstance(context).enqueue(work.request);
    }

    /** Waits until WorkManager has answered for the unique work of that name. */
    public final Object awaitUniqueWork(String name) throws ExecutionException, InterruptedException {
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get();
    }
}
