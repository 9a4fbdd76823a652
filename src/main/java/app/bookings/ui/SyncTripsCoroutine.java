/*
 * Ends a trip sync step. When run, it hands a SyncTripsTask built around the bottom sheet state to
 * ok.n_2.s0 on the captured scope, then sets the loading state to false.
 */
package app.bookings.ui;

import androidx.compose.material.ModalBottomSheetState;

public final class SyncTripsCoroutine extends zm.i_2 implements gn.e_2 {
    /**
     * The task goes to this captured scope; create drops the receiver scope that invoke receives.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loading;
    public final ModalBottomSheetState state;

    /**
     * Takes sheet state, loading state, completion and then scope, an order that differs from the
     * fields.
     */
    public SyncTripsCoroutine(ModalBottomSheetState state, androidx.compose.runtime.MutableState loading, kotlin.coroutines.Continuation completion, kotlinx.coroutines.CoroutineScope scope) {
        super(2, completion);
        this.scope = scope;
        this.loading = loading;
        this.state = state;
    }

    /**
     * Ignores value; the copy shares the same scope, loading state and sheet state.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        androidx.compose.runtime.MutableState loading = this.loading;
        return new SyncTripsCoroutine(state, loading, completion, scope);
    }

    /**
     * Runs the copy's body at once and returns Unit whatever it yields.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        SyncTripsCoroutine coroutine = (SyncTripsCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ok.n_2.K0(result);
        // Runs the state work in a child coroutine, then clears the loading flag right away.
        SyncTripsTask task = new SyncTripsTask(state, null);
        ok.n_2.s0(scope, null, null, task, 3);
        loading.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
