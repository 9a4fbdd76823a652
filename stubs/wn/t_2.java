// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (shrunk wn.t_2), with the caller's argument order.
package wn;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class t_2 extends ScopeCoroutine<Object> {
    public t_2(Continuation<Object> uCont, CoroutineContext context) {
        super(context, uCont);
    }
}
