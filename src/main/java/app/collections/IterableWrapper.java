/*
 * Turns one of several kinds of source into an iterator on demand, chosen by the integer kind
 * given at construction.
 */
package app.collections;

import app.di2.ComposeCoroutineUtils;
import app.ledger.ui.LedgerScreens;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;

import sequences.ElementSequence;
import sequences.SequenceBuilder;

public final class IterableWrapper implements ElementSequence {
    /**
     * Kinds 0, 1 and 2 expect an Object[], an Iterable and a Function2; a mismatched source throws
     * ClassCastException in iterator().
     */
    public final int kind;
    public final Object source;

    public IterableWrapper(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        // The kind selects the source: an array, an iterable, a sequence-building block, or an iterator
        switch (this.kind) {
            case 0:
                return com.facebook.imageutils.c_2.v((Object[]) source);
            case 1:
                return ((Iterable) source).iterator();
            case 2:
                Function2 function2 = (Function2) source;
                LedgerScreens.requireNotNullParam(function2, "block");
                SequenceBuilder seq = new SequenceBuilder();
                seq.nextStep = ComposeCoroutineUtils.createCoroutineUnintercepted(function2, seq, seq);
                return seq;
        }
        // This case returns the same iterator on every call, so a second traversal continues where
        // the first stopped, whereas kind 1 asks the Iterable for a fresh one each time.
        return (Iterator) source;
    }
}
