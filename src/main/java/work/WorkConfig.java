package work;

import androidx.work.ListenableWorker;

import com.brisaza.translationapi.worker.InternationalizationWorker;

/**
 * The worker class that the app's sync requests run (the app's one worker).
 */
public final class WorkConfig {
    public static final Class<? extends ListenableWorker> unit = InternationalizationWorker.class;

    private WorkConfig() {
    }
}
