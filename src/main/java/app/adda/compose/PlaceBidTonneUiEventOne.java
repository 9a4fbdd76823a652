package app.adda.compose;

import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment;

import app.di2.ComposeCoroutineUtils;
import holders.SlotHolder;

/**
 * One-shot block that posts the value 1 to the fragment's event holder. PlaceBidTonneUiEventTwo
 * posts 2 instead, so receivers tell the two apart only by that number.
 */
public final class PlaceBidTonneUiEventOne extends zm.i_2 implements gn.e_2 {
    public final PlaceBidTonneFragment fragment;

    public PlaceBidTonneUiEventOne(PlaceBidTonneFragment placeBidTonneFragment, xm.g_2 completion) {
        super(2, completion);
        this.fragment = placeBidTonneFragment;
    }

    @Override
    public final xm.g_2 create(Object obj, xm.g_2 continuation) {
        return new PlaceBidTonneUiEventOne(this.fragment, continuation);
    }

    /**
     * Runs the body directly on a fresh copy and returns unit, because the body never suspends.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        PlaceBidTonneUiEventOne coroutine = (PlaceBidTonneUiEventOne) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (xm.g_2) continuation);
        tm.p_2 unit = tm.p_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ym.a_2 coroutineSuspended = ym.a_2.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        SlotHolder slotHolder = this.fragment.uiEventObserver;
        // Reached only when injection never filled uiEventObserver. This branch never returns
        // normally.
        if (slotHolder == null) {
            al.g_2.F1("uiEventObserver");
            throw null;
        }
        Integer value = new Integer(1);
        slotHolder.events.h(value);
        return tm.p_2.a;
    }
}
