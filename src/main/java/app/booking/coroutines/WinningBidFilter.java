/*
 * A suspend predicate over PostedBid that returns true only for bids whose tag id is 2, with no
 * suspension point in its body.
 */
package app.booking.coroutines;

import com.brisaza.core.model.PostedBid;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WinningBidFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public WinningBidFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object bid, Continuation continuation) {
        // The arity is always 2 here, whatever the current instance was built with; the bid is
        // kept in L$0 for the body.
        WinningBidFilter winningBidFilter = new WinningBidFilter(2, continuation);
        winningBidFilter.L$0 = bid;
        return winningBidFilter;
    }

    @Override
    public final Object invoke(Object postedBid, Object continuation) {
        // invoke returns the body's Boolean result directly.
        return ((WinningBidFilter) create((PostedBid) postedBid, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons token = CoroutineSingletons.COROUTINE_SUSPENDED;
        ok.n_2.K0(result);
        // Any value in L$0 that is not a PostedBid throws ClassCastException. A bid with tag id 5
        // yields false.
        return ((PostedBid) this.L$0).getTagId() == 2;
    }
}
