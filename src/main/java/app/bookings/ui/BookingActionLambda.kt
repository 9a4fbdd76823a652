/*
 * Wraps one of four UI actions as a zero-argument function, so it can be passed wherever a `() ->
 * Unit` is expected; `invoke` only delegates to `perform`. The `kind` field picks the action. The
 * three untyped slots and `flag` mean different things for each kind, and `perform` casts them to
 * the types that kind needs. Kind 0 selects a posted bid and then runs a callback. Kind 1 collects
 * form state from two view models and launches a submit coroutine. Kind 2 toggles a language
 * dialog, and any other kind starts the phone-code and OTP requests.
 */
package app.bookings.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import addcontact.callbacks.ValueSetter
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.common.model.Vehicle
import com.brisaza.core.enums.BookingStatus
import com.brisaza.core.model.PostedBid
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.Customer
import com.brisaza.ledgercommon.model.SelectedLocationModel
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel
import app.digitize.task.DigitizeListSubmit
import app.digitize.task.DigitizeShipmentSubmit
import app.fragments2.LanguageFragment
import kotlinx.coroutines.launch
import language.ToggleOption
import messages.ToastUtils
import records.ParcelableRecordFour
import app.onboarding.signin.PhoneCodeTask
import app.onboarding.signin.RequestOtpTask
import java.io.File
import java.util.Locale

/**
 * `first`, `second` and `third` have no fixed type. Each branch of `perform` casts them, so a
 * caller must fill them to match `kind`, or the casts throw.
 */
class BookingActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
) : () -> Unit {

    /**
     * Builds kind 0, storing the bid in `first`, the callback in `second` and the fragment in
     * `third`.
     */
    constructor(bid: PostedBid?, callback: () -> Unit, flag: Boolean, fragment: BookingDetailFragment) : this(
        0,
        bid,
        callback,
        fragment,
        flag,
    )

    override fun invoke() {
        perform()
    }

    fun perform() {
        when (kind) {
            0 -> {
                // A null bid skips the selection, but the callback in `second` still runs
                // afterwards in every case.
                val bid = first as PostedBid?
                if (bid != null) {
                    val fragment = third as BookingDetailFragment
                    var value: Double? = null
                    // `value` carries the bid amount only once unloading is completed. For
                    // example, an UNLOADING_COMPLETED bid of 1200.0 passes 1200.0 to
                    // `onBidSelected`, while any other status passes null.
                    if (bid.bookingStatus.type == BookingStatus.UNLOADING_COMPLETED.type) {
                        value = bid.bidAmount
                    }

                    // Acknowledgement is set only for ACKNOWLEDGED bids when `flag` is false, and
                    // always before `onBidSelected` runs.
                    if (bid.bookingStatus == BookingStatus.ACKNOWLEDGED && !flag) {
                        fragment.getBookingDetailViewModel().setAcknowledged(true)
                    }
                    fragment.getBookingDetailViewModel().onBidSelected(bid, value)
                }
                (second as () -> Unit).invoke()
            }

            1 -> {
                val viewModel = first as DigitizeViewModel
                val ledgerCommonViewModel = second as LedgerCommonViewModel
                // The ledger id is taken from the receipt payer. These non-null casts throw if the
                // receipt, the locations or the description are not set yet.
                val payer = ledgerCommonViewModel.receiptState.value as Customer
                val ledgerId = payer.id
                val dropLocation = viewModel.dropLocation as SelectedLocationModel
                val pickupLocation = viewModel.pickupLocation as SelectedLocationModel
                val notes = ledgerCommonViewModel.descriptionState.value as String
                val cards = ledgerCommonViewModel.documentCards
                // Document cards 1, 2 and 3 carry the attached files
                val slipFile = cards.firstOrNull { it.id == 1 }?.document?.value as File?
                val invoiceFile = cards.firstOrNull { it.id == 2 }?.document?.value as File?
                val podFile = cards.firstOrNull { it.id == 3 }?.document?.value as File?
                val vehicle = ledgerCommonViewModel.selectedTripState.value as Vehicle?
                val vehicleId = vehicle?.vehicleId
                // The selected contact is passed through as it is, with no null check.
                val customer = viewModel.selectedContact
                // `third` is read only on this branch. It holds the record of documents to delete,
                // which only the list submit takes. The shipment submit gets the same fields
                // without it.
                if (flag) {
                    val deleteDocuments = third as ParcelableRecordFour
                    // Launching in `viewModelScope` ties the submit to the view model's lifetime,
                    // so it is cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch(
                        block = DigitizeListSubmit(
                            viewModel,
                            dropLocation,
                            pickupLocation,
                            customer,
                            notes,
                            ledgerId,
                            vehicleId,
                            deleteDocuments,
                            slipFile,
                            invoiceFile,
                            podFile,
                            null,
                        ),
                    )
                } else {
                    viewModel.viewModelScope.launch(
                        block = DigitizeShipmentSubmit(
                            viewModel,
                            dropLocation,
                            pickupLocation,
                            customer,
                            notes,
                            ledgerId,
                            vehicleId,
                            slipFile,
                            invoiceFile,
                            podFile,
                            null,
                        ),
                    )
                }
            }

            2 -> {
                // When `flag` is true, the dialog is skipped and the callback in `second` runs
                // instead.
                if (!flag) {
                    val expanded = third as MutableState<Boolean>
                    // The expanded state is flipped before the dialog opens. A collapsed state
                    // becomes true and opens the dialog with ON, and an expanded state becomes
                    // false and opens it with OFF.
                    if (!expanded.value) {
                        expanded.value = !expanded.value
                        LanguageFragment.showChangeLanguageDialog(
                            first as LanguageFragment,
                            ToggleOption.ON,
                            ValueSetter(expanded, 21),
                        )
                    } else {
                        expanded.value = !expanded.value
                        LanguageFragment.showChangeLanguageDialog(
                            first as LanguageFragment,
                            ToggleOption.OFF,
                            ValueSetter(expanded, 22),
                        )
                    }
                } else {
                    (second as () -> Unit).invoke()
                }
            }

            else -> {
                // When `flag` is true, the state in `first` becomes true and two coroutines start
                // in order. `launch` does not wait, so the OTP request is started without waiting
                // for the phone-code task to finish.
                if (flag) {
                    (first as MutableState<Boolean>).value = true
                    val viewModel = second as SignInViewModel
                    // The country code is uppercased with `Locale.ROOT`, so "in" becomes "IN"
                    // whatever the device locale.
                    val countryCode = third as MutableState<String>
                    viewModel.viewModelScope.launch(
                        block = PhoneCodeTask(viewModel, countryCode.value.uppercase(Locale.ROOT), null),
                    )
                    // `phoneNumber2` must hold a non-null String here, or the cast throws.
                    val phoneNumber = viewModel.phoneNumber2.value as String
                    // The OTP request receives the number formatted for the uppercased country
                    // code, not the raw input.
                    val formattedNumber = ToastUtils.formatPhoneNumber(phoneNumber, countryCode.value.uppercase(Locale.ROOT))
                    viewModel.viewModelScope.launch(
                        block = RequestOtpTask(viewModel, formattedNumber, null),
                    )
                } else {
                    (first as MutableState<Boolean>).value = false
                }
            }
        }
    }
}
