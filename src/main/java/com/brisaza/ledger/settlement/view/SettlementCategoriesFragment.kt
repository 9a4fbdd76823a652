/*
 * Shows a paged list of transactions with checkboxes so the user can pick which ones to tag
 * against a settlement amount. The paged items come from the nav-graph-scoped
 * LedgerDashboardViewModel. Each row's checkbox writes to a shared selection map, and each
 * composition of a row reconciles the fragment-level transactions list with that map, so the list
 * always holds the rows currently ticked. The bottom area sums the selected amounts and sends the
 * list to viewModel.tagTransactions. It then listens for the tagging-successful snackbar event to
 * move on to markAsSettledFragment. navigateBack picks which destination to pop to from the flags
 * in the screen arguments.
 */
package com.brisaza.ledger.settlement.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.ledger.R as LedgerR
import com.brisaza.ledger.model.TagTransactionsScreenData
import com.brisaza.ledger.model.TransactionIdentifiers
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.R as LedgerCommonR
import components.TaggedAmountSummary
import holders.SlotHolder as UiEventObserver
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ledger.ui6.HiltSettlementCategoriesFragment
import app.evsavan.FormStateViewModel as ToolbarPartnerEventsObserver

class SettlementCategoriesFragment : HiltSettlementCategoriesFragment() {

    @Inject
    lateinit var uiEventObserver: UiEventObserver

    @Inject
    lateinit var toolbarPartnerEventsObserver: ToolbarPartnerEventsObserver

    val viewModel: LedgerDashboardViewModel by hiltNavGraphViewModels(LedgerR.id.navigation_ledger_dashboard)

    /**
     * True when there is no screen data or it is not a tag-transaction flow. For example, null
     * screen data gives true, and isTagTransactionFlow = true gives false, so false always implies
     * screenData is non-null.
     */
    val isTaggingEnabled: Boolean by lazy { screenData?.isTagTransactionFlow != true }

    /**
     * Read once from the TAG_TRANSACTION_SCREEN_DATA argument. It is null when there are no arguments or the key
     * is absent.
     */
    val screenData: TagTransactionsScreenData? by lazy {
        // A stored value of another type makes this cast throw ClassCastException rather than
        // yield null.
        arguments?.getSerializable("TAG_TRANSACTION_SCREEN_DATA") as TagTransactionsScreenData?
    }

    // Transactions currently selected for tagging
    val transactions = mutableStateListOf<TransactionIdentifiers>()

    /**
     * Read only once, when renderContent first composes, to seed skipDialogVisible, so later
     * writes here are not seen by that composition.
     */
    val showSkipDialog = mutableStateOf(false)

    /**
     * Draws one transaction row and owns its share of the fragment's transactions list. Rows
     * report no selection upward; each composition adds or removes this id there instead. Only
     * title, subtitle and amount are drawn.
     */
    @Composable
    fun TransactionCategoryItem(
        transactionId: String,
        title: String,
        subtitle: String,
        date: String,
        amount: Int,
        isCredit: Boolean,
        isPartial: Boolean,
        selectionMap: SnapshotStateMap<String, Boolean>,
        settlementAmount: Int,
        isSelected: Boolean
    ) {
        // Seeded from the shared selection map, or the item's tagged flag when the map has no entry,
        // on first composition in this slot. A later change to
        // isSelected for the same slot does not reset it.
        var selectedState = remember { mutableStateOf(selectionMap[transactionId] ?: isSelected) }
        // Keep the selected list in sync with the checkbox state
        if (!selectedState.value && selectionMap[transactionId] != true) {
            // The id leaves the list only when both the local state and the shared map say
            // unselected.
            transactions.removeAll { it.transactionIdentifier == transactionId }
        } else if (transactions.none { it.transactionIdentifier == transactionId }) {
            // The none check stops recompositions from adding duplicates; an Int amount of 250 is
            // stored as 250.0, which the summary later sums.
            transactions.add(TransactionIdentifiers(amount = amount.toDouble(), transactionIdentifier = transactionId))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(SdpR.dimen._8sdp),
                    end = dimensionResource(SdpR.dimen._16sdp)
                ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._8sdp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Checked if either source is true. Both are written together on change, so unchecking
            // clears both and the next composition drops the id from the list.
            Checkbox(
                checked = selectedState.value || selectionMap[transactionId] == true,
                onCheckedChange = { checked ->
                    selectedState.value = checked
                    selectionMap[transactionId] = checked
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(R.color.primary_button_bg),
                    uncheckedColor = colorResource(R.color.primary_button_bg)
                )
            )
            // The card has a fixed _60sdp height, so three text lines must fit inside it.
            Card(
                modifier = Modifier
                    .weight(1f)
                    .height(dimensionResource(SdpR.dimen._60sdp)),
                shape = RoundedCornerShape(dimensionResource(SdpR.dimen._16sdp))
            ) {
                Column(modifier = Modifier.padding(horizontal = dimensionResource(SdpR.dimen._12sdp))) {
                    Text(text = title)
                    Text(text = subtitle)
                    Text(text = amount.toString())
                }
            }
        }
    }

