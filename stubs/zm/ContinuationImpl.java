// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under another shrunk name
// (zm.ContinuationImpl); the same class as zm.c_2.
package zm;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
