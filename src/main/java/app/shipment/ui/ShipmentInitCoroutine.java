/*
 * Body of a coroutine that starts the shipment screen's data work through the fragment's view
 * model. It first calls loadBidHistory, then launches a FetchBidsByStatus action, then a
 * PendingShipmentsLoader action. create copies the captured fragment into a fresh instance. invoke
 * builds that copy, runs its body once and returns Unit.
 */
package app.shipment.ui;

import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment;
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel;
import app.di2.ComposeCoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import shipment.bid.FetchBidsByStatus;
import shipment.bid.PendingShipmentsLoader;

/**
 * Loads the bid history and starts the bid and pending shipment loaders of the fragment's view model.
 */
public final class ShipmentInitCoroutine extends SuspendLambda implements Function2 {
   public final ShipmentFragment fragment;

   public ShipmentInitCoroutine(ShipmentFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ShipmentInitCoroutine(fragment, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The scope passed in is only cast; the body uses the fragment captured at construction, not
      // the scope.
      ShipmentInitCoroutine coroutine = (ShipmentInitCoroutine) create((CoroutineScope) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeCoroutineUtils.throwOnFailure(result);
      ShipmentFragment fragment = this.fragment;
      // getViewModel is called again before each step rather than once and reused.
      fragment.getViewModel().loadBidHistory();
      ShipmentViewModel model = fragment.getViewModel();
      // Each action is built with the model it acts on and a null continuation, then handed to
      // that model's launchAction.
      model.launchAction(new FetchBidsByStatus(model, null));
      ShipmentViewModel pendingModel = fragment.getViewModel();
      pendingModel.launchAction(new PendingShipmentsLoader(pendingModel, null));
      return Unit.INSTANCE;
   }
}
