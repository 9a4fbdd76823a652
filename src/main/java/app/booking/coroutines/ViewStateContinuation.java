package app.booking.coroutines;

import com.brisaza.bookings.viewmodel.BookingsViewModel;

import app.ledger.ui3.j0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * Saved state for resuming j0.b.
 */
public final class ViewStateContinuation extends ContinuationImpl {
    public BookingsViewModel result;
    public CoroutineScope L$1;
    public final j0 this$0;
    public Object this$1;
    public int this$2;

    public ViewStateContinuation(j0 j0Var, Continuation continuation) {
        super(continuation);
        this.this$0 = j0Var;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.this$1 = obj;
        // Sets the sign bit of this$2, then re-enters b with a null first argument. this$1 carries
        // the resumed value.
        this.this$2 |= Integer.MIN_VALUE;
        return this.this$0.b(null, this);
    }
}
