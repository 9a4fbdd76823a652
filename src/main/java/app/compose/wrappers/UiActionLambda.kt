/*
 * Serves as a zero-argument UI callback that carries two untyped parameters, a flag and a branch
 * number, and casts the parameters to whatever types the chosen branch needs. Branch 0 returns
 * true, and every other branch runs performAction and returns Unit. Its branches include closing a
 * sheet, toggling state and opening a create-transaction screen with an expense or revenue bundle.
 * Others record a picked bid, vehicle or shipment and then dismiss or navigate. Parameters of the
 * wrong type for a branch make the cast throw.
 */
package app.compose.wrappers

import actions.BidDetailActionLambda
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import app.compose.wrappers.ScrollDirectionLambda
import app.ui.SheetState
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.bookings.view.TripDetailFragment
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.model.Vehicle
import com.brisaza.core.model.PostedBid
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import f5.d_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.ComposeErrors
import app.bookings.ui2.DocumentUploadSheet
import androidx.navigation.NavigatorState

class UiActionLambda(
    val firstParam: Any,
    val secondParam: Any,
    val condition: Boolean,
    val branch: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * Builds branch 10, which falls to the fallback in performAction and wraps a
     * BidDetailActionLambda around the fragment.
     */
    constructor(
        firstParam: MutableState<Any?>,
        condition: Boolean,
        fragment: ShipmentBidDetailFragment
    ) : this(
        firstParam,
        fragment,
        condition,
        10
    )

    /**
     * Sets the same fields with the flag given first; only the argument order differs from the
     * primary constructor.
     */
    constructor(condition: Boolean, firstParam: Any, secondParam: Any, branch: Int) : this(
        firstParam,
        secondParam,
        condition,
        branch
    )

    override fun invoke(): Any {
        when (branch) {
            0 -> {
                val state = firstParam as ScreenState
                val callback = secondParam as d1.p_2
                // When the state is hidden, the callback's a() runs. When it is visible and
                // condition is false, the bridge's b() runs if the bridge is not null. When it is
                // visible and condition is true, nothing runs.
                val keyboardOpen = !condition
                if (!state.isVisible) {
                    callback.a()
                } else if (keyboardOpen) {
                    (state.bridge as v1.u1_2?)?.b()
                }
                // Branch 0 reports true whichever path ran.
                return true
            }
            else -> {
                performAction()
                return Unit
            }
        }
    }

    fun performAction() {
        when (branch) {
            1 -> {
                if (condition) {
                    val sheetState = firstParam as SheetState
                    // The sheet is closed only when the controller accepts the Closed change.
                    // close runs in a coroutine launched on the passed scope, so this call returns
                    // before the sheet finishes closing.
                    val isExpandedOrOpen = sheetState.controller.onStateChange(ScrollDirectionLambda.Closed) as Boolean
                    if (isExpandedOrOpen) {
                        (secondParam as CoroutineScope).launch { sheetState.close() }
                    }
                }
            }
            2 -> {
                if (condition) {
                    val viewModelStore = firstParam as d_2
                    val key = secondParam as String
                    val owner = viewModelStore.a
                    owner.b(key)
                }
            }
            3 -> (firstParam as NavigatorState).e(secondParam as u4.o_2)
            4 -> {
                // Runs only when condition is false and flips the Boolean. When the new value is
                // false, it also clears the view model's paymentState; when it is true,
                // paymentState is assigned its own value and does not change.
                if (!condition) {
                    val stateHolder = firstParam as MutableState<Any>
                    val boolValue = stateHolder.value as Boolean
                    stateHolder.value = !boolValue

                    val viewModel = secondParam as BookingsViewModel
                    viewModel.paymentState.value = if (stateHolder.value as Boolean) {
                        viewModel.paymentState.value
                    } else {
                        null
                    }
                }
            }
            5 -> {
                if (condition) {
                    // Both arms build the same bundle of pending bid and contact, and the flag
                    // only picks the entry type: EXPENSE when condition is true, REVENUE when it
                    // is false.
                    val fragment = firstParam as TripDetailFragment
                    val navAction = u4.a_2(com.brisaza.bookings.R.id.action_TripDetailFragment_to_createtransaction)
                    val entryBundle = Bundle()
                    val contact = secondParam as LedgerContact
                    entryBundle.putSerializable("entryType", SelectedEntryType.EXPENSE)
                    entryBundle.putParcelable("DIGITIZED_TRIP", fragment.viewModel.pendingBid.value as Parcelable?)
                    entryBundle.putParcelable("CUSTOMER_CONTACT", contact)
                    ComposeErrors.navigate(fragment, navAction, entryBundle)
                } else {
                    val fragment = firstParam as TripDetailFragment
                    val navAction = u4.a_2(com.brisaza.bookings.R.id.action_TripDetailFragment_to_createtransaction)
                    val entryBundle = Bundle()
                    val contact = secondParam as LedgerContact
                    entryBundle.putSerializable("entryType", SelectedEntryType.REVENUE)
                    entryBundle.putParcelable("DIGITIZED_TRIP", fragment.viewModel.pendingBid.value as Parcelable?)
                    entryBundle.putParcelable("CUSTOMER_CONTACT", contact)
                    ComposeErrors.navigate(fragment, navAction, entryBundle)
                }
            }
            6 -> {
                if (!condition) {
                    // When condition is false, the sheet's selected document is cleared. When it
                    // is true, the Boolean held in secondParam is flipped instead.
                    val bottomSheet = firstParam as DocumentUploadSheet
                    bottomSheet.selectedDocument.value = null
                } else {
                    val mutableState = secondParam as MutableState<Any>
                    mutableState.value = !(mutableState.value as Boolean)
                }
            }
            7 -> {
                if (!condition) {
                    val bottomSheet = firstParam as EntitySelectionSheet
                    bottomSheet.viewModel.setPostedBid(secondParam as PostedBid)
                    // Uses the bid's id as the selected index, or its bookingId when the id is 0;
                    // for example, id 0 with bookingId 42 gives 42.
                    var intervalValue = if ((secondParam as PostedBid).id != 0) (secondParam as PostedBid).id else (secondParam as PostedBid).bookingId
                    bottomSheet.viewModel.setSelectedIntervalIndex(intervalValue)
                    // dismissAllowingStateLoss closes the sheet even if its state has already been
                    // saved.
                    bottomSheet.dismissAllowingStateLoss()
                }
            }
            8 -> {
                if (!condition) {
                    val bottomSheet = firstParam as EntitySelectionSheet
                    // Works like branch 7 but with a vehicle, using vehicleId as the index, and
                    // does nothing when condition is true.
                    bottomSheet.viewModel.setSelectedVehicle(secondParam as Vehicle)
                    bottomSheet.viewModel.setSelectedIntervalIndex((secondParam as Vehicle).vehicleId)
                    bottomSheet.dismissAllowingStateLoss()
                }
            }
            9 -> {
                if (condition) {
                    val adda = firstParam as AddaFragment
                    // When condition is true, the shipment is stored on the view model before
                    // navigating to the detail screen. When it is false, selectShipment is called
                    // instead.
                    adda.addaViewModel.selectedShipment = secondParam as ShipmentModel
                    ComposeErrors.navigate(adda, u4.a_2(com.brisaza.trucker.R.id.action_AddaListing_to_ShipmentDetail), null)
                } else {
                    val adda = firstParam as AddaFragment
                    adda.selectShipment(secondParam as ShipmentModel)
                }
            }
            else -> {
                // Every branch not listed lands here, including 10 from the three-argument
                // constructor and 0 if performAction is called directly. The cast throws if
                // secondParam is not a ShipmentBidDetailFragment.
                b_2.Z1(
                    firstParam as MutableState<Any?>,
                    BidDetailActionLambda(condition, secondParam as ShipmentBidDetailFragment, 4)
                )
            }
        }
    }
}
