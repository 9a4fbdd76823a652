/*
 * Ends a bookings download step. When run, it hands a BookingsRefreshTask built around the bottom
 * sheet state to ok.n_2.s0 on the captured scope. It then sets the view model's isDownloading
 * value to false.
 */
package app.bookings.ui;

import com.brisaza.bookings.viewmodel.BookingsViewModel;
import androidx.compose.material.ModalBottomSheetState;

public final class BookingsRefreshCoroutine extends zm.i_2 implements gn.e_2 {
    /**
     * Captured at construction. The task is given this scope; the receiver passed to invoke is
     * dropped when create builds the copy.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final BookingsViewModel viewModel;
    public final ModalBottomSheetState state;

    public BookingsRefreshCoroutine(kotlinx.coroutines.CoroutineScope scope, BookingsViewModel viewModel, ModalBottomSheetState state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * Ignores value; the copy keeps the same scope, view model and sheet state and uses the new
     * completion.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        BookingsViewModel viewModel = this.viewModel;
        ModalBottomSheetState state = this.state;
        return new BookingsRefreshCoroutine(scope, viewModel, state, completion);
    }

    /**
     * Runs the copy's body at once and returns Unit, whatever the body returns.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        BookingsRefreshCoroutine coroutine = (BookingsRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ok.n_2.K0(result);
        // Runs the state work in a child coroutine, then clears the download flag right away.
        BookingsRefreshTask task = new BookingsRefreshTask(state, null);
        ok.n_2.s0(scope, null, null, task, 3);
        viewModel.isDownloading().setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
