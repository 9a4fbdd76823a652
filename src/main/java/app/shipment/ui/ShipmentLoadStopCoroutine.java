/*
 * Coroutine body that launches a child coroutine waiting on the bid sheet state in the given
 * scope, then clears the loading flag.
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
public final class ShipmentLoadStopCoroutine extends i_2 implements e_2 {
   public final ModalBottomSheetState $bidState;
   public final MutableState $loading;
   public final CoroutineScope $scope;

   public ShipmentLoadStopCoroutine(ModalBottomSheetState bidState, MutableState loading, Continuation completion, CoroutineScope scope) {
      super(2, completion);
      this.$loading = loading;
      this.$bidState = bidState;
      this.$scope = scope;
   }

   public final Continuation create(Object value, Continuation completion) {
      MutableState loading = this.$loading;
      return (Continuation)(new ShipmentLoadStopCoroutine(this.$bidState, loading, completion, this.$scope));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ShipmentLoadStopCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeCoroutineUtils.throwOnFailure(result);
      // The child coroutine runs in the captured outer scope, not in this coroutine, so it can
      // outlive this body.
      ComposeCoroutineUtils.launchDeferredCoroutine(this.$scope, null, null, new StateWaitCoroutine(this.$bidState), 3);
      // Loading is set to false once the launch call returns, without waiting for the child to
      // finish.
      this.$loading.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
