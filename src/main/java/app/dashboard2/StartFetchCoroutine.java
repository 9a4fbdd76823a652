/*
 * Starts a fetch for a bottom sheet as a suspend block taking a receiver and a completion. Running
 * the block launches StartFetchLaunchedCoroutine on the stored scope and passes along the sheet
 * state and cardExpanded. This body itself changes no state. create copies the scope, sheet and
 * state into a new instance for each run, and invoke runs that copy once and returns Unit.
 */
package app.dashboard2;

import app.di2.ComposeCoroutineUtils;

public final class StartFetchCoroutine extends zm.i_2 implements gn.e_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.material.ModalBottomSheetState userDetail;
    public final androidx.compose.runtime.MutableState cardExpanded;

    public StartFetchCoroutine(androidx.compose.material.ModalBottomSheetState userDetail, androidx.compose.runtime.MutableState cardExpanded, kotlin.coroutines.Continuation completion, kotlinx.coroutines.CoroutineScope scope) {
        // The 2 matches invoke's two parameters: a receiver and a completion.
        super(2, completion);
        this.scope = scope;
        this.userDetail = userDetail;
        this.cardExpanded = cardExpanded;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        // The launched block receives the sheet and cardExpanded but no completion; whatever it
        // does to them happens on the scope, not here.
        StartFetchLaunchedCoroutine block = new StartFetchLaunchedCoroutine(userDetail, cardExpanded, null);
        ComposeCoroutineUtils.launchDeferredCoroutine(scope, null, null, block, 3);
        // Returns right after the launch call, so this body never waits on the fetch and always
        // yields Unit.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The incoming value is ignored; only the completion differs from this instance's state.
        return new StartFetchCoroutine(userDetail, cardExpanded, completion, scope);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // A new instance per call keeps separate runs from sharing any coroutine state.
        StartFetchCoroutine coroutine = (StartFetchCoroutine) this.create(receiver, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
