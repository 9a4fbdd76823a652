package app.digitize2;

import app.di2.ComposeCoroutineUtils;
import com.brisaza.digitize.view.DigitizeFragment;

/**
 * Suspend lambda that launches a coroutine for the given state and clears the fragment's sync-pending flag.
 */
public final class ResetDigitizeFlagLambda extends zm.i_2 implements gn.e_2 {
    public final DigitizeFragment fragment;
    public final androidx.compose.material.ModalBottomSheetState state;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ResetDigitizeFlagLambda(kotlinx.coroutines.CoroutineScope scope, DigitizeFragment fragment, androidx.compose.material.ModalBottomSheetState state, xm.g_2 completion) {
        super(2, completion);
        this.scope = scope;
        this.fragment = fragment;
        this.state = state;
    }

    public final xm.g_2 create(Object value, xm.g_2 completion) {
        return new ResetDigitizeFlagLambda(scope, fragment, state, completion);
    }

    /**
     * Runs the body immediately and returns Unit.
     */
    public final Object invoke(Object p1, Object p2) {
        ResetDigitizeFlagLambda lambda = (ResetDigitizeFlagLambda) create((kotlinx.coroutines.CoroutineScope) p1, (xm.g_2) p2);
        tm.p_2 unit = tm.p_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ym.a_2 coroutineSingletons = ym.a_2.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        // The coroutine is only started here with the captured state.
        ComposeCoroutineUtils.launchDeferredCoroutine(scope, null, null, new ParcelableRecordFour(state, null), 3);
        // The flag is cleared right after launchDeferredCoroutine returns, in the same call.
        fragment.isSyncPending.setValue(Boolean.FALSE);
        return tm.p_2.a;
    }
}
