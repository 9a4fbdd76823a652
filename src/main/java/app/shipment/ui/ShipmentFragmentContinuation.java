/*
 * Holds the resume state of ShipmentFragment.scrollToShipment. On resume it stores the result,
 * marks label and calls that method again with itself as the continuation.
 */
package app.shipment.ui;

import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes {@link ShipmentFragment#scrollToShipment} after a suspension.
 */
public final class ShipmentFragmentContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ShipmentFragment fragment;

   public ShipmentFragmentContinuation(ShipmentFragment fragment, Continuation completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // Every other argument is null here. The method's return value is passed back unchanged.
      return ShipmentFragment.scrollToShipment(fragment, null, null, null, this);
   }
}
