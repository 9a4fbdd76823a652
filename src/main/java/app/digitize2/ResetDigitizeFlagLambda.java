/*
 * After starting a coroutine on the captured scope with a ParcelableRecordFour built from the
 * sheet state, this clears DigitizeFragment's isSyncPending flag.
 */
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

    public ResetDigitizeFlagLambda(kotlinx.coroutines.CoroutineScope scope, DigitizeFragment fragment, androidx.compose.material.ModalBottomSheetState state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.fragment = fragment;
        this.state = state;
    }

    /**
     * Copies the three captured values into a fresh instance tied to the new completion. The
     * incoming value is ignored.
     */
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ResetDigitizeFlagLambda(scope, fragment, state, completion);
    }

    /**
     * Runs the body at once on a fresh instance and returns Unit, discarding whatever
     * invokeSuspend returns.
     */
    public final Object invoke(Object p1, Object p2) {
        ResetDigitizeFlagLambda lambda = (ResetDigitizeFlagLambda) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        // The scope, the state and the literal 3 are passed through unchanged. The two nulls leave
        // those parameters unset.
        ComposeCoroutineUtils.launchDeferredCoroutine(scope, null, null, new ParcelableRecordFour(state, null), 3);
        // isSyncPending is set to false on every run, once the launch call has returned.
        fragment.isSyncPending.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
