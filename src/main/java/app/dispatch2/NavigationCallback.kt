/*
 * Adapts a one-argument callback into a no-argument function whose behaviour is fixed by index.
 * For every index except 1, invoke calls navigate, which passes the callback one argument chosen
 * by index: k1_2.M, an a_2 built from a navigation action resource id, or a SelectedEntryType
 * value. Index 1 instead creates an e_2, hands it to the callback and returns it. The callback's
 * own return value is never used.
 */
package app.dispatch2

import com.brisaza.banking.R
import com.brisaza.common.model.SelectedEntryType
import kotlin.jvm.internal.Lambda
import app.map.compose.e_2
import app.dispatch2.k1_2
import u4.a_2

/**
 * Zero is given to Lambda to match the no-argument invoke; index and callback are set once and
 * read on each call.
 */
class NavigationCallback(val index: Int, val callback: (Any?) -> Any?) : Lambda<Any>(0), () -> Any {

    /**
     * Indexes 0 and 2 to 28 have their own branches. navigate has no branch for 1, so a direct
     * call with index 1, or with any index below 0 or above 28, takes the else branch.
     */
    fun navigate() {
        when (index) {
            0 -> {
                // Only index 0 passes this constant rather than an a_2 or a SelectedEntryType.
                callback.invoke(k1_2.M)
            }

            2 -> {
                // Several indexes pass equal arguments: 2, 3 and 4 share this action id, as do 5
                // and 6, 19 to 22, and 23 and 24.
                callback.invoke(a_2(R.id.action_BankAccountCNICFragment_to_imageSelectionSheet))
            }

            3 -> {
                callback.invoke(a_2(R.id.action_BankAccountCNICFragment_to_imageSelectionSheet))
            }

            4 -> {
                callback.invoke(a_2(R.id.action_BankAccountCNICFragment_to_imageSelectionSheet))
            }

            5 -> {
                // Indexes 5 to 9 take their action ids from the cashbook module's R class, unlike
                // 2 to 4, which use the banking R imported at the top.
                callback.invoke(a_2(com.brisaza.cashbook.R.id.action_entry_to_trip_sheet))
            }

            6 -> {
                callback.invoke(a_2(com.brisaza.cashbook.R.id.action_entry_to_trip_sheet))
            }

            7 -> {
                callback.invoke(a_2(com.brisaza.cashbook.R.id.action_entry_to_category_sheet))
            }

            8 -> {
                callback.invoke(a_2(com.brisaza.cashbook.R.id.action_entryFragment_to_imageSelectionSheet))
            }

            9 -> {
                callback.invoke(a_2(com.brisaza.cashbook.R.id.action_entryFragment_to_imageDisplayDialogFragment))
            }

            10 -> {
                // Indexes 10 to 18 pass a SelectedEntryType; SETTLEMENT repeats at 13, 15 and 17,
                // and TRIP at 14 and 16.
                callback.invoke(SelectedEntryType.CLOSE)
            }

            11 -> {
                callback.invoke(SelectedEntryType.EXPENSE)
            }

            12 -> {
                callback.invoke(SelectedEntryType.REVENUE)
            }

            13 -> {
                callback.invoke(SelectedEntryType.SETTLEMENT)
            }

            14 -> {
                callback.invoke(SelectedEntryType.TRIP)
            }

            15 -> {
                callback.invoke(SelectedEntryType.SETTLEMENT)
            }

            16 -> {
                callback.invoke(SelectedEntryType.TRIP)
            }

            17 -> {
                callback.invoke(SelectedEntryType.SETTLEMENT)
            }

            18 -> {
                callback.invoke(SelectedEntryType.LOANBOOK)
            }

            19 -> {
                callback.invoke(a_2(com.brisaza.customer.R.id.action_AddCustomerFragment_to_imageSelectionSheet))
            }

            20 -> {
                callback.invoke(a_2(com.brisaza.customer.R.id.action_AddCustomerFragment_to_imageSelectionSheet))
            }

            21 -> {
                callback.invoke(a_2(com.brisaza.customer.R.id.action_AddCustomerFragment_to_imageSelectionSheet))
            }

            22 -> {
                callback.invoke(a_2(com.brisaza.customer.R.id.action_AddCustomerFragment_to_imageSelectionSheet))
            }

            23 -> {
                callback.invoke(a_2(com.brisaza.customer.R.id.action_EditCustomerFragment_to_imageSelectionSheet))
            }

            24 -> {
                callback.invoke(a_2(com.brisaza.customer.R.id.action_EditCustomerFragment_to_imageSelectionSheet))
            }

            25 -> {
                // Indexes 25 to 28 and the else branch use action ids from the digitize module's R
                // class.
                callback.invoke(a_2(com.brisaza.digitize.R.id.action_Digitize_to_notesBottomSheet))
            }

            26 -> {
                callback.invoke(a_2(com.brisaza.digitize.R.id.action_Digitize_to_goodsSelectionSheet))
            }

            27 -> {
                callback.invoke(a_2(com.brisaza.digitize.R.id.action_Digitize_to_vehicleEntitySelectionSheet))
            }

            28 -> {
                callback.invoke(a_2(com.brisaza.digitize.R.id.digitize_to_assignFleet))
            }

            else -> {
                // Reached by any index not matched above, which includes 1 and out-of-range
                // values.
                callback.invoke(a_2(com.brisaza.digitize.R.id.action_Digitize_to_documentsBottomSheet))
            }
        }
    }

    /**
     * Returns Unit for every index except 1, where the result is the e_2 instance after the
     * callback has seen it.
     */
    override fun invoke(): Any {
        when (index) {
            0 -> {
                navigate()
                return Unit
            }

            // The only branch that skips navigate and returns a value other than Unit.
            1 -> {
                // Builds a new instance, lets the callback configure it and returns it
                return e_2().also {
                    // The callback runs before the return, so any setup it does on the instance is
                    // visible to the caller of invoke.
                    callback.invoke(it)
                }
            }

            2 -> {
                navigate()
                return Unit
            }

            3 -> {
                navigate()
                return Unit
            }

            4 -> {
                navigate()
                return Unit
            }

            5 -> {
                navigate()
                return Unit
            }

            6 -> {
                navigate()
                return Unit
            }

            7 -> {
                navigate()
                return Unit
            }

            8 -> {
                navigate()
                return Unit
            }

            9 -> {
                navigate()
                return Unit
            }

            10 -> {
                navigate()
                return Unit
            }

            11 -> {
                navigate()
                return Unit
            }

            12 -> {
                navigate()
                return Unit
            }

            13 -> {
                navigate()
                return Unit
            }

            14 -> {
                navigate()
                return Unit
            }

            15 -> {
                navigate()
                return Unit
            }

            16 -> {
                navigate()
                return Unit
            }

            17 -> {
                navigate()
                return Unit
            }

            18 -> {
                navigate()
                return Unit
            }

            19 -> {
                navigate()
                return Unit
            }

            20 -> {
                navigate()
                return Unit
            }

            21 -> {
                navigate()
                return Unit
            }

            22 -> {
                navigate()
                return Unit
            }

            23 -> {
                navigate()
                return Unit
            }

            24 -> {
                navigate()
                return Unit
            }

            25 -> {
                navigate()
                return Unit
            }

            26 -> {
                navigate()
                return Unit
            }

            27 -> {
                navigate()
                return Unit
            }

            28 -> {
                navigate()
                return Unit
            }

            else -> {
                navigate()
                return Unit
            }
        }
    }


}
