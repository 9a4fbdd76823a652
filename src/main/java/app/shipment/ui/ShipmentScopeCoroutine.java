/*
 * Coroutine body that launches ClearLoadingAfterDelay in the given scope with both bid sheet
 * states and the loading flag. Unlike the load-stop variants, it does not change the flag itself.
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
 * create copies the scope, both sheet states and the loading state into a fresh instance, and
 * invoke runs it with Unit.
 */
public final class ShipmentScopeCoroutine extends i_2 implements e_2 {
   public final MutableState $loading;
   public final ModalBottomSheetState $myBidState;
   public final ModalBottomSheetState $otherBidState;
   public final CoroutineScope $scope;

   public ShipmentScopeCoroutine(CoroutineScope scope, ModalBottomSheetState myBidState, ModalBottomSheetState otherBidState, MutableState loading, Continuation completion) {
      super(2, completion);
      this.$scope = scope;
      this.$myBidState = myBidState;
      this.$otherBidState = otherBidState;
      this.$loading = loading;
   }

   public final Continuation create(Object value, Continuation completion) {
      CoroutineScope scope = this.$scope;
      ModalBottomSheetState myBidState = this.$myBidState;
      ModalBottomSheetState otherBidState = this.$otherBidState;
      return (Continuation)(new ShipmentScopeCoroutine(scope, myBidState, otherBidState, this.$loading, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ShipmentScopeCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeCoroutineUtils.throwOnFailure(result);
      // The loading state is handed to the child, so any change to it happens there and not in
      // this body.
      ComposeCoroutineUtils.launchDeferredCoroutine(this.$scope, null, null, new ClearLoadingAfterDelay(this.$myBidState, this.$otherBidState, this.$loading), 3);
      return Unit.INSTANCE;
   }
}
