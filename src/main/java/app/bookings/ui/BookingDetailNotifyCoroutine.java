/*
 * Opens a PDF from a booking detail screen. When run, it reads the first element of the captured
 * pair as a URL string and passes it, with the captured fragment, to EvsaVanKt.openPdf.
 */
package app.bookings.ui;

import com.brisaza.bookings.view.BookingDetailFragment;
import app.evsavan.EvsaVanKt;

public final class BookingDetailNotifyCoroutine extends zm.i_2 implements gn.e_2 {
    public final BookingDetailFragment fragment;
    public final kotlin.Pair stateHolder;

    public BookingDetailNotifyCoroutine(BookingDetailFragment fragment, kotlin.Pair stateHolder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.stateHolder = stateHolder;
    }

    /**
     * Ignores value and returns a fresh copy that keeps the same fragment and pair but uses the
     * new completion.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new BookingDetailNotifyCoroutine(fragment, stateHolder, completion);
    }

    /**
     * Builds a fresh copy and runs its body at once. The body's own return value is dropped and
     * Unit is returned.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        BookingDetailNotifyCoroutine coroutine = (BookingDetailNotifyCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ok.n_2.K0(result);
        // Throws ClassCastException if the pair's first element is not a String; a null first
        // element passes the cast unchanged.
        String strUrl = (String) stateHolder.getFirst();
        EvsaVanKt.openPdf(this.fragment, strUrl);
        return kotlin.Unit.INSTANCE;
    }
}
