/*
 * Coroutine body that launches a ReadyWaitCoroutine over an Awaitable wrapping the bid sheet
 * state, then clears the loading flag.
 */
package app.shipment.ui;

import app.di2.ComposeCoroutineUtils;
import gn.e_2;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import zm.i_2;
import kotlin.Unit;

/**
 * create passes the same sheet state, loading state and scope to a fresh instance, and invoke runs
 * it with Unit.
 */
public final class ShipmentRefreshCoroutine extends i_2 implements e_2 {
   public final ModalBottomSheetState $bidState;
   public final MutableState $loading;
   public final CoroutineScope $scope;

   public ShipmentRefreshCoroutine(ModalBottomSheetState bidState, MutableState loading, Continuation completion, CoroutineScope scope) {
      super(2, completion);
      this.$loading = loading;
      this.$bidState = bidState;
      this.$scope = scope;
   }

   public final Continuation create(Object value, Continuation completion) {
      MutableState loading = this.$loading;
      return (Continuation)(new ShipmentRefreshCoroutine(this.$bidState, loading, completion, this.$scope));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ShipmentRefreshCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeCoroutineUtils.throwOnFailure(result);
      // The sheet state is wrapped in an Awaitable before it reaches the child, and the child is
      // started in the captured outer scope.
      ComposeCoroutineUtils.launchDeferredCoroutine(this.$scope, null, null, new ReadyWaitCoroutine(new app.ui.Awaitable(this.$bidState)), 3);
      // Loading is cleared as soon as the launch call returns, not when the child finishes.
      this.$loading.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
