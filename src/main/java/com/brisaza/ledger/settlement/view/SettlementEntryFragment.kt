/*
 * Hosts the settlement entry screen as a Compose view. The view is backed by the fragment's own
 * states, a ledger-common view model, and a dashboard view model shared across the ledger
 * dashboard navigation graph. setupViews resets the shared selections and the entry fields, then
 * binds observers to the view lifecycle for loading, contact and answer events. The direct
 * settlement and settle-now answers arrive on the dashboard's tourEventsView and
 * snackbarEventsView. isEditableEntry gets its answer from the entry request, or else from the
 * dashboard's settlement type.
 */
package com.brisaza.ledger.settlement.view

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import com.brisaza.common.model.PaymentFilterTypes
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.SettleEntryRequest
import com.brisaza.ledgercommon.model.SettlementScreenEntryType
import com.brisaza.ledgercommon.model.SettlementType
import app.view.ViewCompositionStrategies
import flowutil.toLiveData
import app.ledger.ui6.HiltSettlementEntryFragment
import app.ledger.ui6.ObserverFunctionAdapter
import app.ledger.ui6.SettlementContactResolver
import app.ledger.ui6.SettlementEntryArgsLambda
import app.ledger.ui6.SettlementEntryFragmentArgs
import app.ledger.ui6.SettlementLoadingObserver2
import app.ledger.ui6.SettlementResourceObserver
import app.ledger.ui6.SettlementSuccessObserver
import app.evsavan.FormStateViewModel

class SettlementEntryFragment : HiltSettlementEntryFragment() {
    /**
     * Must be assigned before setupViews runs, which reads it first; reading an unassigned
     * lateinit throws.
     */
    lateinit var toolbarPartnerEventsObserver: FormStateViewModel

    /**
     * Scoped to the dashboard navigation graph, so its selections and filters outlive this screen
     * and are shared with the graph's other screens.
     */
    val dashboardModel: LedgerDashboardViewModel by
        hiltNavGraphViewModels(R.id.navigation_ledger_dashboard)

    /**
     * Holds a Lazy inside the delegate; commonModel unwraps it with .value on each read.
     */
    val ledgerCommonViewModel: Lazy<LedgerCommonViewModel> by lazy(SettlementEntryArgsLambda(this, 1))

    val toggleState = mutableStateOf(false)
    val textState = mutableStateOf("")
    val countState = mutableStateOf(0)

    /**
     * When this is null, isDirectSettlement is false, so isEditableEntry falls back to the
     * dashboard's settlementType.
     */
    val settleEntryRequest: SettleEntryRequest? by lazy(SettlementEntryArgsLambda(this, 0))

    // The settlement's answer: direct settlement's data, and whether a save went through.
    val successData = mutableStateOf<Any?>(null)
    val isSuccess = mutableStateOf(false)
    val navArgs: SettlementEntryFragmentArgs by navArgs()

    private val commonModel: LedgerCommonViewModel
        get() = ledgerCommonViewModel.value


    override fun getLiveData(): LiveData<Any>? =
        toLiveData(dashboardModel.loadingState)


    override fun setupViews() {

        toolbarPartnerEventsObserver.setStepFour(true)

        toolbarPartnerEventsObserver.stepSixActionRead.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(
                6,
                SettlementLoadingObserver2(this, 0)
            )
        )

        val commonModel: LedgerCommonViewModel = commonModel
        // Cleared before the defaults load, so an amount or documents left from an earlier entry
        // do not carry into this one.
        commonModel.amountState.value = ""
        commonModel.clearDocuments()

        commonModel.loadDefaultEntities()

        val viewModel = dashboardModel
        // The shared model keeps earlier picks, so the contacts are cleared and the payment filter
        // goes back to BOTH on each setup.
        viewModel.selectedSupplier.value = null
        viewModel.selectedCustomer.value = null
        viewModel.paymentFilter.value = PaymentFilterTypes.BOTH

        toLiveData(commonModel.loadingStateAlias)
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(
                    6,
                    SettlementLoadingObserver2(this, 1)
                )
            )


        commonModel.contactsEvent
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(
                    6,
                    SettlementContactResolver(this)
                )
            )

        // tourEventsView is the dashboard's directSettleResult; snackbarEventsView below is its
        // settleNowResult.
        dashboardModel.tourEventsView.observe(viewLifecycleOwner,
            ObserverFunctionAdapter(6,
                SettlementResourceObserver(this)
            )
        )

        dashboardModel.snackbarEventsView
            .observe(viewLifecycleOwner,
                ObserverFunctionAdapter(6,
                    SettlementSuccessObserver(this)
                )
            )

    }

    override fun createComposeView(enabled: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategies.disposeStrategy)

            setContent {
                // The screen receives the fragment itself, so it reads these states and view
                // models directly.
                SettlementEntryScreen(enabled, this@SettlementEntryFragment)
            }

        }
    }


    override fun getTitleResId(): Int = com.brisaza.common.R.string.settlement
    override fun isAccountProfile(): Boolean = true


    /**
     * For a direct settlement, REVENUE or ASSET gives false and LIABILITY gives true. Otherwise
     * the result is false only while settlementType is RECEIVABLE, which is its initial value.
     */
    fun isEditableEntry(): Boolean {
        val request: SettleEntryRequest? = settleEntryRequest
        return if (Companion.isDirectSettlement(request))
            !(request?.accountType == "REVENUE" || request?.accountType == "ASSET")
        else
            dashboardModel.settlementType
                .value !== SettlementType.RECEIVABLE
    }



    companion object {

        /**
         * A null request gives false.
         */
        @JvmStatic
        fun isDirectSettlement(request: SettleEntryRequest?): Boolean {

            return request?.settlementScreenType ==
                    SettlementScreenEntryType.DIRECT_SETTLEMENT

        }
    }

}
