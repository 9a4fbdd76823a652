package app.shipment.ui;

import app.di2.ComposeCoroutineUtils;
import gn.e_2;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import coroutine.context.g_2;
import zm.i_2;
import kotlin.Unit;

/**
 * Starts ReadyWaitCoroutine in the captured scope, then clears loading at once.
 */
public final class ShipmentRefreshCoroutine extends i_2 implements e_2 {
   public final ModalBottomSheetState $bidState;
   public final MutableState $loading;
   public final CoroutineScope $scope;

   public ShipmentRefreshCoroutine(ModalBottomSheetState bidState, MutableState loading, g_2 completion, CoroutineScope scope) {
      this.$loading = loading;
      this.$bidState = bidState;
      super(2, completion);
      this.$scope = scope;
   }

   public final g_2 create(Object value, g_2 completion) {
      MutableState loading = this.$loading;
      return (g_2)(new ShipmentRefreshCoroutine(this.$bidState, loading, completion, this.$scope));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((ShipmentRefreshCoroutine)this.create((CoroutineScope)scope, (g_2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeCoroutineUtils.throwOnFailure(result);
      ComposeCoroutineUtils.launchDeferredCoroutine(this.$scope, null, null, new ReadyWaitCoroutine(this.$bidState, null), 3);
      // loading turns false right after the launch, possibly before the launched work has run.
      this.$loading.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
