/*
 * Scans the repository's snapshot items for the first whose shipment id equals the navigation
 * argument shipmentId. For a non-null match it stores that shipment and the deepLinkType label in
 * the Adda view model, navigates from the listing to shipment detail and sets refreshing to true.
 * create rebinds the repository and fragment to a new continuation, and invoke runs that copy once
 * with Unit.
 */
package app.adda.compose;

import com.brisaza.common.model.ShipmentModel;
import com.brisaza.trucker.dashboard.adda.view.AddaFragment;
import app.di2.ComposeCoroutineUtils;
import app.ledger.ui.LedgerScreens;
import app.ui.lazy.AddaRepository;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import q5.ComposeErrors;
import app.navigation.NavAction;
import strings.ShipmentIdUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShipmentNavigationCoroutine extends SuspendLambda implements Function2 {
    public final AddaRepository repository;
    public final AddaFragment fragment;

    public ShipmentNavigationCoroutine(AddaRepository addaRepository, AddaFragment addaFragment, Continuation continuation) {
        super(2, continuation);
        this.repository = addaRepository;
        this.fragment = addaFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShipmentNavigationCoroutine(this.repository, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShipmentNavigationCoroutine shipmentNavigationCoroutine = (ShipmentNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shipmentNavigationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        for (Object obj2 : repository.snapshotItems()) {
            ShipmentModel shipmentModel = (ShipmentModel) obj2;
            Integer shipmentId = null;
            // A null item gives a null id for the comparison below.
            if (shipmentModel != null) {
                shipmentId = new Integer(shipmentModel.getShipmentId());
            }
            int i = AddaFragment.stableFlag;
            // The argument is converted again for every item, and the first item for which
            // equalsNullSafe holds ends the loop.
            if (LedgerScreens.equalsNullSafe(shipmentId, ShipmentIdUtils.toIntOrNull(fragment.getNavArgs().shipmentId))) {
                ShipmentModel shipmentModel2 = (ShipmentModel) obj2;
                // A matching item that is null ends the scan without storing anything or
                // navigating.
                if (shipmentModel2 != null) {
                    int i2 = AddaFragment.stableFlag;
                    // The shipment and label are written to the view model before navigation is
                    // requested, and refreshing is raised last.
                    fragment.getAddaViewModel().shipment = shipmentModel2;
                    fragment.getAddaViewModel().label = fragment.getNavArgs().deepLinkType;
                    ComposeErrors.navigateSafely(fragment, new NavAction(com.brisaza.trucker.R.id.action_AddaListing_to_ShipmentDetail), null);
                    fragment.getAddaViewModel().refreshing.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
        // With no match, the view model and navigation stay untouched.
        return Unit.INSTANCE;
    }
}
