package app.ledger.createtransaction;

import androidx.compose.runtime.MutableState;

/**
 * Holds two integers and two Compose states as one value. All four references are final, so a
 * SelectionState cannot be repointed, but the contents of the two MutableState objects can still
 * change.
 */
public final class SelectionState {

    public final int firstValue;
    public final int secondValue;
    public final MutableState first;
    public final MutableState second;

    public SelectionState(int firstValue, int secondValue, MutableState first, MutableState second) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.first = first;
        this.second = second;
    }
    public final MutableState getFirst() {
        return first;
    }
    public final MutableState getSecond() {
        return second;
    }
}
