package app.ledger.createtransaction;

import n0.h1_2;
import n0.o1_2;

/**
 * Two ints and two h1_2 states, all final and set once. The constructor takes o1_2 values and
 * stores them as h1_2.
 */
public final class SelectionState {

    public final int firstValue;
    public final int secondValue;
    public final h1_2 first;
    public final h1_2 second;

    public SelectionState(int firstValue, int secondValue, o1_2 first, o1_2 second) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.first = first;
        this.second = second;
    }
    public final h1_2 getFirst() {
        return first;
    }
    public final h1_2 getSecond() {
        return second;
    }
}
