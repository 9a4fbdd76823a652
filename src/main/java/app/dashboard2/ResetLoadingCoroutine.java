/*
 * Resets a bottom sheet's loading state as a suspend block taking a receiver and a completion.
 * Running the block launches ResetLoadingCoroutine's inner block on the stored scope with the
 * sheet state. It then sets showLoadingReset to false. create copies the stored scope, state and
 * sheet into a new instance for each run, and invoke runs that copy's body once. The body never
 * suspends, so the caller always gets Unit back.
 */
package app.dashboard2;

import app.di2.ComposeCoroutineUtils;

public final class ResetLoadingCoroutine extends zm.i_2 implements gn.e_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState showLoadingReset;
    public final androidx.compose.material.ModalBottomSheetState userDetail;

    public ResetLoadingCoroutine(androidx.compose.material.ModalBottomSheetState userDetail, androidx.compose.runtime.MutableState showLoadingReset, kotlin.coroutines.Continuation completion, kotlinx.coroutines.CoroutineScope scope) {
        // The 2 matches invoke's two parameters: a receiver and a completion.
        super(2, completion);
        this.scope = scope;
        this.showLoadingReset = showLoadingReset;
        this.userDetail = userDetail;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        // The launched block gets only the sheet state and no completion; its own work runs on the
        // scope, separate from this body.
        ResetLoadingLaunchedCoroutine block = new ResetLoadingLaunchedCoroutine(userDetail, null);
        ComposeCoroutineUtils.launchDeferredCoroutine(scope, null, null, block, 3);
        // Runs as soon as the launch call returns, so the flag is cleared in this body whether or
        // not the launched block has finished.
        showLoadingReset.setValue(Boolean.valueOf(false));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The incoming value is ignored; only the completion is new, and the stored sheet, state
        // and scope carry over.
        return new ResetLoadingCoroutine(userDetail, showLoadingReset, completion, scope);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Each call builds a fresh instance through create, so repeated invocations share no label
        // or result.
        ResetLoadingCoroutine coroutine = (ResetLoadingCoroutine) this.create(receiver, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body's return value is discarded; it always returns Unit anyway, so invoke's Unit
        // return matches it.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
