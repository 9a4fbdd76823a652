/*
 * Lets the user edit an existing ledger entry or settlement: its amount, linked documents and
 * description, then saves it through the dashboard view model. setupViews seeds the shared
 * description and wires observers that close the screen or toggle the toolbar spinner.
 * createComposeView hosts renderContent, which hands off to renderSettlementContent. Each branch
 * of renderSettlementContent builds the same form and differs only in where the entry comes from
 * and which save call runs. The by-hand overloads let plain code drive the composables with a
 * caller-supplied composer.
 */
package com.brisaza.ledger.settlement.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledger.R as LedgerR
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerCommonR
import com.brisaza.ledgercommon.model.DocumentCardData
import com.brisaza.ledgercommon.model.DocumentResponseDto
import dagger.hilt.android.AndroidEntryPoint
import documents.AddImageView
import javax.inject.Inject
import livedata.toLiveData
import app.ledger.ui6.EditSettlementDetailsFragmentBase
import app.ledger.ui6.EditSettlementNavigator
import toolbar.ToolbarPartnerEventsObserver
import app.report.customer.DescriptionSection
import java.util.Calendar

@AndroidEntryPoint
class EditSettlementDetailsFragment : EditSettlementDetailsFragmentBase() {
    /**
     * Supplied by Hilt once the fragment is attached, so it must not be read before then;
     * setupViews drives its loading indicator and listens to its events.
     */
    @Inject
    lateinit var toolbarPartnerEventsObserver: ToolbarPartnerEventsObserver
    /**
     * Compose state set to true when the attach action opens the navigator and reset to false on
     * each refresh event from the dashboard view model.
     */
    private var flag by mutableStateOf(false)

    // Holds the view model lazy itself; read through `.value` at each use
    private val ledgerCommonViewModel by lazy { activityViewModels<LedgerCommonViewModel>() }

    /**
     * Scoped to the ledger dashboard navigation graph, so this screen shares one instance with the
     * other destinations of that graph rather than getting its own.
     */
    val dashboardViewModel: LedgerDashboardViewModel by hiltNavGraphViewModels(LedgerR.id.navigation_ledger_dashboard)

