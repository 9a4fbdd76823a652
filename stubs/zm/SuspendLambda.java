// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under another shrunk name (zm.SuspendLambda);
// the same class as zm.i_2.
package zm;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
