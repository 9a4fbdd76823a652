// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (shrunk zm.c_2): the state machines of
// decompiled suspend functions extend it, so it is the library class itself with the same constructors.
package zm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    public c_2(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
