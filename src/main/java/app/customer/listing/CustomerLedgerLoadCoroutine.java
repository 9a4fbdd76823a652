/*
 * Coroutine body that asks the listing fragment's ledger view model to load its default customer
 * entities. invoke builds a fresh copy through create, bound to the given continuation, and runs
 * invokeSuspend with Unit. The body has no suspension point, so one call does all the work and
 * returns Unit without ever returning the suspended marker.
 */
package app.customer.listing;

import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment;
import com.brisaza.ledgercommon.LedgerCommonViewModel;
import com.brisaza.ledgercommon.createtransaction.Entity;

import app.di2.ComposeCoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CustomerLedgerLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CustomerAndDemandAddaListingFragment fragment;

    public CustomerLedgerLoadCoroutine(CustomerAndDemandAddaListingFragment customerAndDemandAddaListingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = customerAndDemandAddaListingFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CustomerLedgerLoadCoroutine(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CustomerLedgerLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        // the value of this static field is not used
        int initialIndex = CustomerAndDemandAddaListingFragment.INITIAL_INDEX;
        // Passing the tag of Entity.CUSTOMER limits the request to the customer default entities;
        // the view model is reached through the fragment at the moment the coroutine runs.
        this.fragment.getLedgerViewModel().getValue().loadDefaultEntities(Entity.CUSTOMER.getTag());
        return Unit.INSTANCE;
    }
}
