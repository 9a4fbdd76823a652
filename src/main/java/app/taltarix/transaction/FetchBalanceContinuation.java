/*
 * create copies the captured repository, name and status type into a fresh instance bound to the
 * given continuation, and invoke builds that instance and starts it with Unit. invokeSuspend first
 * passes the resumed value to throwOnFailure. It then builds a TaltaRixTransactionsFetcher and
 * returns whatever executeRequest returns for it with the repository's CoreHelper. Each create
 * therefore gives a separate run that shares only these three captured values.
 */
package app.taltarix.transaction;

import app.config2.CoreHelper;
import app.di2.ComposeCoroutineUtils;

import com.brisaza.ledgercommon.enums.AmountStatusType;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ledger.ui.BidVehicleCardsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * A two-argument suspend block that runs the TaltaRix transactions fetcher for one name and
 * status type through executeRequest.
 */
public final class FetchBalanceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaltaRixRepository repository;
    public final String name;
    public final AmountStatusType statusType;

    public FetchBalanceContinuation(TaltaRixRepository taltaRixRepository, String str, AmountStatusType amountStatusType, Continuation continuation2) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation2);
        this.repository = taltaRixRepository;
        this.name = str;
        this.statusType = amountStatusType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        String str = this.name;
        AmountStatusType amountStatusType = this.statusType;
        return new FetchBalanceContinuation(this.repository, str, amountStatusType, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((FetchBalanceContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        CoreHelper coreHelper = this.repository.ledger;
        TaltaRixTransactionsFetcher taltaRixTransactionsFetcher = new TaltaRixTransactionsFetcher(this.repository, this.name, this.statusType);
        return BidVehicleCardsKt.executeRequest(coreHelper, null, taltaRixTransactionsFetcher, 6);
    }
}
