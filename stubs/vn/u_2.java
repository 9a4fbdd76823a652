// Stand-in for kotlinx.coroutines.flow.internal.FlowCoroutine (shrunk vn.u_2): the scope coroutine a flow
// operator runs its block in; the library's ScopeCoroutine with the caller's argument order.
package vn;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class u_2 extends ScopeCoroutine<Object> {
    public u_2(Continuation<Object> uCont, CoroutineContext context) {
        super(context, uCont);
    }
}
