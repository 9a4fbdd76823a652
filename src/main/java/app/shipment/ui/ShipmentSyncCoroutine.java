/*
 * Coroutine body that launches ClearFlagCoroutine in the given scope with both bid sheet states
 * and a shared MutableState flag, and leaves that flag untouched itself.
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
 * create copies the scope, both sheet states and the flag into a fresh instance, and invoke runs
 * it with Unit.
 */
public final class ShipmentSyncCoroutine extends i_2 implements e_2 {
   public final MutableState $flag;
   public final ModalBottomSheetState $myBidState;
   public final ModalBottomSheetState $otherBidState;
   public final CoroutineScope $scope;

   public ShipmentSyncCoroutine(CoroutineScope scope, ModalBottomSheetState myBidState, ModalBottomSheetState otherBidState, MutableState flag, Continuation completion) {
      super(2, completion);
      this.$scope = scope;
      this.$myBidState = myBidState;
      this.$otherBidState = otherBidState;
      this.$flag = flag;
   }

   public final Continuation create(Object value, Continuation completion) {
      CoroutineScope scope = this.$scope;
      ModalBottomSheetState myBidState = this.$myBidState;
      ModalBottomSheetState otherBidState = this.$otherBidState;
      return (Continuation)(new ShipmentSyncCoroutine(scope, myBidState, otherBidState, this.$flag, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ShipmentSyncCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeCoroutineUtils.throwOnFailure(result);
      // Only the launched child receives the flag, so any update to it happens after this body has
      // returned Unit.
      ComposeCoroutineUtils.launchDeferredCoroutine(this.$scope, null, null, new ClearFlagCoroutine(this.$myBidState, this.$otherBidState, this.$flag), 3);
      return Unit.INSTANCE;
   }
}
