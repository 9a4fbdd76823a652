/*
 * Packs several composable pieces of the ledger and cashbook screens into one function object,
 * selected by caseIndex. Each secondary constructor stores its arguments into the same three
 * untyped slots, viewModel, model and callback, and invoke or renderContent casts them back
 * according to caseIndex. So a slot's type depends on which constructor built the instance. Case 0
 * yields a clickable Modifier built by hand against the Composer, while every other case runs
 * renderContent as a composable taking an AnimatedVisibilityScope. The suppressions let the file
 * reach Compose members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambda

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.R.string
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R.drawable

/**
 * The primary constructor is private, so callers go through the secondary ones, each of which
 * fixes which slot holds which type.
 */
class LedgerTabContent private constructor(
    private val caseIndex: Int,
    private val expanded: Boolean,
    private val viewModel: Any?,
    private val model: Any?,
    private val callback: Any?
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Stores a ledger model, a common model and a result callback, the slot layout that cases 1
     * and 3 read; the caller supplies caseIndex.
     */
    constructor(
        model: LedgerCommonViewModel,
        model1: CommonViewModel,
        c: (Any?) -> Unit,
        expanded: Boolean,
        caseIndex: Int
    ) : this(caseIndex, expanded, model, model1, c)

    /**
     * Always case 2: the callback lands in model, and the callback slot holds ColumnScopeInstance,
     * which case 2 passes on as the title's ColumnScope.
     */
    constructor(model: LedgerCommonViewModel, expanded: Boolean, c: (Any?) -> Unit) : this(
        2, expanded, model, c, ColumnScopeInstance
    )

    /**
     * Layout for case 4 and the default case: viewModel holds the items source, model holds the
     * BidListListener and callback holds the tap action.
     */
    constructor(a: () -> Unit, o1: Any?, expanded: Boolean, c: BidListListener, caseIndex: Int) : this(
        caseIndex, expanded, o1, c, a
    )

    /**
     * Always case 0: the label and Role fill the model slots and the action becomes the click
     * handler.
     */
    constructor(
        expanded: Boolean, s: String?, g: Role?, a: () -> Unit
    ) : this(
        caseIndex = 0, expanded, s, g, a
    )

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderContent(scope: AnimatedVisibilityScope) {
        // Any caseIndex outside 1 to 4 uses the default branch; case 0 never reaches here through
        // invoke, which handles it separately.
        when (caseIndex) {
            1 -> {
                val viewModel = viewModel as CashbookViewmodel
                val commonModel = model as CommonViewModel
                val onPostSuccess = callback as (Any?) -> Unit
                Column {
                    CashbookActionFooter(
                        viewModel = viewModel,
                        commonModel = commonModel,
                        onPostSuccess = onPostSuccess
                    )
                    // The trailing icon shows edit once a type is chosen; a selected type id of 0
                    // or less shows the forward arrow instead.
                    val resId = if (viewModel.getSelectedTypeId() > 0) {
                        drawable.ic_create
                    } else {
                        drawable.ic_arrow_right
                    }
                    // The label is wrapped by composableLambda with a fixed key and tracking on,
                    // so Compose can restart it as its own group; it reads the Column scope and
                    // the cashbook model.
                    SelectableRow(
                        expanded = expanded,
                        iconId = drawable.ic_category,
                        onClick = ActionLambda2(
                            id = 11, viewModel = viewModel, state = onPostSuccess
                        ),
                        trailingResId = resId,
                        onTrailingClick = remember(onPostSuccess) {
                            // Remembered against the callback, so recompositions reuse one handler
                            // until onPostSuccess changes.
                            TrailingClickAction(7, onPostSuccess)
                        },
                        label = composableLambda(
                            currentComposer, 1963837774, true,
                            ComposeBlock(19, this@Column, viewModel)
                        )
                    )
                }
            }

            2 -> {
                val viewModel = viewModel as LedgerCommonViewModel
                // With no selected posted bid the row shows the trip icon with an arrow; a
                // selected bid switches to the truck icon with an edit action.
                val isEmpty = viewModel.getSelectedPostedBid() == null
                val iconId = if (isEmpty) {
                    drawable.ic_cashbook_trip
                } else {
                    drawable.ic_trip_truck_small
                }
                val trailingResId = if (isEmpty) {
                    drawable.ic_arrow_right
                } else {
                    drawable.ic_create
                }
                val action = model as (Any?) -> Unit
                // Keyed on both the empty state and the action, so the toggle is rebuilt whenever
                // a selection appears or disappears.
                val onExpandToggle = remember(isEmpty, action) {
                    ToggleAction(
                        flag = isEmpty,
                        action = action,
                        id = 4
                    )
                }
                val onTrailingClick = remember(action) {
                    ClickAction(
                        id = 15,
                        action = action
                    )
                }
                // The title receives the ColumnScope held in the callback slot, which relies on
                // the instance having been built by the three-argument constructor.
                LedgerSelectableRow(
                    isExpanded = expanded,
                    iconResId = iconId,
                    onExpandToggle = onExpandToggle,
                    trailingResId = trailingResId,
                    onTrailingClick = onTrailingClick,
                    title = composableLambda(
                        currentComposer, -1410941970, true,
                        BidSummaryContent(
                            flag = isEmpty,
                            value = callback as ColumnScope,
                            model = viewModel,
                            expanded = expanded,
                            composer = 2
                        )
                    )
                )
            }

            3 -> {
                val viewModel = viewModel as LedgerCommonViewModel
                val commonModel = model as CommonViewModel
                val onPostSuccess = callback as (Any?) -> Unit
                Column {
                    LedgerActionFooter(
                        viewModel = viewModel,
                        commonViewModel = commonModel,
                        onActionDone = onPostSuccess
                    )
                    // Same rule as case 1: a positive selected type id switches the trailing icon
                    // to edit.
                    val resId = if (viewModel.getSelectedTypeId() > 0) {
                        drawable.ic_create
                    } else {
                        drawable.ic_arrow_right
                    }
                    // Mirrors case 1 with ledger types; only the trailing handler is remembered
                    // here.
                    LedgerSelectableRow(
                        isExpanded = expanded,
                        iconResId = drawable.ic_category,
                        onExpandToggle = DispatchLambda(
                            id = 18, model = viewModel, callback = onPostSuccess
                        ),
                        trailingResId = resId,
                        onTrailingClick = remember(onPostSuccess) {
                            ClickAction(
                                id = 16,
                                action = onPostSuccess
                            )
                        },
                        title = composableLambda(
                            currentComposer, 2140516887, true,
                            LedgerComposable(9, this@Column, viewModel)
                        )
                    )
                }
            }

            4 -> {
                val onTapDetails = callback as () -> Unit
                // The items source is read as a plain list here, but as an AddaRepository in the
                // default case.
                val postedBids = viewModel as List<*>
                val listener = model as BidListListener
                // The header and the list sit 16dp apart, and list items are spaced 12dp.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The header receives the same tap action that the list items get.
                    SectionHeader(stringRes = string.your_bids, model = onTapDetails)
                    LazyColumn(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = ListSectionLambda(postedBids, expanded, listener, onTapDetails, 7)
                    )
                }
            }

            else -> {
                val onTapDetails = callback as () -> Unit
                // Same layout as case 4 under the best_for_you heading, with the source typed as
                // AddaRepository.
                val dashboard = viewModel as AddaRepository
                val listener = model as BidListListener
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    SectionHeader(stringRes = string.best_for_you, model = onTapDetails)
                    LazyColumn(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = ListSectionLambda(dashboard, expanded, listener, onTapDetails, 8)
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> {
            val composer = p2 as Composer
            // Start and end calls must stay balanced and nested: the outer group wraps the whole
            // modifier build, the inner one only the remembered interaction source.
            composer.startReplaceableGroup(-756081143)
            val indication = composer.consume(LocalIndication)
            composer.startReplaceableGroup(-492369756)
            var interactionSource = composer.rememberedValue()
            // The first composition finds the Empty sentinel, creates an interaction source and
            // stores it, so later recompositions reuse the same instance.
            if (interactionSource == Composer.Empty) {
                interactionSource = MutableInteractionSource()
                composer.updateRememberedValue(interactionSource)
            }
            composer.endReplaceableGroup()
            // Clicks are enabled only while expanded is true; the label, role and handler come
            // from the slots filled by the four-argument constructor.
            val clickableModifier = Modifier.clickable(
                interactionSource = interactionSource as MutableInteractionSource,
                indication = indication,
                enabled = expanded,
                onClickLabel = viewModel as String?,
                role = model as Role?,
                onClick = callback as () -> Unit
            )
            composer.endReplaceableGroup()
            clickableModifier
        }

        else -> {
            // A composable lambda is compiled to take the composer and change flags as extra arguments
            val content: @Composable (AnimatedVisibilityScope) -> Unit = { renderContent(it) }
            (content as (AnimatedVisibilityScope, Composer, Int) -> Unit)(
                p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt()
            )
            // The function type returns Any?, so the composable branch yields Unit explicitly.
            Unit
        }
    }
}
