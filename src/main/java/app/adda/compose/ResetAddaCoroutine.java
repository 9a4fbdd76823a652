/*
 * A coroutine body that calls reset with null on the AddaFragment's view model. invoke creates a
 * new instance for the same fragment and runs it straight away, always returning Unit.
 */
package app.adda.compose;

import app.di2.ComposeCoroutineUtils;
import com.brisaza.trucker.dashboard.adda.view.AddaFragment;
import functions.Function2;
import kotlin.coroutines.Continuation;
import zm.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ResetAddaCoroutine extends SuspendLambda implements Function2 {
    public final AddaFragment fragment;

    public ResetAddaCoroutine(AddaFragment addaFragment, Continuation continuation) {
        super(2, continuation);
        fragment = addaFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetAddaCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create is typed to return a Continuation, so the cast below is needed to reach
        // invokeSuspend.
        Object create = create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((ResetAddaCoroutine) create).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        // getAddaViewModel is called on each run, so the view model the fragment returns at that
        // moment is the one reset.
        fragment.getAddaViewModel().reset(null);
        return Unit.INSTANCE;
    }
}
