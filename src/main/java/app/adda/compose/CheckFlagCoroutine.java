/*
 * A one-shot coroutine body that copies whether a LazyListState is mid-scroll into a shared
 * boolean MutableState. invoke builds a new instance from the same two states and runs
 * invokeSuspend at once, so each call checks again. Nothing here suspends, and every path ends in
 * Unit.
 */
package app.adda.compose;

import app.di2.ComposeCoroutineUtils;
import functions.Function2;
import kotlin.coroutines.Continuation;
import zm.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class CheckFlagCoroutine extends SuspendLambda implements Function2 {
    public final androidx.compose.runtime.MutableState<Boolean> loadingState;
    public final androidx.compose.foundation.lazy.LazyListState flagSource;

    public CheckFlagCoroutine(androidx.compose.runtime.MutableState<Boolean> loadingState, androidx.compose.foundation.lazy.LazyListState flagSource, Continuation continuation) {
        // Arity 2 matches Function2: the CoroutineScope argument and the completion continuation.
        super(2, continuation);
        this.loadingState = loadingState;
        this.flagSource = flagSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckFlagCoroutine(loadingState, flagSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CheckFlagCoroutine coroutine = (CheckFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped. invoke always hands back Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through throwOnFailure before any state is read or written.
        ComposeCoroutineUtils.throwOnFailure(obj);
        // The flag latches once the list has been scrolled. Once it is true, later runs leave it alone
        // and do not read flagSource again. A
        // false flag is re-read on every run.
        if (!loadingState.getValue()) {
            loadingState.setValue(flagSource.isScrollInProgress());
        }
        return Unit.INSTANCE;
    }
}
