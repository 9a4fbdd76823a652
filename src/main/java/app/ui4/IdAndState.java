/*
 * Pairs a work spec id with a WorkInfo.State and gives the pair value semantics: equals matches
 * the id null-safely and the state by reference, hashCode computes state hash + 31 × id hash, and
 * toString prints both.
 */
package app.ui4;

import checks.Checks;
import androidx.work.WorkInfo;

public final class IdAndState
{
    public WorkInfo.State state;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdAndState)) {
            return false;
        }
        final IdAndState idAndState = (IdAndState)o;
        final String s = idAndState.workSpecId;
        if (!Checks.equalsNullSafe(this.workSpecId, s)) {
            return false;
        }
        return this.state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode() + this.workSpecId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.workSpecId + ", state=" + this.state + ")";
    }

    public String workSpecId;
}
