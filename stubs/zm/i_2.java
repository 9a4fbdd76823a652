// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (shrunk zm.i_2): the decompiled suspend lambdas
// extend it, so it is the library class itself with the same constructor.
package zm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
