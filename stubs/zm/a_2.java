// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (shrunk zm.a_2).
package zm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class a_2 extends BaseContinuationImpl {
    public a_2(Continuation<Object> completion) {
        super(completion);
    }
}
