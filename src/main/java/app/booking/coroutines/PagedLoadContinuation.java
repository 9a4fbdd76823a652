/*
 * Holds resume state for UserBookingsCollector.handleUser and keeps a view model, a flag and a
 * coroutine scope across the suspension. invokeSuspend stores the resumed value in result, sets
 * request's sign bit and calls handleUser again with null and this object.
 */
package app.booking.coroutines;

import com.brisaza.bookings.viewmodel.BookingsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class PagedLoadContinuation extends ContinuationImpl {
    public BookingsViewModel L$0;
    public boolean owner;
    public Object result;
    public int request;
    public CoroutineScope store;
    public final UserBookingsCollector this$0;

    public PagedLoadContinuation(UserBookingsCollector userBookingsCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = userBookingsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A request of 1 becomes Integer.MIN_VALUE + 1.
        this.request |= Integer.MIN_VALUE;
        return this.this$0.handleUser(null, this);
    }
}
