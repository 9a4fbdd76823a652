// Stand-in for androidx.work.OneTimeWorkRequest.Builder (shrunk p5.h0_2): b is the work spec the callers fill
// (g: initial delay in ms, j: constraints), a() builds the real request.
package p5;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

public final class h0_2 {
    public final Spec b = new Spec();
    public final Class<? extends ListenableWorker> workerClass;

    public h0_2(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    public i0_2 a() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass)
                .setInitialDelay(b.g, TimeUnit.MILLISECONDS);
        if (b.j != null) {
            builder.setConstraints(b.j.constraints);
        }
        return new i0_2(builder.build());
    }

    /** The request's work spec fields that callers set. */
    public static final class Spec {
        public long g;
        public g_2 j;
    }
}
