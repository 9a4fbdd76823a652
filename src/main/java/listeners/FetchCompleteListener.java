package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs how a remote config fetch ended; the values are read later, from what was activated.
 */
public final class FetchCompleteListener implements OnCompleteListener<Boolean> {
    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "fetched, activated: " + task.getResult());
        } else {
            Log.w("RemoteConfig", "fetch failed", task.getException());
        }
    }
}
