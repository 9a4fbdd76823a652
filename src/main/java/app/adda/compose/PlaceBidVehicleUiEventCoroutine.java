/*
 * A coroutine body that sends the value 1 into the events of the fragment's bindingHolder. invoke
 * builds a new instance around the same fragment and runs it at once; nothing suspends, and the
 * result is Unit.
 */
package app.adda.compose;

import app.di2.ComposeCoroutineUtils;
import app.ledger.ui.LedgerScreens;
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment;
import functions.Function2;
import holders.SlotHolder;
import kotlin.coroutines.Continuation;
import zm.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PlaceBidVehicleUiEventCoroutine extends SuspendLambda implements Function2 {
    public final PlaceBidVehicleFragment fragment;

    public PlaceBidVehicleUiEventCoroutine(PlaceBidVehicleFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PlaceBidVehicleUiEventCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        // The scope argument is cast but not kept; only the fragment and the completion carry into
        // the new instance.
        PlaceBidVehicleUiEventCoroutine coroutine = (PlaceBidVehicleUiEventCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, completion);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        SlotHolder holder = fragment.bindingHolder;
        // While bindingHolder is still null, throwLateinitError is called with the name
        // uiEventObserver. The throw null after it only makes the branch end in a throw, raising
        // NullPointerException should that call ever return.
        if (holder != null) {
            // emit is given a boxed Integer, and whatever it returns is dropped.
            holder.getEvents().emit(new Integer(1));
            return Unit.INSTANCE;
        } else {
            LedgerScreens.throwLateinitError("uiEventObserver");
            throw null;
        }
    }
}
