/*
 * Coroutine body that starts an AwaitSubmitCoroutine on the given bottom sheet state in the
 * captured scope and then sets filterState to false. create copies the three captured values with
 * a new continuation, and invoke runs a fresh copy at once and returns Unit.
 */
package app.adda.compose;

import app.di2.ComposeCoroutineUtils;
import androidx.compose.material.ModalBottomSheetState;

public final class ResetAddaFilterCoroutine extends zm.i_2 implements gn.e_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState filterState;
    public final ModalBottomSheetState bidRepository;

    public ResetAddaFilterCoroutine(ModalBottomSheetState bidRepository, androidx.compose.runtime.MutableState filterState, kotlin.coroutines.Continuation continuation, kotlinx.coroutines.CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.filterState = filterState;
        this.bidRepository = bidRepository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The constructor takes its arguments in a different order from the fields: sheet state,
        // filter state, continuation, scope.
        return new ResetAddaFilterCoroutine(this.bidRepository, this.filterState, completion, this.scope);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ResetAddaFilterCoroutine coroutine = (ResetAddaFilterCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        ModalBottomSheetState awaitable = this.bidRepository;
        AwaitSubmitCoroutine awaitSubmitCoroutine = new AwaitSubmitCoroutine(awaitable);
        // Nothing here waits for the launched coroutine, so filterState is set right after launch
        // returns and does not depend on how that coroutine ends.
        ComposeCoroutineUtils.launch(this.scope, null, null, awaitSubmitCoroutine, 3);
        // Writing the MutableState makes any composition that reads it see false and recompose.
        this.filterState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
