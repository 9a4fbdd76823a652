// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (shrunk wn.h_2) as the decompiled dispatch code
// reads it: p is the continuation it resumes, r its thread-context count or element. The library keeps its own
// instances to itself, so only code that makes this class hands one over.
package wn;

import kotlin.coroutines.Continuation;

public class h_2 {
    public final Continuation<Object> p;
    public final Object r;

    public h_2(Continuation<Object> continuation, Object countOrElement) {
        this.p = continuation;
        this.r = countOrElement;
    }
}
