package app.ledger.filters;

import app.di2.ComposeCoroutineUtils;
import androidx.compose.material.ModalBottomSheetState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

/**
 * This coroutine body launches one child job in scope that ties the sheet state to
 * tripFilterState, then returns at once.
 */
public final class TripFilterLaunchCoroutine extends SuspendLambda implements Function2
{
    public final CoroutineScope scope;
    public final ModalBottomSheetState sheetState;
    public final MutableState tripFilterState;

    public TripFilterLaunchCoroutine(final ModalBottomSheetState sheetState, final MutableState tripFilterState, final Continuation continuation, final CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.sheetState = sheetState;
        this.tripFilterState = tripFilterState;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The coroutine scope passed to create is ignored, and the copy reuses this instance's
        // scope.
        return new TripFilterLaunchCoroutine(sheetState, tripFilterState, continuation, scope);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A new instance is created for every invoke, and the returned value is always Unit.
        final TripFilterLaunchCoroutine coroutine = (TripFilterLaunchCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This runs before the launch, so if it throws, no job is started.
        ComposeCoroutineUtils.throwOnFailure(o);
        final MutableState tripFilterState = this.tripFilterState;
        final ModalBottomSheetState sheetState = this.sheetState;
        final SheetHiddenSync sheetHiddenSync = new SheetHiddenSync(sheetState, tripFilterState);
        ComposeCoroutineUtils.launch(scope, null, null, sheetHiddenSync, 3);
        return Unit.INSTANCE;
    }
}
