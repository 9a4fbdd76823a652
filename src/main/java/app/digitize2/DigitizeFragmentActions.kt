package app.digitize2

import android.os.Parcelable
import com.brisaza.common.deeplink.GuestLoginSignUpScreenType
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.digitize.view.DigitizeFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.ledgercommon.model.DropdownModel
import dropdown.DropdownSheet
import factories.LazyFactoryProducer
import navgraph.BackStackEntryProducer
import producers.LazyEntryProducer
import support.UiSupport

/**
 * Variants 0, 1, 6 and 7 act and return Unit. Variants 2 and 5 return a lazy view model, and 3 and
 * 4 return a flag. Any other value returns the digitized trip.
 */
class DigitizeFragmentActions(@JvmField val fragment: DigitizeFragment, @JvmField val variant: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (variant) {
            0, 1, 6, 7 -> { run(); return Unit }
            2, 5 -> return viewModelLazy()
            3, 4 -> return readFlowFlag()
            else -> {
                val arguments = fragment.arguments
                // Yields null when arguments are absent, the key is missing, or the value is not a
                // DigitizeShipmentRequest.
                val parcelable: Parcelable? = arguments?.getParcelable("DIGITIZED_TRIP")
                return parcelable as? DigitizeShipmentRequest
            }
        }
    }

    // View model scoped to the current navigation graph
    fun viewModelLazy(): Lazy<*> {
        // Variant 2 yields CommonViewModel and any other yields LedgerCommonViewModel. The graph
        // id is read now, but the back stack entry is resolved lazily. That one lazy entry feeds
        // all three producers.
        when (variant) {
            2 -> {
                val graphId = UiSupport.findNavController(fragment).currentGraph().id
                val entryProducer = BackStackEntryProducer(fragment, graphId, 8)
                val backStackEntry = lazy(entryProducer)
                val storeProducer = LazyEntryProducer(backStackEntry, 26)
                return com.facebook.imageutils.c_2.k(fragment, CommonViewModel::class, storeProducer,
                        LazyEntryProducer(backStackEntry, 27), LazyFactoryProducer(fragment, backStackEntry, 18))
            }
            else -> {
                val graphId = UiSupport.findNavController(fragment).currentGraph().id
                val entryProducer = BackStackEntryProducer(fragment, graphId, 9)
                val backStackEntry = lazy(entryProducer)
                val storeProducer = LazyEntryProducer(backStackEntry, 28)
                return com.facebook.imageutils.c_2.k(fragment, LedgerCommonViewModel::class, storeProducer,
                        LazyEntryProducer(backStackEntry, 29), LazyFactoryProducer(fragment, backStackEntry, 19))
            }
        }
    }

    fun readFlowFlag(): Boolean {
        when (variant) {
            3 -> {
                val arguments = fragment.arguments
                // Absent arguments or a missing key both give false.
                return arguments?.getBoolean("BOOKING_OR_HOME_ADD_TRIP_FLOW", false) ?: false
            }
            else -> {
                val arguments = fragment.arguments
                return arguments?.getBoolean("EXPENSE_REVENUE_ADD_TRIP_FLOW", false) ?: false
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun run() {
        when (variant) {
            0 -> {
                // Both guest routes append the BOOKING screen type.
                fragment.navigationRouter.navigate("custom://GUEST_USER_LOGIN/" + GuestLoginSignUpScreenType.BOOKING.type)
            }
            1 -> {
                fragment.navigationRouter.navigate("custom://GUEST_USER_SIGN_UP/" + GuestLoginSignUpScreenType.BOOKING.type)
            }
            6 -> {
                // dropdownMode is set before the sheet is shown, so it receives the new value.
                // Variant 6 passes false and other values pass true.
                fragment.dropdownMode.value = false
                val childFragmentManager = fragment.childFragmentManager
                // dropdownOptions must hold a non-null ArrayList, or this cast throws.
                val value = fragment.viewModel.dropdownOptions.value as ArrayList<DropdownModel>
                DropdownSheet.show(childFragmentManager, value, fragment.dropdownMode.value)
            }
            else -> {
                fragment.dropdownMode.value = true
                val childFragmentManager = fragment.childFragmentManager
                val value = fragment.viewModel.dropdownOptions.value as ArrayList<DropdownModel>
                DropdownSheet.show(childFragmentManager, value, fragment.dropdownMode.value)
            }
        }
    }
}
