/*
 * Runs one of three click actions chosen by kind, which only the secondary constructors set: 0 for
 * a booking bid, 1 for a ledger detail and 2 for sign-up. Each constructor packs its own arguments
 * into the untyped slots first, second and third, and invoke casts them back in the same order, so
 * a constructor and its branch must change together. Kinds 0 and 2 pass state and a
 * MultiCaseActionLambda to b_2.Z1. Kind 1 either raises state or navigates through a supplied
 * callback with a serialized bundle.
 */
package app.bookings.ui

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.core.model.PostedBid
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.SettleEntryRequest
import com.brisaza.ledgercommon.model.SettlementScreenEntryType
import com.brisaza.ledgercommon.model.SettlementType
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel
import app.ui.errors.toTransactionScreenData
import app.ledger.ui4.ActionToSettlementEntryFragment
import app.ui.MultiCaseActionLambda

// Click handler shared by the booking detail, ledger detail and sign-up screens; kind selects the screen.
class ActionLambda private constructor(
    val kind: Int,
    val state: MutableState<Boolean>,
    val flag: Boolean,
    val otherState: State<*>,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : () -> Unit {

    /**
     * Kind 0: the slots hold bid, model and fragment. otherState must be mutable because the kind
     * 0 branch casts it to MutableState.
     */
    constructor(
        state: MutableState<Boolean>,
        bid: PostedBid,
        model: BookingsViewModel,
        flag: Boolean,
        otherState: MutableState<*>,
        fragment: BookingDetailFragment,
    ) : this(0, state, flag, otherState, bid, model, fragment)

    /**
     * Kind 2, although it is declared second: the slots hold the sign-up view model, extraState
     * and action, and the else branch reads them back in that order.
     */
    constructor(
        state: MutableState<Boolean>,
        flag: Boolean,
        otherState: MutableState<*>,
        model: SignUpViewModel,
        extraState: MutableState<*>,
        action: () -> Unit,
    ) : this(2, state, flag, otherState, model, extraState, action)

    /**
     * Kind 1: first holds the navigate callback, second the dashboard view model and third the
     * response. otherState is only read, so a read-only State is enough.
     */
    constructor(
        otherState: State<*>,
        state: MutableState<Boolean>,
        flag: Boolean,
        navigate: (NavDirections, Bundle) -> Unit,
        model: LedgerDashboardViewModel,
        response: LedgerDetailsResponse,
    ) : this(1, state, flag, otherState, navigate, model, response)

    override fun invoke() {
        // Only kind 2 reaches the else branch, because the private constructor is only ever called
        // with 0, 1 or 2.
        when (kind) {
            0 -> {
                val mutableState = this.state;
                val postedBid = first as PostedBid
                val bookingsViewModel = second as BookingsViewModel
                b_2.Z1(
                    mutableState,
                    MultiCaseActionLambda(
                        postedBid,
                        bookingsViewModel,
                        flag,
                        otherState as MutableState<*>,
                        third as BookingDetailFragment,
                        1,
                    )
                )
            }

            1 -> {
                // A true otherState takes precedence: it sets state to true and no navigation
                // happens. A false or non-Boolean value goes on to the flag check.
                if (otherState.value == true) {
                    state.value = true
                } else {
                    // A true flag opens settlement categories with the transaction screen data; a
                    // false flag opens direct settlement entry.
                    if (flag) {
                        (first as (NavDirections, Bundle) -> Unit).invoke(
                            ActionOnlyNavDirections(R.id.action_ledgerExpenseAndRevenueDetailsFragment_to_settlementCategoriesFragment),
                            Bundle().apply {
                                putSerializable(
                                    "TAG_TRANSACTION_SCREEN_DATA",
                                    (third as LedgerDetailsResponse).toTransactionScreenData(null),
                                )
                            })
                    } else {
                        val vmLives =
                            (second as LedgerDashboardViewModel).settlementType;
                        val ledgerDetailsResponse = third as LedgerDetailsResponse;
                        // EXPENSE and LIABILITY accounts are payable, and a null account type is
                        // treated as EXPENSE. Every other account type is receivable.
                        val type =
                            if ((ledgerDetailsResponse.accountType ?: "EXPENSE") == "EXPENSE" ||
                                ledgerDetailsResponse.accountType == "LIABILITY"
                            ) {
                                SettlementType.PAYABLE
                            } else {
                                SettlementType.RECEIVABLE
                            }
                        // The settlement type is stored on the dashboard view model before the
                        // navigate callback is invoked.
                        vmLives.value = type
                        (first as (ActionToSettlementEntryFragment, Bundle) -> Unit).invoke(
                            ActionToSettlementEntryFragment(null),
                            Bundle().apply {
                                // The request's account type uses the same EXPENSE default as the
                                // type choice above, so a null account type yields an EXPENSE
                                // request marked PAYABLE. The amount is the unsettled remainder:
                                // for example, an amount of 500 with 200 settled gives 300.
                                putSerializable(
                                    "SETTLE_ENTRY_REQUEST",
                                    SettleEntryRequest(
                                        ledgerDetailsResponse.accountType ?: "EXPENSE",
                                        ledgerDetailsResponse.entityDto?.entityTypeName?.let {
                                            // Keeps the second underscore-separated part of the
                                            // entity type name, so A_B_C gives B. A null entity or
                                            // name gives an empty string.
                                            it.split('_')[1]
                                        } ?: "",
                                        ledgerDetailsResponse.entityDto?.entityName ?: "",
                                        ledgerDetailsResponse.transactionIdentifier ?: "",
                                        (ledgerDetailsResponse.amount - ledgerDetailsResponse.settledAmount).toInt(),
                                        ledgerDetailsResponse.ledgerName,
                                        SettlementScreenEntryType.DIRECT_SETTLEMENT
                                    )
                                )
                            }
                        )
                    }
                }
            }

            else -> {
                // Makes the same handoff as kind 0, but with case number 8 and the sign-up
                // arguments.
                b_2.Z1(
                    this.state, MultiCaseActionLambda(
                        this.flag,
                        this.otherState as MutableState<*>,
                        this.first as SignUpViewModel,
                        this.second as MutableState<*>,
                        this.third as () -> Unit,
                        8
                    )
                )
            }

        }
    }
}
