package work;

import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

/**
 * A periodic request for the app's sync worker (WorkConfig.unit), repeating once per given unit.
 */
public final class IntervalWorkBuilder extends WorkRequestBuilder {
    public final TimeUnit repeatUnit;

    public IntervalWorkBuilder(TimeUnit repeatUnit) {
        this.repeatUnit = repeatUnit;
    }

    @Override
    public Object build() {
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(WorkConfig.unit, 1, repeatUnit);
        if (workSpec.constraints != null) {
            builder.setConstraints(workSpec.constraints.constraints);
        }
        return new WorkItem(builder.build());
    }
}
