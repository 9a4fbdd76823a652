package app.dashboard2;

import app.di2.ComposeCoroutineUtils;

public final class StartFetchCoroutine extends zm.i_2 implements gn.e_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.material.ModalBottomSheetState userDetail;
    public final androidx.compose.runtime.MutableState cardExpanded;

    public StartFetchCoroutine(androidx.compose.material.ModalBottomSheetState userDetail, androidx.compose.runtime.MutableState cardExpanded, xm.g_2 completion, kotlinx.coroutines.CoroutineScope scope) {
        super(2, completion);
        this.scope = scope;
        this.userDetail = userDetail;
        this.cardExpanded = cardExpanded;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ym.a_2 suspended = ym.a_2.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        StartFetchLaunchedCoroutine block = new StartFetchLaunchedCoroutine(userDetail, cardExpanded, null);
        // Launched without waiting on it, so this body finishes in a single step.
        ComposeCoroutineUtils.launchDeferredCoroutine(scope, null, null, block, 3);
        return tm.p_2.a;
    }

    @Override
    public final xm.g_2 create(Object value, xm.g_2 completion) {
        // The value argument is dropped; the copy carries only the captured state.
        return new StartFetchCoroutine(userDetail, cardExpanded, completion, scope);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        StartFetchCoroutine coroutine = (StartFetchCoroutine) this.create(receiver, (xm.g_2) completion);
        tm.p_2 unit = tm.p_2.a;
        // The body's own return value is ignored; invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
