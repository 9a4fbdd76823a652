/*
 * Finds the first shipment in the shipment view model's list whose id equals the navigation
 * argument shipmentId converted to an Integer. If one is found, it selects that shipment on the
 * AddaFragment and sets the Adda view model's refreshing flag to true. create rebinds the fragment
 * to a new continuation, and invoke runs that copy once with Unit.
 */
package app.adda.compose;

import com.brisaza.common.model.ShipmentModel;
import com.brisaza.trucker.dashboard.adda.view.AddaFragment;
import app.di2.ComposeCoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import strings.ShipmentIdUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;

public final class SelectShipmentCoroutine extends SuspendLambda implements Function2 {

    public final AddaFragment fragment;

    public SelectShipmentCoroutine(AddaFragment addaFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = addaFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectShipmentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectShipmentCoroutine selectShipmentCoroutine = (SelectShipmentCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectShipmentCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        int i = AddaFragment.stableFlag;
        AddaFragment addaFragment = fragment;
        // The list is walked in order and the first match ends the search, so duplicate ids
        // resolve to the earliest entry.
        Iterator it = ((List) addaFragment.getShipmentViewModel().getShipmentList()).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                ShipmentModel shipmentModel = (ShipmentModel) next;
                int shipmentId = shipmentModel.getShipmentId();
                // Converted again on every pass; a null result never matches, so the loop runs to
                // the end and selects nothing.
                Integer navShipmentId = ShipmentIdUtils.toIntOrNull(addaFragment.getNavArgs().shipmentId);
                // Example: if the argument converts to 42, the first shipment whose getShipmentId
                // returns 42 is chosen.
                if (navShipmentId != null && shipmentId == navShipmentId.intValue()) {
                    obj = next;
                    break;
                }
            } else {
                // An exhausted list leaves obj null, which skips the selection below.
                obj = null;
                break;
            }
        }
        ShipmentModel shipmentModel2 = (ShipmentModel) obj;
        if (shipmentModel2 != null) {
            addaFragment.getShipmentViewModel();
            String str = addaFragment.getNavArgs().deepLinkType;
            addaFragment.selectShipment(shipmentModel2);
            addaFragment.getAddaViewModel().refreshing.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
