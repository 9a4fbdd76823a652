/*
 * Coroutine body bound to a PlaceBidTonneFragment that passes the value 1 to the events of the
 * fragment's uiEventObserver. create makes a copy with a new continuation. invoke runs that copy
 * at once and returns Unit.
 */
package app.adda.compose;

import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment;
import app.di2.ComposeCoroutineUtils;
import holders.SlotHolder;

public final class PlaceBidTonneUiEventOne extends zm.i_2 implements gn.e_2 {
    public final PlaceBidTonneFragment fragment;

    public PlaceBidTonneUiEventOne(PlaceBidTonneFragment placeBidTonneFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = placeBidTonneFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance for each start keeps every run's continuation separate while sharing the
        // one fragment.
        return new PlaceBidTonneUiEventOne(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body directly with Unit as the prior result and returns Unit, whatever the body
        // returns.
        PlaceBidTonneUiEventOne coroutine = (PlaceBidTonneUiEventOne) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        SlotHolder slotHolder = this.fragment.uiEventObserver;
        // uiEventObserver must be set before this runs; if it is null, al.g_2.F1 gets the field
        // name and the following throw null raises a NullPointerException.
        if (slotHolder == null) {
            al.g_2.F1("uiEventObserver");
            throw null;
        }
        Integer value = new Integer(1);
        slotHolder.getEvents().h(value);
        return kotlin.Unit.INSTANCE;
    }
}
