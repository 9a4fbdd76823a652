/*
 * Coroutine body that posts event code 1 to the vehicle-bid fragment's bidFormHandler and returns
 * without suspending.
 */
package app.shipment.ui;

import app.ledger.ui.LedgerScreens;
import app.di2.ComposeCoroutineUtils;
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment;
import gn.e_2;
import holders.SlotHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import zm.i_2;
import kotlin.Unit;

/**
 * One-shot coroutine with two arguments; create wraps the same fragment in a fresh instance, and
 * invoke runs it with Unit.
 */
public final class EditVehicleBidEventCoroutine extends i_2 implements e_2 {
   public final EditVehicleBidFragment this$0;

   public EditVehicleBidEventCoroutine(EditVehicleBidFragment fragment, Continuation completion) {
      super(2, completion);
      this.this$0 = fragment;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new EditVehicleBidEventCoroutine(this.this$0, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((EditVehicleBidEventCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeCoroutineUtils.throwOnFailure(result);
      // The handler is read when the coroutine runs, so the fragment must have assigned it before
      // launch.
      SlotHolder observer = this.this$0.bidFormHandler;
      if (observer != null) {
         observer.getEvents().dispatch(new Integer(1));
         return Unit.INSTANCE;
      } else {
         // If the handler is null, the event is skipped and the lateinit error is thrown under the
         // label shown.
         LedgerScreens.throwLateinitError("uiEventObserver");
         throw null;
      }
   }
}
