/*
 * Packs the arguments of one of three composable calls into a single Function2 so a Composer can
 * run it later. Each constructor sets variant and stores its arguments in shared untyped fields,
 * and invoke switches on variant and casts those fields back. Variants 0 and 1 forward to
 * renderBookingContent and renderShipmentModel. Variant 2 builds a settlement category row inline,
 * emitting each layout node by hand through the Composer with start and end calls that must stay
 * paired.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bookings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.cache.LocalizedText
import app.formatting.ViewModelResolver
import app.icons.CategoryIcons
import app.ledger.ui.LedgerScreens
import app.settlement.LedgerClicks
import app.settlement.LedgerKeys
import app.shipments.ToastUtils
import com.facebook.imagepipeline.nativecode.IconComposables
import com.intuit.sdp.R
import com.brisaza.bookings.view.BookingFragment
import com.brisaza.common.model.ShipmentModel
import com.brisaza.ledger.settlement.view.SettlementCategoriesFragment
import kotlin.jvm.internal.Lambda

class BookingContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Only the constructors set this, to 0, 1 or 2, and invoke reads it to know which types the
     * shared fields below hold.
     */
    val variant: Int

    /**
     * Holds a BookingFragment in variant 0, a ShipmentModel in variant 1 and the title String in
     * variant 2, and invoke casts it according to variant.
     */
    val target: Any
    /**
     * In variant 2 this drives the first animated indicator in the amount column.
     */
    val isSelected: Boolean
    /**
     * Holds a List in variant 0, a LocalizedText in variant 1 and the subtitle String in variant
     * 2.
     */
    val items: Any
    /**
     * Holds a List in variant 0, the click callback in variant 1 and, in variant 2, the
     * SettlementCategoriesFragment, which is read only for its currency setting.
     */
    val secondary: Any
    /**
     * Holds changed flags for variants 0 and 1, but in variant 2 it holds the constructor's
     * maxWidth, which invoke passes as the first argument of ViewModelResolver.resolve.
     */
    val flags: Int
    /**
     * Goes through as the last argument in variants 0 and 1, and in variant 2 it becomes the third
     * argument of AmountText.
     */
    val extraFlags: Int
    /**
     * Forwarded to the renderer in variants 0 and 1, and in variant 2 it drives the second
     * animated indicator.
     */
    val isLoading: Boolean

    /**
     * Variant 0 stores alpha as isSelected, reason as isLoading, and the two lists as items and
     * secondary.
     */
    constructor(
        fragment: BookingFragment,
        alpha: Boolean,
        reason: Boolean,
        title: List<*>,
        subtitle: List<*>,
        maxWidth: Int,
        minWidth: Int,
    ) : super(2) {
        variant = 0
        target = fragment
        isSelected = alpha
        isLoading = reason
        items = title
        secondary = subtitle
        flags = maxWidth
        extraFlags = minWidth
    }

    /**
     * Variant 1 stores the Boolean named modifier in isLoading and keeps onClick in secondary.
     */
    constructor(
        isSelected: Boolean,
        model: ShipmentModel,
        localized: LocalizedText,
        modifier: Boolean,
        onClick: Function0<Unit>,
        enabled: Int,
        minWidth: Int,
    ) : super(2) {
        variant = 1
        this.isSelected = isSelected
        target = model
        items = localized
        isLoading = modifier
        secondary = onClick
        flags = enabled
        extraFlags = minWidth
    }

    /**
     * Variant 2 stores the Int values maxWidth and modifier in flags and extraFlags. They are not
     * used for sizing and feed only the amount text in invoke.
     */
    constructor(
        title: String,
        subtitle: String,
        maxWidth: Int,
        fragment: SettlementCategoriesFragment,
        modifier: Int,
        alpha: Boolean,
        reason: Boolean,
    ) : super(2) {
        variant = 2
        target = title
        items = subtitle
        flags = maxWidth
        secondary = fragment
        extraFlags = modifier
        isSelected = alpha
        isLoading = reason
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // Sets the lowest bit before updateChangedFlags, so stored flags of 6 become 7, for
            // example. extraFlags goes through unchanged, and the same handling applies in variant
            // 1.
            0 -> BookingFragment.renderBookingContent(
                target as BookingFragment,
                isSelected,
                isLoading,
                items as List<*>,
                secondary as List<*>,
                composer,
                updateChangedFlags(flags or 1),
                extraFlags,
            )
            1 -> ToastUtils.renderShipmentModel(
                isSelected,
                target as ShipmentModel,
                items as LocalizedText,
                isLoading,
                secondary as Function0<Unit>,
                composer,
                updateChangedFlags(flags or 1),
                extraFlags,
            )
            2 -> {
                // Masks the changed bits with 0xB. When the result is 2 and the composer reports
                // skipping, the whole row is skipped and nothing below runs.
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Row: icon box, title column, and a column with two animated indicators and the amount
                val modifier = Modifier
                // The row spans the full width with horizontal padding, and clicks go to the
                // shared LedgerClicks.rowClick handler, which takes nothing from this instance.
                val rowModifier = modifier.fillMaxWidth(1.0F)
                    .padding(horizontal = dimensionResource(R.dimen._12sdp, composer))
                    .clickable(onClick = LedgerClicks.rowClick)
                val centerVertically = Alignment.CenterVertically
                val title = target as String
                val subtitle = items as String
                val fragment = secondary as SettlementCategoriesFragment

                // Every node below follows the same order: start its groups, build the measure
                // policy, check the applier, and start a reusable node. It then creates the node
                // when inserting or reuses it otherwise, sets the policy and locals, materializes
                // the modifier and opens the content group. The matching ends run in reverse, so
                // adding or removing a child must keep each start paired with its end.
                composer.startReplaceableGroup(693286680)
                val rowArrangement = Arrangement.Start
                val rowPolicy = rowMeasurePolicy(rowArrangement, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val rowContent = modifierMaterializerOf(rowModifier)
                // This is checked once and reused for every node, and invalidApplier is called
                // whenever the composer's applier is not an Applier.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // value, so an unchanged hash is not reapplied on recomposition.
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    composer.updateRememberedValue(rowHash)
                    composer.apply(rowHash, setKeyHash)
                }
                rowContent(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val rowScope = RowScopeInstance

                // A circular gray icon box of fixed size holds the icon, which is picked from the
                // title text and centered.
                val iconBoxModifier = modifier.size(dimensionResource(R.dimen._40sdp, composer))
                    .background(colorResource(com.brisaza.common.R.color.gray_bg, composer), CircleShape)
                composer.startReplaceableGroup(733328855)
                val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxContent = modifierMaterializerOf(iconBoxModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    composer.updateRememberedValue(boxHash)
                    composer.apply(boxHash, setKeyHash)
                }
                boxContent(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                IconComposables.AppIcon(
                    with(BoxScopeInstance) { modifier.align(Alignment.Center) }
                        .padding(dimensionResource(R.dimen._4sdp, composer))
                        .wrapContentSize(),
                    CategoryIcons.iconFor(title),
                    null,
                    0L,
                    composer,
                    0,
                    12,
                )
                // Closes the icon box in reverse order: content group, node, then the two groups
                // opened before it.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // weight(1F) gives the title column all the width the icon box and amount column
                // leave, which pushes the amount column to the row's end.
                val titleModifier = with(rowScope) { modifier.weight(1.0F) }
                    .padding(start = dimensionResource(R.dimen._8sdp, composer))
                val start = Alignment.Start
                val columnArrangement = Arrangement.Top
                composer.startReplaceableGroup(-483455358)
                val titlePolicy = columnMeasurePolicy(columnArrangement, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val titleHash = composer.compoundKeyHash
                val titleLocals = composer.currentCompositionLocalMap
                val titleContent = modifierMaterializerOf(titleModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(titlePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(titleLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != titleHash) {
                    composer.updateRememberedValue(titleHash)
                    composer.apply(titleHash, setKeyHash)
                }
                titleContent(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                LedgerScreens.HeadingText(
                    title,
                    null,
                    0,
                    false,
                    composer,
                    0,
                    14,
                )
                LedgerScreens.StyledText(
                    subtitle,
                    null,
                    com.brisaza.common.R.color.light_gray_text_color,
                    com.brisaza.common.R.dimen.text_body2,
                    false,
                    null,
                    null,
                    composer,
                    0,
                    114,
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // The right-hand column is aligned to End and holds a fixed-height indicator row
                // above the amount text.
                val amountModifier = modifier.padding(start = dimensionResource(R.dimen._4sdp, composer))
                val end = Alignment.End
                composer.startReplaceableGroup(-483455358)
                val amountPolicy = columnMeasurePolicy(columnArrangement, end, composer)
                composer.startReplaceableGroup(-1323940314)
                val amountHash = composer.compoundKeyHash
                val amountLocals = composer.currentCompositionLocalMap
                val amountContent = modifierMaterializerOf(amountModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(amountPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(amountLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != amountHash) {
                    composer.updateRememberedValue(amountHash)
                    composer.apply(amountHash, setKeyHash)
                }
                amountContent(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)

                // The fixed height keeps this row's height constant while the indicators animate
                // in and out.
                val indicatorModifier = modifier.height(dimensionResource(R.dimen._24sdp, composer))
                composer.startReplaceableGroup(693286680)
                val indicatorPolicy = rowMeasurePolicy(rowArrangement, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val indicatorHash = composer.compoundKeyHash
                val indicatorLocals = composer.currentCompositionLocalMap
                val indicatorContent = modifierMaterializerOf(indicatorModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(indicatorPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(indicatorLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != indicatorHash) {
                    composer.updateRememberedValue(indicatorHash)
                    composer.apply(indicatorHash, setKeyHash)
                }
                indicatorContent(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // isSelected shows the first indicator and isLoading the second, and both can show
                // at once.
                ToastUtils.animatedVisibility(rowScope, isSelected, null, null, null, null, LedgerKeys.selectedIndicator, composer, 1572870, 30)
                ToastUtils.animatedVisibility(rowScope, isLoading, null, null, null, null, LedgerKeys.loadingIndicator, composer, 1572870, 30)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // The amount string comes from resolving flags, which holds the variant 2 maxWidth
                // value, with the currency from the fragment's view model settings.
                LedgerScreens.AmountText(
                    ViewModelResolver.resolve(
                        flags,
                        fragment.viewModel.settings.currency(),
                        composer,
                    ),
                    null,
                    extraFlags,
                    false,
                    composer,
                    0,
                    10,
                )
                // Closes the amount column, and the four calls after it close the outer row,
                // matching its starts at the top of this branch.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
