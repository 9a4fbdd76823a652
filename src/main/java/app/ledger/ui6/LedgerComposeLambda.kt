/*
 * Lets one Function2 class stand in for many composable call sites. Each instance captures two
 * untyped arguments, an int and a caseIndex, and render casts the arguments and calls the
 * composable that the index selects. Most cases forward the captured int as the callee's flags,
 * after setting its lowest bit and passing it through updateChangedFlags. Cases 11 and 13 instead
 * read the int as data, a dimension resource id and an amount argument. They emit their layout
 * inline through ComposerImpl, creating or reusing one layout node for each box, row and column in
 * the order they appear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ledger.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.Driver
import com.brisaza.common.model.ShipmentModel
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerCommonR
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.ledgercommon.model.HistoryListingItem
import com.brisaza.ledgercommon.reports.enums.CategoryFilters
import com.brisaza.ledgercommon.reports.enums.RangeFilters
import com.brisaza.ledgercommon.reports.view.bottomsheet.CashBookFilterBottomSheet
import com.brisaza.ledgercommon.reports.view.bottomsheet.MonthFilterBottomSheet
import com.brisaza.trucker.dashboard.adda.custom.SpinnerDataItem
import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import com.brisaza.trucker.dashboard.adda.view.BidDetailFragment
import com.brisaza.trucker.dashboard.adda.view.BidPlacedFragment
import com.brisaza.trucker.dashboard.adda.view.MultiSelectionBottomSheet
import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment
import com.brisaza.trucker.dashboard.preference.view.PreferencesSelectionSheet
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import com.brisaza.trucker.dashboard.shipment.view.BidUpdatedFragment
import app.compose.animatedVisibility
import app.compose.columnMeasurePolicy
import app.compose.composableLambda
import app.compose.dimensionResource
import app.compose.rememberBoxMeasurePolicy
import app.compose.rowMeasurePolicy
import app.compose.updateCompositeKeyHash
import app.compose.weightModifier
import app.image.ImageErrorState
import app.image.RemoteImagePainter
import app.ledger.ui.ActionRow
import app.ledger.ui.BookingSuccessScreen
import app.ledger.ui.CashbookScreen
import app.ledger.ui.DriverVehicleListScreen
import app.ledger.ui.DualActionRow
import app.ledger.ui.HistoryItemLambda
import app.fragments2.LanguageFragment
import app.ledger.ui.amountText
import app.ledger.ui.documentList
import app.ledger.ui.invalidApplier
import app.ledger.ui.ledgerDetailContent
import app.ledger.ui.primaryText
import app.ledger.ui.renderLedgerTour
import app.ledger.ui.secondaryText

/**
 * Lambda body used by compose call sites. The [caseIndex] selects which
 * composable is rendered with the captured arguments.
 */
class LedgerComposeLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val changedFlags: Int,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Stores model as secondArg and other as firstArg. Cases 1, 2, 3 and 6 expect this order: they
     * cast secondArg to LedgerCommonViewModel.
     */
    constructor(model: LedgerCommonViewModel, other: Any?, changedFlags: Int, caseIndex: Int) :
        this(other, model, changedFlags, caseIndex)

    /**
     * Fixes caseIndex at 11, the avatar case. There changedFlags does not hold flags; it is handed
     * to dimensionResource as the avatar size resource.
     */
    constructor(changedFlags: Int, painter: RemoteImagePainter, initials: String) :
        this(painter, initials, changedFlags, 11)

    /**
     * Compose invokes this with its composer and changed mask; the work is delegated to render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    /**
     * The changed parameter is only consulted by cases 11 and 13 for their skip check. Every other
     * case relies on the captured changedFlags.
     */
    fun render(composer: Composer, changed: Int) {
        // Computed once, before the switch, for every case. For example, changedFlags 6 becomes 6
        // or 1 = 7 before updateChangedFlags. Cases 11 and 13 leave it unused, and cases 14 and 15
        // compute the same value again inline.
        val nextChanged = updateChangedFlags(changedFlags or 1)
        // Each branch casts firstArg and secondArg to the types that case expects. A lambda built
        // with arguments of the wrong type is only detected here, as a ClassCastException at
        // render time rather than at construction.
        when (caseIndex) {
            // Case 0 reads the dashboard view model from firstArg and the common view model from
            // secondArg.
            0 -> com.facebook.imagepipeline.nativecode.b_2.I0(
                firstArg as LedgerDashboardViewModel,
                secondArg as LedgerCommonViewModel,
                composer,
                nextChanged
            )

            // Case 1 reads the common view model from secondArg and a MutableState from firstArg,
            // which matches the swapping constructor.
            1 -> com.facebook.imagepipeline.nativecode.b_2.T(
                secondArg as LedgerCommonViewModel,
                firstArg as MutableState<Any?>,
                composer,
                nextChanged
            )

            2 -> documentList(
                secondArg as LedgerCommonViewModel,
                firstArg as Function0<Unit>,
                composer,
                nextChanged
            )

            3 -> ledgerDetailContent(
                secondArg as LedgerCommonViewModel,
                firstArg as Function2<Any?, Any?, Unit>,
                composer,
                nextChanged
            )

            // Unlike most cases, this call takes nextChanged first and the String last.
            4 -> (firstArg as TripSelectionBottomSheet).renderSearchBar(
                nextChanged,
                composer,
                secondArg as String
            )

            5 -> CashbookScreen(
                firstArg as CreateTransactionViewModel,
                secondArg as Function0<Unit>,
                composer,
                nextChanged
            )

            6 -> renderLedgerTour(
                secondArg as LedgerCommonViewModel,
                firstArg as CreateTransactionViewModel,
                composer,
                nextChanged
            )

            // Cases 7 to 9 pass the bottom sheet itself as an explicit first argument, together
            // with one filter value from secondArg.
            7 -> CashBookFilterBottomSheet.composeCategoryItem(
                firstArg as CashBookFilterBottomSheet,
                secondArg as CategoryFilters,
                composer,
                nextChanged
            )

            8 -> CashBookFilterBottomSheet.composeRangeItem(
                firstArg as CashBookFilterBottomSheet,
                secondArg as RangeFilters,
                composer,
                nextChanged
            )

            9 -> MonthFilterBottomSheet.composeRangeItem(
                firstArg as MonthFilterBottomSheet,
                secondArg as RangeFilters,
                composer,
                nextChanged
            )

            // A Modifier in firstArg and a click-style callback in secondArg are forwarded
            // unchanged.
            10 -> com.facebook.imagepipeline.nativecode.b_2.k(
                firstArg as Modifier,
                secondArg as Function0<Unit>,
                composer,
                nextChanged
            )

            11 -> {
                // 11 is binary 1011, so this keeps bits 0, 1 and 3 and requires the result to be
                // exactly 2. For example, changed 2 or 6 passes, while 3 does not. Only then, and
                // only if the composer is skipping, is the whole group skipped with nothing
                // emitted.
                if ((changed and 11) == 2) {
                    // The cast assumes the runtime composer is a ComposerImpl. skipToGroupEnd
                    // leaves the previously emitted avatar in place.
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Avatar box: image cropped into a circle, initials shown when loading failed.
                val avatarModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.k(Modifier, dimensionResource(changedFlags, composer)),
                    kotlin.jvm.internal.l_2.m(LedgerCommonR.color.divider_gray_bg, composer),
                    CircleShape
                )
                // The avatar arguments are unpacked only after the skip check, so a skipped
                // recomposition performs no casts.
                val painter = firstArg as RemoteImagePainter
                val initials = secondArg as String
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // The compound key hash and the current composition locals are captured before the
                // node is started, so they describe this position in the tree. They are applied to
                // the node once it exists.
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val boxContent = androidx.compose.ui.layout.a_2.k(avatarModifier)
                // Emitting a node requires the composer's applier to be an Applier; otherwise
                // invalidApplier is called before any node work.
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                // On first composition a new layout node is created from
                // ComposeUiNode.Constructor. On recomposition the node already at this position is
                // reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // The box measure policy and the captured locals are paired with the ComposeUiNode
                // setters for measure policy and resolved composition locals.
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only for a new node or when the remembered value differs
                // from the current hash, so an unchanged node is not rewritten on recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    updateCompositeKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // The painter is given ContentScale.Crop and no content description. Its size
                // comes from the same changedFlags dimension resource as the box, so the image and
                // its circle share one size value.
                androidx.compose.foundation.a_2.c(
                    painter,
                    null,
                    androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                        dimensionResource(changedFlags, composerImpl)
                    ),
                    null,
                    ContentScale.Crop,
                    0.0f,
                    null,
                    composerImpl,
                    24624,
                    104
                )
                composerImpl.startReplaceableGroup(-855804223)
                // The painter's state is read during composition, so the initials are emitted only
                // while it reports ImageErrorState. In any other state, only the image is emitted.
                if (painter.currentState() is ImageErrorState) {
                    com.facebook.imagepipeline.nativecode.b_2.B0(0, composerImpl, initials)
                }
                org.jsoup.parser.b_2.H(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
            }

            // A String callback in firstArg and a String in secondArg are forwarded unchanged.
            12 -> com.facebook.imagepipeline.nativecode.b_2.o0(
                firstArg as Function1<Any?, Unit>,
                secondArg as String,
                composer,
                nextChanged
            )

            13 -> {
                // Same skip rule as the avatar case: when (changed and 11) == 2 and the composer
                // is skipping, the row emitted earlier is kept as it was.
                if ((changed and 11) == 2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // Row: icon box, title and date column, then amount column aligned to the end.
                val rowModifier = androidx.compose.foundation.layout.a_2.q(
                    Modifier,
                    dimensionResource(R.dimen._12sdp, composer)
                )
                // The 12sdp resource is read twice, once for rowModifier and once as the spacing
                // between row children, so both change together if the resource changes.
                val rowArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._12sdp, composer))
                val item = firstArg as HistoryListingItem
                val title = secondArg as String
                // In this case changedFlags is not a flag set. It is passed unchanged to
                // amountText as its third argument.
                val amountArg = changedFlags
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(693286680)
                // Row children are vertically centred and separated by rowArrangement.
                val rowPolicy = rowMeasurePolicy(rowArrangement, Alignment.CenterVertically, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                // The node constructor is fetched once and reused for the icon box and both
                // columns.
                val constructor = ComposeUiNode.Constructor
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                // The applier check is computed once and reused for every node emitted in this
                // row, because they all go through the same composer.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // The three ComposeUiNode setters are also fetched once and shared by the row, the
                // icon box and both columns.
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    updateCompositeKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, rowContent, composerImpl, 0, 2058660585)
                // RowScopeInstance is the scope handed to weightModifier, so the weight 1.0f
                // element can be built outside a Row content lambda.
                val rowScope = RowScopeInstance

                // The icon box uses the 40sdp dimension, the divider_gray_bg colour and
                // CircleShape. This is the same pattern as the case 11 avatar, but with a fixed
                // size resource.
                val iconBoxModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.k(Modifier, dimensionResource(R.dimen._40sdp, composerImpl)),
                    kotlin.jvm.internal.l_2.m(LedgerCommonR.color.divider_gray_bg, composerImpl),
                    CircleShape
                )
                // The icon box is a node nested inside the row. The same sequence of group start,
                // node creation or reuse and key hash update runs again, with its own hash and
                // locals captured at this position.
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxContent = androidx.compose.ui.layout.a_2.k(iconBoxModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    updateCompositeKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, boxContent, composerImpl, 0, 2058660585)
                // item.icon is passed with Alignment.Center, a 4sdp dimension and no content
                // description.
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.b_2.a.a(Modifier, Alignment.Center),
                            dimensionResource(R.dimen._4sdp, composerImpl)
                        ),
                        1.0f
                    ),
                    item.icon,
                    null,
                    0L,
                    composerImpl,
                    0,
                    12
                )
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)

                // The title column stacks its children from the top and aligns them to the start.
                composerImpl.startReplaceableGroup(-483455358)
                val titlePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val titleHash = composerImpl.compoundKeyHash
                val titleLocals = composerImpl.currentCompositionLocalMap
                // Both columns use a bare Modifier, so only their measure policies shape them.
                val titleContent = androidx.compose.ui.layout.a_2.k(Modifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, titlePolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, titleLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != titleHash) {
                    updateCompositeKeyHash(titleHash, composerImpl, titleHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, titleContent, composerImpl, 0, 2058660585)
                // The title from secondArg is the primary line, and item.date is the secondary
                // line beneath it.
                primaryText(title, null, 0, false, composerImpl, 0, 14)
                secondaryText(0, 0, 0, 30, composerImpl, null, item.date, false)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                // The weight 1.0f element sits between the title column and the amount column, so
                // the amount column is placed after whatever width remains.
                androidx.compose.foundation.layout.a_2.d(weightModifier(rowScope, Modifier, 1.0f), composerImpl)

                composerImpl.startReplaceableGroup(-483455358)
                // The amount column centres its children vertically and aligns them to the end.
                val amountPolicy = columnMeasurePolicy(Arrangement.Center, Alignment.End, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val amountHash = composerImpl.compoundKeyHash
                val amountLocals = composerImpl.currentCompositionLocalMap
                val amountContent = androidx.compose.ui.layout.a_2.k(Modifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, amountPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composerImpl, amountLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != amountHash) {
                    updateCompositeKeyHash(amountHash, composerImpl, amountHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composerImpl, amountContent, composerImpl, 0, 2058660585)
                // The indicator is visible only when item.hasAttachment or item.hasMessage is
                // true. Its content is a HistoryItemLambda with case 28, wrapped by
                // composableLambda under key -1137289294.
                animatedVisibility(
                    ColumnScopeInstance,
                    item.hasAttachment || item.hasMessage,
                    null,
                    null,
                    null,
                    null,
                    composableLambda(composerImpl, -1137289294, HistoryItemLambda(item, 28)),
                    composerImpl,
                    1572870,
                    30
                )
                // The displayed amount is formatted from CommonR.string.rs_with_amount, with
                // item.amount as its single format argument.
                amountText(
                    com.facebook.imagepipeline.nativecode.b_2.e2(
                        CommonR.string.rs_with_amount,
                        arrayOf<Any?>(item.amount),
                        composerImpl
                    ),
                    null,
                    amountArg,
                    false,
                    composerImpl,
                    0,
                    10
                )
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
                org.jsoup.parser.b_2.H(composerImpl, false, true, false, false)
            }

            // Cases 14 and 15 compute updateChangedFlags(changedFlags or 1) inline, which gives
            // the same value as nextChanged.
            14 -> com.facebook.imagepipeline.nativecode.b_2.P0(
                firstArg as Modifier,
                secondArg as String,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            // The driver in firstArg and the action callback in secondArg are forwarded unchanged.
            15 -> ActionRow(
                firstArg as Driver,
                secondArg as Function0<Unit>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            16 -> {
                // From here on, most cases delegate to a member of the fragment or sheet held in
                // firstArg, passing the callback, state or model from secondArg.
                val languageFragment = firstArg as LanguageFragment
                languageFragment.showChangeLanguageDialog(secondArg as Function0<Unit>, composer, nextChanged)
            }

            17 -> {
                // The sheet's MutableState comes from secondArg; the fragment only supplies the
                // rendering member.
                val addaFragment = firstArg as AddaFragment
                addaFragment.renderBottomSheet(secondArg as MutableState<Any?>, composer, nextChanged)
            }

            18 -> {
                val bidDetailFragment = firstArg as BidDetailFragment
                bidDetailFragment.renderBottomSheet(secondArg as MutableState<Any?>, composer, nextChanged)
            }

            // The shipment shown in the summary is taken from secondArg.
            19 -> (firstArg as BidPlacedFragment).BidSummary(
                secondArg as ShipmentModel,
                composer,
                nextChanged
            )

            20 -> MultiSelectionBottomSheet.renderSpinnerItem(
                firstArg as MultiSelectionBottomSheet,
                secondArg as SpinnerDataItem,
                composer,
                nextChanged
            )

            // The sheet in firstArg renders its apply button with the Modifier from secondArg.
            21 -> (firstArg as MultiSelectionBottomSheet).renderApplyButton(secondArg as Modifier, composer, nextChanged)
            // Both arguments are callbacks, forwarded in the same order to the two actions.
            22 -> DualActionRow(firstArg as Function0<Unit>, secondArg as Function0<Unit>, composer, nextChanged)
            23 -> {
                val notificationsFragment = firstArg as NotificationsFragment
                // showNotificationList is called through the class with the fragment as an
                // explicit argument. secondArg may be a list of any element type.
                NotificationsFragment.showNotificationList(notificationsFragment, secondArg as List<*>, composer, nextChanged)
            }

            // The settings sheet takes its MutableState from secondArg.
            24 -> (firstArg as NotificationsFragment).SettingsSheet(
                secondArg as MutableState<Any?>,
                composer,
                nextChanged
            )

            // The price-per-km field takes its MutableState from secondArg.
            25 -> (firstArg as PreferencesSelectionSheet).pricePerKmField(
                secondArg as MutableState<Any?>,
                composer,
                nextChanged
            )

            // The search bar receives the shipment from secondArg.
            26 -> (firstArg as AssignDriverSheet).showSearchBar(
                secondArg as ShipmentModel,
                composer,
                nextChanged
            )

            // The success screen instance is passed as an explicit first argument, together with
            // the shipment.
            27 -> BookingSuccessScreen.renderBookingSuccess(
                firstArg as BookingSuccessScreen,
                secondArg as ShipmentModel,
                composer,
                nextChanged
            )
            // caseIndex 28 is the last explicit case. Any other value, including a negative one,
            // falls into the else branch, which casts firstArg to DriverVehicleListScreen and
            // secondArg to ShipmentModel.
            28 -> (firstArg as BidUpdatedFragment).renderContent(
                secondArg as ShipmentModel,
                composer,
                nextChanged
            )

            else -> DriverVehicleListScreen.renderDriverVehicleList(
                firstArg as DriverVehicleListScreen,
                secondArg as ShipmentModel,
                composer,
                nextChanged
            )
        }
    }
}
