/*
 * Coroutine body that launches an AwaitReadyCoroutine on the given bottom sheet state in the
 * captured scope, then clears filterState to false. Each invoke creates a fresh copy holding the
 * same scope, state and sheet, with the new continuation, and runs it immediately.
 */
package app.adda.compose;

import app.di2.ComposeCoroutineUtils;
import androidx.compose.material.ModalBottomSheetState;

public final class ResetBidsFilterCoroutine extends zm.i_2 implements gn.e_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState filterState;
    public final ModalBottomSheetState bidRepository;

    public ResetBidsFilterCoroutine(ModalBottomSheetState bidRepository, androidx.compose.runtime.MutableState filterState, kotlin.coroutines.Continuation continuation, kotlinx.coroutines.CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.filterState = filterState;
        this.bidRepository = bidRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Arguments go to the constructor as sheet state, filter state, continuation, scope, which
        // differs from the field order.
        return new ResetBidsFilterCoroutine(this.bidRepository, this.filterState, continuation, this.scope);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ResetBidsFilterCoroutine coroutine = (ResetBidsFilterCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        ModalBottomSheetState awaitable = this.bidRepository;
        AwaitReadyCoroutine awaitReadyCoroutine = new AwaitReadyCoroutine(awaitable);
        // The launched coroutine is not awaited, so the next line runs as soon as launch returns,
        // whatever that coroutine later does.
        ComposeCoroutineUtils.launch(this.scope, null, null, awaitReadyCoroutine, 3);
        // Setting the MutableState to false triggers recomposition of every composable that reads
        // it.
        this.filterState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
