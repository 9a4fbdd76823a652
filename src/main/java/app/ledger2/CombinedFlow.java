/*
 * A Flow whose collect behaviour is chosen by an integer kind fixed at construction. Kinds 0 and 1
 * collect the upstream flow through a BookingRepository collector built with code 2 or 3, the
 * primary string and a Boolean or String secondary. Any other kind treats primary as a second Flow
 * and secondary as a Function3 and combines the two flows. Each branch returns COROUTINE_SUSPENDED
 * when the underlying call suspends and Unit otherwise.
 */
package app.ledger2;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.flow.TransformSuspendLambda;
import app.ledger.compose.BookingRepository;
import app.ledger.ui.LedgerScreens;

public final class CombinedFlow implements Flow {
    /**
     * Selects the collect branch and so also decides how primary and secondary are cast: 0 and 1
     * wrap the downstream collector, and any other value combines flows.
     */
    public final int kind;
    public final Flow upstream;
    public final Object primary;
    public final Object secondary;

    /**
     * The constructor casts nothing, so a secondary that does not match the kind (not a Boolean
     * for 0, not a String for 1, not a Function3 otherwise) throws ClassCastException only when
     * collect runs.
     */
    public CombinedFlow(Flow flow, Object obj2, Serializable serializable, int i) {
        this.kind = i;
        this.upstream = flow;
        this.primary = obj2;
        this.secondary = serializable;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object obj;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = this.secondary;
        Object obj3 = this.primary;
        Object obj4 = this.upstream;
        switch (this.kind) {
            case 0:
                obj = ((Flow) obj4).collect(new BookingRepository(2, flowCollector, (String) obj3, (Boolean) obj2), continuation);
                // Hands the suspension marker back unchanged so the caller's state machine waits
                // for resumption instead of treating collection as finished.
                if (obj == coroutineSingletons) {
                    return obj;
                }
                return unit;
            case 1:
                obj = ((Flow) obj4).collect(new BookingRepository(3, flowCollector, (String) obj3, (String) obj2), continuation);
                if (obj == coroutineSingletons) {
                    return obj;
                }
                return unit;
            default:
                // Combines the upstream flow with the second flow using the given transform.
                Flow[] flowArr = {(Flow) obj4, (Flow) obj3};
                un.r0_2 emptyContext = un.r0_2.l;
                TransformSuspendLambda transformSuspendLambda = new TransformSuspendLambda(3, (Function3) obj2, null);
                vn.s_2 combineInternal = new vn.s_2(null, emptyContext, transformSuspendLambda, flowCollector, flowArr);
                vn.u_2 undispatchedCoroutine = new vn.u_2(continuation, continuation.getContext());
                // The combine result is checked against the suspension marker like the other
                // branches, so Unit is returned only when it finishes without suspending.
                Object runCatchingSuspend = LedgerScreens.runCatchingSuspend(undispatchedCoroutine, undispatchedCoroutine, combineInternal);
                if (runCatchingSuspend == coroutineSingletons) {
                    return runCatchingSuspend;
                }
                return unit;
        }
    }
}
