/*
 * Turns an integer index into one fixed navigation request and hands it to the injected navigator
 * callback as a (destination, arguments) pair. The destination is usually a directions object
 * built from an action id. Index 1 instead passes an SmsType value with an empty string, so the
 * callback must accept either form. Arguments are null, an empty Bundle, or a Bundle carrying one
 * flag or one preference type. The class is itself a no-argument function, so it can be stored
 * wherever a `() -> Unit` handler is expected, and calling it runs navigate.
 */
package app.cashbook.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import com.brisaza.cashbook.R
import com.brisaza.taltarix.enums.SmsType
import com.brisaza.trucker.dashboard.preference.enums.PreferencesBottomSheetType
import onboarding.SheetPresenter
import app.report.customer.ReportDefaults
import app.ledger.reports.ParcelableRecordOne
import app.ledger.reports.TextStyle

/**
 * navigator receives whatever each branch builds and decides what to do with it. index is fixed at
 * construction, so one instance always performs the same navigation.
 */
class NavigationAction(
    val navigator: (Any?, Any?) -> Unit,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        navigate()
    }
    fun navigate() {
        // Indices outside 0..23, including negatives, fall into else and open the preferences
        // sheet with SHIPMENT_TYPE, the same as index 23.
        when (index) {
            0 -> navigator(ActionOnlyNavDirections(R.id.action_cashBookFragment_to_cashBookReport), null)
            1 -> navigator(SmsType.REPORT, "")

            // Indices 2 and 3 share one action and differ only in the IS_PAYABLE flag: 2 puts
            // false and 3 puts true, so the target screen can tell which side to show from the
            // same destination.
            2 -> {
                navigator(
                    ActionOnlyNavDirections(com.brisaza.ledger.R.id.action_LedgerHome_to_payableReceivableFragment),
                    Bundle().apply { putBoolean("IS_PAYABLE", false) }
                )
            }

            3 -> {
                navigator(
                    ActionOnlyNavDirections(com.brisaza.ledger.R.id.action_LedgerHome_to_payableReceivableFragment),
                    Bundle().apply { putBoolean("IS_PAYABLE", true) }
                )
            }

            4 -> navigator(ActionOnlyNavDirections(com.brisaza.ledger.R.id.action_create_to_reminderBottomSheet), Bundle())
            // Indices 5, 6 and 10 all send the trip-selection action with an empty Bundle, so they
            // behave identically.
            5 -> navigator(
                ActionOnlyNavDirections(com.brisaza.ledgercommon.R.id.action_CreateTransaction_to_tripSelectionBottomSheet),
                Bundle()
            )

            6 -> navigator(
                ActionOnlyNavDirections(com.brisaza.ledgercommon.R.id.action_CreateTransaction_to_tripSelectionBottomSheet),
                Bundle()
            )

            7 -> navigator(ActionOnlyNavDirections(com.brisaza.ledgercommon.R.id.action_create_to_notes_sheet), Bundle())
            // Indices 0, 8 and 11 pass null instead of a Bundle, so the navigator has to handle
            // absent arguments.
            8 -> navigator(ActionOnlyNavDirections(com.brisaza.ledgercommon.R.id.action_createTransactionFragment_to_ExpenseTypeBottomSheet), null)
            9 -> navigator(ActionOnlyNavDirections(com.brisaza.ledgercommon.R.id.action_create_to_documents_sheet), Bundle())
            10 -> navigator(
                ActionOnlyNavDirections(com.brisaza.ledgercommon.R.id.action_CreateTransaction_to_tripSelectionBottomSheet),
                Bundle()
            )

            11 -> navigator(ActionOnlyNavDirections(com.brisaza.ledgercommon.R.id.action_CreateTransaction_to_vehicleEntitySelectionSheet), null)
            // Indices 12 to 14 take their directions from those objects rather than from a
            // resource id.
            12 -> navigator(ReportDefaults.DEFAULT_PAGE_CONFIG.directions(), Bundle())
            13 -> navigator(ParcelableRecordOne.Companion.directions(), Bundle())
            14 -> navigator(TextStyle.Companion.directions(), Bundle())

            // From 15 onward every branch opens the same preferences directions and differs only
            // in the SELECTED_PREFERENCE_TYPE value. Consecutive pairs share a type: 15 and 16
            // CAPACITY, 17 and 18 GOODS, 19 and 20 VEHICLE_NUMBER, 21 and 22 PRICE_PER_KM, 23 and
            // else SHIPMENT_TYPE.
            15 -> navigator(SheetPresenter.preferencesDirections(), Bundle().apply {
                putSerializable(
                    "SELECTED_PREFERENCE_TYPE",
                    PreferencesBottomSheetType.CAPACITY
                )
            })

            16 -> navigator(SheetPresenter.preferencesDirections(), Bundle().apply {
                putSerializable(
                    "SELECTED_PREFERENCE_TYPE",
                    PreferencesBottomSheetType.CAPACITY
                )
            })

            17 -> navigator(SheetPresenter.preferencesDirections(), Bundle().apply {
                putSerializable(
                    "SELECTED_PREFERENCE_TYPE",
                    PreferencesBottomSheetType.GOODS
                )
            })

            18 -> navigator(SheetPresenter.preferencesDirections(), Bundle().apply {
                putSerializable(
                    "SELECTED_PREFERENCE_TYPE",
                    PreferencesBottomSheetType.GOODS
                )
            })

            19 -> navigator(SheetPresenter.preferencesDirections(), Bundle().apply {
                putSerializable(
                    "SELECTED_PREFERENCE_TYPE",
                    PreferencesBottomSheetType.VEHICLE_NUMBER
                )
            })

            20 -> navigator(SheetPresenter.preferencesDirections(), Bundle().apply {
                putSerializable(
                    "SELECTED_PREFERENCE_TYPE",
                    PreferencesBottomSheetType.VEHICLE_NUMBER
                )
            })

            21 -> navigator(SheetPresenter.preferencesDirections(), Bundle().apply {
                putSerializable(
                    "SELECTED_PREFERENCE_TYPE",
                    PreferencesBottomSheetType.PRICE_PER_KM
                )
            })

            22 -> navigator(SheetPresenter.preferencesDirections(), Bundle().apply {
                putSerializable(
                    "SELECTED_PREFERENCE_TYPE",
                    PreferencesBottomSheetType.PRICE_PER_KM
                )
            })

            23 -> navigator(SheetPresenter.preferencesDirections(), Bundle().apply {
                putSerializable(
                    "SELECTED_PREFERENCE_TYPE",
                    PreferencesBottomSheetType.SHIPMENT_TYPE
                )
            })

            else -> navigator(SheetPresenter.preferencesDirections(), Bundle().apply {
                putSerializable(
                    "SELECTED_PREFERENCE_TYPE",
                    PreferencesBottomSheetType.SHIPMENT_TYPE
                )
            })
        }
    }
}
