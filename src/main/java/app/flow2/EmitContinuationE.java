/*
 * Continuation for FlowEmitter.emit: when resumed it stores the result, sets the sign bit of
 * stateBits and calls emit again with itself, so emit can tell a resume from a fresh call and
 * continue where it stopped.
 */
package app.flow2;

import app.flow.FlowEmitter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuationE extends ContinuationImpl {

    public Object result;
    public int stateBits;
    public final FlowEmitter owner;

    public EmitContinuationE(FlowEmitter flowEmitter, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the call resumes from this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
