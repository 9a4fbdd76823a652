/*
 * Coroutine body that starts StateWaitCoroutine on the captured bottom-sheet state in the captured
 * scope, then sets the view model's vibration flag to false. It never suspends, so one call runs
 * it to the end.
 */
package app.notifications;

import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment;
import androidx.compose.material.ModalBottomSheetState;
import app.di2.n_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;


public final class NotificationsLoadCoroutine extends zm.i_2 implements gn.e_2 {
    public final CoroutineScope scope;
    public final NotificationsFragment fragment;
    public final ModalBottomSheetState source;

    public NotificationsLoadCoroutine(CoroutineScope coroutineScope, NotificationsFragment notificationsFragment, ModalBottomSheetState source, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.fragment = notificationsFragment;
        this.source = source;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        NotificationsFragment fragment = this.fragment;
        ModalBottomSheetState source = this.source;
        return new NotificationsLoadCoroutine(scope, fragment, source, continuation);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        // Runs the new copy immediately and always returns Unit, because invokeSuspend has no
        // suspension point.
        NotificationsLoadCoroutine coroutine = (NotificationsLoadCoroutine) create((CoroutineScope) arg, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        n_2.K0(result);
        CoroutineScope coroutineScope = scope;
        StateWaitCoroutine coroutine = new StateWaitCoroutine(this.source);
        // The state-waiting work goes into the stored scope, not the scope passed to invoke.
        n_2.s0(coroutineScope, null, null, coroutine, 3);
        NotificationsFragment fragment = this.fragment;
        // This write happens on every run, whatever the sheet state.
        fragment.getViewModel().getVibrationEnabled().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