    /**
     * Pops the back stack to a destination chosen from the screen data. If both flags are set, the
     * normal settlement branch wins. Null screen data falls to the last branch.
     */
    fun navigateBack() {
        val data = screenData
        if (data != null && data.isNormalSettlementFlow) {
            val settlementEntityFragment = LedgerR.id.settlementEntityFragment
            // Used only as an existence check: NavController.getBackStackEntry throws
            // IllegalArgumentException when the destination is not on the back stack.
            try {
                findNavController().getBackStackEntry(settlementEntityFragment)
            } catch (e: Exception) {
                findNavController().popBackStack(LedgerR.id.settlementEntryFragment, true)
                // Returning here stops the second pop below from running when the entity fragment
                // was absent.
                return
            }
            // Reached only when settlementEntityFragment is on the back stack; popping it
            // inclusively also removes everything above it, this screen included.
            findNavController().popBackStack(LedgerR.id.settlementEntityFragment, true)
        } else if (screenData?.isTagTransactionFlow == true) {
            findNavController().popBackStack(LedgerR.id.settlementCategoriesFragment, true)
        } else {
            findNavController().popBackStack(LedgerR.id.settlementEntryFragment, true)
        }
    }

    /**
     * Starts loading entities for the paged list only when screen data exists, then subscribes to
     * UI events for the lifetime of the view.
     */
    override fun setupViews() {
        screenData?.let { it ->
            viewModel.loadDefaultEntities(
                it.accountTypeList,
                it.entityTypeId,
                it.entityId,
                it.settlementStatus,
                null,
                query = null,
                transactionTypeList = it.transactionTypeList
            )
        }

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not get duplicate handlers.
        uiEventObserver.events
            .observe(viewLifecycleOwner) { event ->
                when (event) {
                    is SnackBar -> {
                        // The match is on localized message text, so a different string for the
                        // same event is ignored.
                        if (event.message == requireContext().getString(R.string.tagging_successful)) {
                            val navController = findNavController()
                            // Navigation happens only while the current destination is
                            // tagTransactionsFragment. The selection is cleared after navigating
                            // so a return to this screen starts empty.
                            if (navController.currentDestination?.id == LedgerR.id.tagTransactionsFragment) {
                                if (event.message == requireContext().getString(R.string.tagging_successful))
                                    navController.navigate(LedgerR.id.markAsSettledFragment)
                                transactions.clear()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Converts the view model's uiState flow to LiveData for the base class to observe.
     */
    override fun getLiveData(): LiveData<*> {
        return viewModel.uiState.asLiveData()
    }

    override fun createComposeView(sheetExpanded: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                renderContent()
            }
        }
    }

    override fun getTitleResId(): Int {
        return R.string.settlement
    }

    override fun isAccountProfile(): Boolean {
        return false
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun renderContent() {
        // Rejecting HalfExpanded keeps the sheet moving only between Hidden and Expanded.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        // Copies the flag at first composition; this local copy is what the effect below resets.
        val skipDialogVisible = remember { mutableStateOf(showSkipDialog.value) }
        val skipSheetVisible = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // Uses the view model's amount (0 when unset) while tagging, otherwise the settled amount
        // from the arguments. The !! cannot throw, because isTaggingEnabled is false only when
        // screenData is non-null.
        val amount = if (isTaggingEnabled) {
            viewModel.settlementAmount ?: 0
        } else {
            screenData!!.settledAmount
        }
        val context = LocalContext.current
        val transactionItems = viewModel.pagedTransactions.collectAsLazyPagingItems()
        // Remembered above the LazyColumn so a row's choice survives that row's own remembered
        // state being dropped when it scrolls off screen.
        val selectionMap = remember { mutableStateMapOf<String, Boolean>() }
        // Runs on every composition of this screen, not once.
        toolbarPartnerEventsObserver.enabled.set(false)
        val lastClickTime = remember { mutableStateOf(0L) }
        Box {
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.screen_background))
                    .fillMaxSize()
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._12sdp)),
                    contentPadding = PaddingValues(vertical = dimensionResource(SdpR.dimen._16sdp))
                ) {
                    // Null items, such as paging placeholders, get no row, so they never enter the
                    // selection.
                    items(transactionItems.itemCount) { index ->
                        val transaction = transactionItems[index]
                        if (transaction != null) {
                            TransactionCategoryItem(
                                transactionId = transaction.transactionIdentifier,
                                title = transaction.title,
                                subtitle = transaction.subtitle,
                                date = transaction.date,
                                amount = transaction.amount.toInt(),
                                isCredit = transaction.isCredit,
                                isPartial = transaction.isPartial,
                                selectionMap = selectionMap,
                                settlementAmount = amount,
                                isSelected = transaction.isTagged
                            )
                        }
                    }
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (isTaggingEnabled) {
                        // Recomputed on each composition from the selected list; for example,
                        // 120.0 and 80.5 sum to 200.5 and are shown as 200.
                        var taggedAmount = 0.0
                        for (transaction in transactions) {
                            taggedAmount += transaction.amount
                        }
                        TaggedAmountSummary(Modifier, amount, taggedAmount.toInt())
                    }
                    val continueText = stringResource(R.string.continue_text)
                    val buttonShape = RoundedCornerShape(dimensionResource(SdpR.dimen._20sdp))
                    // Enabled only while something is selected. The click sends a copy of the list
                    // via toList, then refreshes the paged items so their tagged flags reload.
                    b_2.r(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(SdpR.dimen._16sdp),
                                end = dimensionResource(SdpR.dimen._16sdp),
                                bottom = dimensionResource(SdpR.dimen._12sdp),
                                top = dimensionResource(SdpR.dimen._8sdp)
                            )
                            .align(Alignment.CenterHorizontally),
                        continueText,
                        ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.primary_button_bg),
                            contentColor = colorResource(R.color.white)
                        ),
                        buttonShape,
                        enabled = transactions.isNotEmpty(),
                        onClick = {
                            lastClickTime.value = System.currentTimeMillis()
                            viewModel.tagTransactions(transactions.toList())
                            transactionItems.refresh()
                        }
                    )
                }
            }
            // LaunchedEffect(Unit) runs once each time this branch enters composition. The launch
            // uses the remembered scope, so show() keeps running even if the branch leaves
            // composition.
            if (skipSheetVisible.value) {
                LaunchedEffect(Unit) {
                    scope.launch { sheetState.show() }
                }
            }
            if (skipDialogVisible.value) {
                LaunchedEffect(Unit) {
                    // Resetting the flag first removes this effect from composition after one use,
                    // so the sheet is requested only once per dialog request.
                    skipDialogVisible.value = false
                    scope.launch { sheetState.show() }
                }
            }
            // These use the fragment's getString, not stringResource, so they are resolved from
            // the fragment's resources on each composition.
            val skipTagging = getString(LedgerCommonR.string.skip_tagging)
            val skipTransactionDesc = getString(LedgerCommonR.string.skip_transaction_desc)
            val skipUntaggedDesc = getString(LedgerCommonR.string.skip_untagged_desc)
            b_2.n(
                sheetState,
                skipTagging,
                skipTransactionDesc,
                amount,
                0,
                skipUntaggedDesc,
                skipSheetVisible,
                stringResource(R.string.total_amount),
                stringResource(LedgerCommonR.string.tagged_amount),
                stringResource(LedgerCommonR.string.untagged_amount),
                0,
                false
            ) {
                // The trailing callback leaves the screen through the same back-stack rules as
                // navigateBack.
                navigateBack()
            }
        }
    }

    companion object {
        /**
         * One journal entry's row for tagging, drawn through the hand-passed composer: a checkbox
         * (checked when the entry is linked or in [selected]) that adds or removes the entry's
         * identifier and amount in [selected], beside the ledger name, date, description and amount
         * in [colorRes].
         */
        @JvmStatic
        fun renderEntry(
            fragment: SettlementCategoriesFragment, identifier: String, ledgerName: String, date: String,
            description: String, amount: Int, hasAttachments: Boolean, hasNote: Boolean,
            selected: androidx.compose.runtime.snapshots.SnapshotStateList<*>, colorRes: Int, linked: Boolean,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
        ) {
            // The cast is unchecked; elements are only treated as TransactionIdentifiers when the
            // checkbox lambdas read them.
            @Suppress("UNCHECKED_CAST")
            val list = selected as androidx.compose.runtime.snapshots.SnapshotStateList<TransactionIdentifiers>
            val row: @Composable () -> Unit = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A linked entry stays checked whatever the list holds. Removing before adding
                    // keeps at most one entry per identifier.
                    Checkbox(
                        checked = linked || list.any { it.transactionIdentifier == identifier },
                        onCheckedChange = { checked ->
                            list.removeAll { it.transactionIdentifier == identifier }
                            if (checked) list.add(TransactionIdentifiers(amount = amount.toDouble(), transactionIdentifier = identifier))
                        }
                    )
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = ledgerName)
                        Text(text = date)
                        // An empty description adds no line, so the column has two lines instead
                        // of three.
                        if (description.isNotEmpty()) Text(text = description)
                    }
                    Text(text = amount.toString(), color = colorResource(colorRes))
                }
            }
            // Calls the row lambda directly with the supplied composer, passing 0 instead of the
            // incoming changed value.
            @Suppress("UNCHECKED_CAST")
            (row as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
