/*
 * Coroutine body bound to a PlaceBidTonneFragment that passes the value 2 to the events of the
 * fragment's uiEventObserver. Each invoke builds a fresh copy through create and runs its body
 * once, returning Unit.
 */
package app.adda.compose;

import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment;
import app.di2.ComposeCoroutineUtils;
import holders.SlotHolder;

public final class PlaceBidTonneUiEventTwo extends zm.i_2 implements gn.e_2 {
    public final PlaceBidTonneFragment fragment;

    public PlaceBidTonneUiEventTwo(PlaceBidTonneFragment placeBidTonneFragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = placeBidTonneFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets its own instance with the given continuation; only the fragment is
        // shared.
        return new PlaceBidTonneUiEventTwo(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The body runs straight away with Unit as its input, and Unit is returned regardless of
        // its result.
        PlaceBidTonneUiEventTwo coroutine = (PlaceBidTonneUiEventTwo) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        SlotHolder slotHolder = this.fragment.uiEventObserver;
        // The fragment must have uiEventObserver set before this runs; when it is null, the code
        // calls al.g_2.F1 with the field name and then throw null raises a NullPointerException.
        if (slotHolder == null) {
            al.g_2.F1("uiEventObserver");
            throw null;
        }
        Integer value = new Integer(2);
        slotHolder.getEvents().h(value);
        return kotlin.Unit.INSTANCE;
    }
}