    /**
     * Resets the shared common view model first, so leftover document cards and description from
     * an earlier edit are cleared before the new description is written.
     */
    override fun setupViews() {
        dashboardViewModel.selectedVehicle = null
        // `.value` resolves the activity-scoped view model, so every later read here and in the
        // composables reaches the same instance.
        val commonViewModel = ledgerCommonViewModel.value
        commonViewModel.reset()
        val ledgerDetails = dashboardViewModel.getLedgerDetails()
        val settlementDetailsState by dashboardViewModel.settlementDetailsState
        val settlementDetails = settlementDetailsState
        // Chooses the starting description; a settlement with notes "Fuel" gives "Fuel", while
        // missing notes or a missing ledger note give a single space rather than an empty string.
        val contentPlaceholder = if (dashboardViewModel.isSettlement()) {
            settlementDetails?.notes ?: " "
        } else {
            ledgerDetails?.note ?: " "
        }
        commonViewModel.description.value = contentPlaceholder

        // Shows the toolbar spinner at once; the loadingState observer below later switches it on
        // or off.
        toolbarPartnerEventsObserver.setLoading(true)
        // Any toolbar event closes the screen by popping one level off the navigation back stack.
        toolbarPartnerEventsObserver.events.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        // Every ledger event from the dashboard view model also pops the screen, which is how a
        // finished save leads back.
        dashboardViewModel.ledgerEvents.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
        dashboardViewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            toolbarPartnerEventsObserver.setLoading(isLoading)
        }
        dashboardViewModel.refreshEvents.observe(viewLifecycleOwner) {
            flag = false
        }
    }

    /**
     * Exposes the dashboard screen state as LiveData for the base fragment to observe.
     */
    override fun getLiveData() = toLiveData(dashboardViewModel.screenState)

    override fun createComposeView(enabled: Boolean) = ComposeView(requireContext()).apply {
        // Tears the composition down when the view tree's lifecycle owner is destroyed, so
        // remembered form state lives only as long as this fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            renderContent(dashboardViewModel)
        }
    }

    /**
     * The lists are passed as mutable so AddImageView may change them in place; callers keep them
     * in remember so those changes persist across recompositions.
     */
    @Composable
    fun renderDocumentsSection(
        addedImageList: List<DocumentCardData>,
        removedDocuments: MutableList<DocumentResponseDto>,
        documentsList: MutableList<DocumentResponseDto>,
        openBrasaTec: () -> Unit
    ) {
        // An Int argument to RoundedCornerShape is a percentage, so the corners are 12 percent of
        // the card's size.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12)
        ) {
            AddImageView(
                removedImageList = removedDocuments,
                addedImageList = addedImageList,
                documentList = documentsList,
                onAttachClick = openBrasaTec
            )
        }
    }

    /**
     * Both branches render the same content; the settlement branch first asks for account details
     * when the settlement state has both identifiers.
     */
    @Composable
    fun renderContent(ledgerDashboardViewModel: LedgerDashboardViewModel) {
        if (ledgerDashboardViewModel.isSettlement()) {
            val settlementDetailsState = ledgerDashboardViewModel.settlementDetailsState
            val transactionIdentifier = settlementDetailsState.value?.transactionIdentifier
            val accountId = settlementDetailsState.value?.accountId
            // This runs on every composition of renderContent, so loadAccountDetails is called
            // again each time it recomposes while both values are present.
            if (transactionIdentifier != null && accountId != null) {
                dashboardViewModel.loadAccountDetails(transactionIdentifier, accountId)
            }
            renderSettlementContent(ledgerDashboardViewModel)
        } else renderSettlementContent(ledgerDashboardViewModel)
    }

    /**
     * Draws the edit form; the settlement branch reads the ledgerDetails state and saves through
     * updateLedgerEntry, while the other branch uses getLedgerDetails and saveLedgerEntry. Nothing
     * renders while the entry is null.
     */
    @Composable
    fun renderSettlementContent(ledgerDashboardViewModel: LedgerDashboardViewModel) {
        // Remembered at 0L and passed unchanged to the update and save calls below.
        var selectedTransactionDate by remember { mutableStateOf(0L) }
        if (ledgerDashboardViewModel.isSettlement()) {
            val ledgerDetail = ledgerDashboardViewModel.ledgerDetails.value
            if (ledgerDetail != null) {
                val date = remember { mutableStateOf(ledgerDetail.transactionDate) }
                // The amount text starts as the whole-number part of the entry's amount, so 125.75
                // shows as "125".
                val amount = remember { mutableStateOf(ledgerDetail.amount.toInt().toString()) }
                val calendar = remember { mutableStateOf(Calendar.getInstance()) }
                val removedDocuments = remember { SnapshotStateList<DocumentResponseDto>() }
                Box(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen._16sdp))
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._12sdp))
                    ) {
                        // The entry type is REVENUE only when accountType is exactly "ASSET"; any
                        // other value, including null, gives EXPENSE.
                        b_2.a(
                            calendar,
                            if (ledgerDetail.accountType == "ASSET") SelectedEntryType.REVENUE else SelectedEntryType.EXPENSE,
                            amount
                        ) {}
                        // Shows an empty name when the entry has no entity; the click handler does
                        // nothing.
                        renderEntityLink(ledgerDetail.entityDto?.entityName ?: "") {}

                        // Only cards whose document is already set are shown, while the save call
                        // maps every card, so cards with a null document reach the view model as
                        // null entries.
                        val documents = ledgerCommonViewModel.value.documentCards.filter {
                            it.document.value != null
                        }
                        val entityDocuments = ledgerDetail.entityDocuments
                        if (entityDocuments != null) {
                            // remember has no keys, so this copy is seeded once from
                            // entityDocuments and keeps its own edits even if the entry's list
                            // later changes.
                            val documentsList = remember {
                                SnapshotStateList<DocumentResponseDto>().apply {
                                    addAll(entityDocuments)
                                }
                            }
                            // The attach action sets flag, then builds an EditSettlementNavigator
                            // for this fragment with 0 and invokes it.
                            renderDocumentsSection(
                                documents,
                                removedDocuments,
                                documentsList,
                                openBrasaTec = {
                                    flag = true
                                    EditSettlementNavigator(this@EditSettlementDetailsFragment, 0)()
                                }
                            )
                        }
                        // Displays the shared description; its callback clears it to an empty
                        // string in the common view model.
                        DescriptionSection(
                            ledgerCommonViewModel.value.description.value
                        ) {
                            ledgerCommonViewModel.value.description.value = ""
                        }
                    }
                    // Pinned to the bottom of the Box, above the column. The button is enabled
                    // only while the amount text parses as a number, so "12.5" enables it and ""
                    // or "12a" disables it.
                    b_2.r(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(dimensionResource(R.dimen._16sdp)),
                        stringResource(CommonR.string.continue_text),
                        ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(CommonR.color.primary_button_bg),
                            contentColor = colorResource(CommonR.color.white)
                        ),
                        RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                        enabled = amount.value.toDoubleOrNull() != null,
                        onClick = {
                            dashboardViewModel.updateLedgerEntry(
                                ledgerDetail,
                                amount.value,
                                selectedTransactionDate,
                                removedDocuments,
                                ledgerCommonViewModel.value.documentCards.map { it.document.value }
                            )
                        }
                    )
                }
            }
        } else {
            // Same form as the settlement branch, but the entry comes from getLedgerDetails and
            // the button saves through saveLedgerEntry.
            val ledgerDetail = ledgerDashboardViewModel.getLedgerDetails()
            if (ledgerDetail != null) {
                val date = remember { mutableStateOf(ledgerDetail.transactionDate) }
                val amount = remember { mutableStateOf(ledgerDetail.amount.toInt().toString()) }
                val calendar = remember { mutableStateOf(Calendar.getInstance()) }
                val removedDocuments = remember { SnapshotStateList<DocumentResponseDto>() }
                Box(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen._16sdp))
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._12sdp))
                    ) {
                        b_2.a(
                            calendar,
                            if (ledgerDetail.accountType == "ASSET") SelectedEntryType.REVENUE else SelectedEntryType.EXPENSE,
                            amount
                        ) {}
                        renderEntityLink(ledgerDetail.entityDto?.entityName ?: "") {}

                        val documents = ledgerCommonViewModel.value.documentCards.filter {
                            it.document.value != null
                        }
                        val entityDocuments = ledgerDetail.entityDocuments
                        if (entityDocuments != null) {
                            val documentsList = remember {
                                SnapshotStateList<DocumentResponseDto>().apply {
                                    addAll(entityDocuments)
                                }
                            }
                            renderDocumentsSection(
                                documents,
                                removedDocuments,
                                documentsList,
                                openBrasaTec = {
                                    flag = true
                                    EditSettlementNavigator(this@EditSettlementDetailsFragment, 0)()
                                }
                            )
                        }
                        DescriptionSection(
                            ledgerCommonViewModel.value.description.value
                        ) {
                            ledgerCommonViewModel.value.description.value = ""
                        }
                    }
                    b_2.r(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(dimensionResource(R.dimen._16sdp)),
                        stringResource(CommonR.string.continue_text),
                        ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(CommonR.color.primary_button_bg),
                            contentColor = colorResource(CommonR.color.white)
                        ),
                        RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
                        enabled = amount.value.toDoubleOrNull() != null,
                        onClick = {
                            dashboardViewModel.saveLedgerEntry(
                                ledgerDetail,
                                amount.value,
                                selectedTransactionDate,
                                removedDocuments,
                                ledgerCommonViewModel.value.documentCards.map { it.document.value }
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * A full-width clickable card showing the entity name; the tap goes straight to viewClick.
     */
    @Composable
    fun renderEntityLink(
        entityName: String,
        viewClick: () -> Unit
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { viewClick() },
            shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
        ) {
            Text(text = entityName)
        }
    }

    /** Set once the edit is saved (EditSettlementResultHandler). */
    val flagState = mutableStateOf(false)

    // The two contents as the decompiled EditSettlementComposable calls them, with the composer by hand.
    @JvmName("renderContentByHand")
    fun renderContent(viewModel: LedgerDashboardViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
        byHand(composer, changed) { renderContent(viewModel) }

    /**
     * Same by-hand entry point as the one above, for the form body alone.
     */
    @JvmName("renderSettlementContentByHand")
    fun renderSettlementContent(viewModel: LedgerDashboardViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
        byHand(composer, changed) { renderSettlementContent(viewModel) }

    @Suppress("UNCHECKED_CAST")
    private fun byHand(composer: androidx.compose.runtime.Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)

    /**
     * Title shown for this screen, read by the base fragment.
     */
    override fun getTitleResId() = LedgerCommonR.string.edit_settlement_details

    /**
     * Reports true to the base fragment for this screen.
     */
    override fun isAccountProfile() = true
}
