/*
 * Starts loading for the bookings screen. When run, it asks the fragment's BookingsViewModel to
 * load booking documents. It then hands a BookingsObserveCoroutine for that model, with the scope
 * androidx.lifecycle.o1_2.f gives for it, to ok.n_2.s0. Finally it requests the customer list with
 * null, null and an empty string.
 */
package app.bookings.ui;

import com.brisaza.bookings.view.BookingFragment;
import com.brisaza.bookings.viewmodel.BookingsViewModel;
import app.booking.coroutines.BookingsObserveCoroutine;

public final class BookingFragmentLoadCoroutine extends zm.i_2 implements gn.e_2 {
    public final BookingFragment fragment;

    public BookingFragmentLoadCoroutine(BookingFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    /**
     * Ignores value; the copy keeps the same fragment and uses the new completion.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new BookingFragmentLoadCoroutine(fragment, completion);
    }

    /**
     * Runs a fresh copy's body straight away and always returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        BookingFragmentLoadCoroutine coroutine = (BookingFragmentLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ok.n_2.K0(result);
        BookingFragment fragment = this.fragment;
        fragment.getBookingsViewModel().loadBookingDocuments();
        BookingsViewModel model = fragment.getBookingsViewModel();
        // The same model instance is used twice here: once to derive the scope and once as the
        // observer's argument.
        ok.n_2.s0(androidx.lifecycle.o1_2.f(model), null, null, new BookingsObserveCoroutine(model, null), 3);
        fragment.getBookingsViewModel().loadCustomerList(null, null, "");
        return kotlin.Unit.INSTANCE;
    }
}
