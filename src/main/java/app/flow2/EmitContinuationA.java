/*
 * Continuation for PreferenceReader.emit: when resumed it stores the result, sets the sign bit of
 * stateBits and calls emit again with itself, so emit can tell a resume from a fresh call and
 * continue from its saved state.
 */
package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuationA extends ContinuationImpl {

    public Object result;
    public int stateBits;
    public final PreferenceReader owner;

    public EmitContinuationA(PreferenceReader preferenceReader, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = preferenceReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the call resumes from this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
