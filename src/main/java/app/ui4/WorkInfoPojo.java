/*
 * Snapshot of one work item with final fields: id and state, output data, and timing (initial
 * delay, interval, flex). It also holds constraints, retry data (run attempts, backoff policy and
 * delay), last enqueue time, period count, generation, schedule override, stop reason, tags and
 * progress. equals compares every field and hashCode folds the same fields in the same order, so
 * equal objects hash equally. The two lists are stored as passed, so later changes to them show
 * through.
 */
package app.ui4;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import checks.Checks;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;
import composer.ComposerUtils;

public final class WorkInfoPojo
{
    public final long backoffDelayDuration;

    public final WorkInfo.State state;

    public final int runAttemptCount;

    public final BackoffPolicy backoffPolicy;

    public final long nextScheduleTimeOverride;

    /**
     * Stored as the passed list; equality compares contents through the list's equals.
     */
    public final List tags;

    public final int stopReason;

    public final Data output;

    public final long lastEnqueueTime;

    public final List progress;

    public final String id;

    public final long flexDuration;

    public final int periodCount;

    public final long initialDelay;

    public final Constraints constraints;

    public final int generation;

    public final long intervalDuration;

    /**
     * Only id, state and backoffPolicy are checked for null. hashCode treats a null output,
     * constraints or progress as 0.
     */
    public WorkInfoPojo(String id, WorkInfo.State state, Data output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason, ArrayList tags, ArrayList progress) {
        // These null checks run before any field is assigned, so a null id, state or backoffPolicy
        // stops construction at once.
        Checks.requireNotNullParam(id, "id");
        Checks.requireNotNullParam(state, "state");
        Checks.requireNotNullParam(backoffPolicy, "backoffPolicy");
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.tags = tags;
        this.progress = progress;
    }

    /**
     * Checks fields in constructor order, comparing object fields null-safely with equals and
     * enums and numbers with ==, and stops at the first difference.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkInfoPojo)) {
            return false;
        }
        final WorkInfoPojo workInfoPojo = (WorkInfoPojo)o;
        if (!Checks.equalsNullSafe(this.id, workInfoPojo.id)) {
            return false;
        }
        if (this.state != workInfoPojo.state) {
            return false;
        }
        if (!Checks.equalsNullSafe(this.output, workInfoPojo.output)) {
            return false;
        }
        if (this.initialDelay != workInfoPojo.initialDelay) {
            return false;
        }
        if (this.intervalDuration != workInfoPojo.intervalDuration) {
            return false;
        }
        if (this.flexDuration != workInfoPojo.flexDuration) {
            return false;
        }
        if (!Checks.equalsNullSafe(this.constraints, workInfoPojo.constraints)) {
            return false;
        }
        if (this.runAttemptCount != workInfoPojo.runAttemptCount) {
            return false;
        }
        if (this.backoffPolicy != workInfoPojo.backoffPolicy) {
            return false;
        }
        if (this.backoffDelayDuration != workInfoPojo.backoffDelayDuration) {
            return false;
        }
        if (this.lastEnqueueTime != workInfoPojo.lastEnqueueTime) {
            return false;
        }
        if (this.periodCount != workInfoPojo.periodCount) {
            return false;
        }
        if (this.generation != workInfoPojo.generation) {
            return false;
        }
        if (this.nextScheduleTimeOverride != workInfoPojo.nextScheduleTimeOverride) {
            return false;
        }
        if (this.stopReason != workInfoPojo.stopReason) {
            return false;
        }
        if (!Checks.equalsNullSafe(this.tags, workInfoPojo.tags)) {
            return false;
        }
        if (!Checks.equalsNullSafe(this.progress, workInfoPojo.progress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id and, for each later field, multiplies the running value by 31 and adds
        // that field's hash: state, then output.
        final int n = (Objects.hashCode(this.output) + (this.state.hashCode() + this.id.hashCode() * 31) * 31) * 31;
        final long mInitialDelay = this.initialDelay;
        // A long folds to an int by XORing its high and low halves; for example, 0x1_00000002
        // becomes 0x1_00000003 and then 3.
        final int n2 = (int)(mInitialDelay ^ mInitialDelay >>> 32);
        final long mIntervalDuration = this.intervalDuration;
        final int n3 = (int)(mIntervalDuration ^ mIntervalDuration >>> 32);
        final long mFlexDuration = this.flexDuration;
        // Adds interval, flex, constraints and runAttemptCount in that order, each after a
        // multiply by 31.
        final int n4 = (Objects.hashCode(this.constraints) + (((n + n2) * 31 + n3) * 31 + (int)(mFlexDuration ^ mFlexDuration >>> 32)) * 31) * 31 + this.runAttemptCount;
        final int n5 = (this.backoffPolicy.hashCode() + n4 * 31) * 31;
        final int n6 = ((((n5 + (int)(this.backoffDelayDuration ^ this.backoffDelayDuration >>> 32)) * 31 + (int)(this.lastEnqueueTime ^ this.lastEnqueueTime >>> 32)) * 31 + this.periodCount) * 31 + this.generation) * 31;
        final int n7 = ((n6 + (int)(this.nextScheduleTimeOverride ^ this.nextScheduleTimeOverride >>> 32)) * 31 + this.stopReason) * 31;
        // tags go through combineHash with the running value and 31, and the hash of progress is
        // added last; int overflow wraps, as is usual for hash codes.
        return Objects.hashCode(this.progress) + ComposerUtils.combineHash(this.tags, n7, 31);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order; null values print as null through string
        // concatenation.
        return "WorkInfoPojo(id=" + this.id + ", state=" + this.state + ", output=" + this.output + ", initialDelay=" + this.initialDelay + ", intervalDuration=" + this.intervalDuration + ", flexDuration=" + this.flexDuration + ", constraints=" + this.constraints + ", runAttemptCount=" + this.runAttemptCount + ", backoffPolicy=" + this.backoffPolicy + ", backoffDelayDuration=" + this.backoffDelayDuration + ", lastEnqueueTime=" + this.lastEnqueueTime + ", periodCount=" + this.periodCount + ", generation=" + this.generation + ", nextScheduleTimeOverride=" + this.nextScheduleTimeOverride + ", stopReason=" + this.stopReason + ", tags=" + this.tags + ", progress=" + this.progress + ")";
    }
}
