package app.bookings.ui;

import com.brisaza.bookings.view.BookingDetailFragment;

import app.evsavan.EvsaVanKt;

public final class BookingDetailNotifyCoroutine extends zm.i_2 implements gn.e_2 {
    public final BookingDetailFragment fragment;
    public final tm.i_2 stateHolder;

    public BookingDetailNotifyCoroutine(BookingDetailFragment fragment, tm.i_2 stateHolder, xm.g_2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.stateHolder = stateHolder;
    }

    @Override
    public final xm.g_2 create(Object value, xm.g_2 completion) {
        return new BookingDetailNotifyCoroutine(fragment, stateHolder, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Runs a fresh copy with the same fragment and state holder, and always returns unit.
        BookingDetailNotifyCoroutine coroutine = (BookingDetailNotifyCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (xm.g_2) continuation);
        tm.p_2 unit = tm.p_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ok.n_2.K0(result);
        // stateHolder.l must hold a String or null; any other type throws ClassCastException here.
        String strUrl = (String) stateHolder.l;
        EvsaVanKt.openPdf(this.fragment, strUrl);
        return tm.p_2.a;
    }
}
