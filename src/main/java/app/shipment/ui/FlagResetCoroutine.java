/*
 * Body of a coroutine that launches a ReadyWaitCoroutine over the repository in the captured scope
 * and then sets a Compose state flag to false. create builds a fresh copy from the captured
 * repository, flag and scope. invoke builds that copy, runs its body once and returns Unit.
 */
package app.shipment.ui;

import app.di2.ComposeCoroutineUtils;
import app.ui.Awaitable;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * Launches {@link ReadyWaitCoroutine} in the given scope, then resets the flag to false.
 */
public final class FlagResetCoroutine extends SuspendLambda implements Function2 {
   public final CoroutineScope scope;
   public final MutableState resultFlag;
   public final Awaitable repository;

   public FlagResetCoroutine(Awaitable repository, MutableState resultFlag, Continuation completion, CoroutineScope scope) {
      super(2, completion);
      this.scope = scope;
      this.resultFlag = resultFlag;
      this.repository = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value passed in is ignored, so the copy launches into the scope given at construction,
      // not the scope it is invoked with.
      return new FlagResetCoroutine(repository, resultFlag, completion, scope);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      FlagResetCoroutine coroutine = (FlagResetCoroutine) create((CoroutineScope) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeCoroutineUtils.throwOnFailure(result);
      ReadyWaitCoroutine awaitStateIdle = new ReadyWaitCoroutine(repository);
      // 3: default context and default start
      ComposeCoroutineUtils.launch(scope, null, null, awaitStateIdle, 3);
      // The flag is set as soon as launch returns; nothing here waits for the launched coroutine
      // to finish.
      resultFlag.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
