/*
 * Builds one of three composable bodies, selected by the mode set in the constructor, and runs it
 * whenever Compose invokes the object as a (Composer, Int) lambda. Modes 0 and 2 forward the
 * stored index, count and flags to an outside renderer. Mode 1 emits its whole layout by hand: a
 * padded column holding a full-width top row and then a description. The top row holds an inner
 * icon-and-title row on the left and a close button on the right. Every node follows the same
 * order: open a group, get a measure policy, create or reuse the node, set the policy, locals and
 * key hash, then materialize the modifier.
 */
package app.cashbook.sheets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.ledger.ui.LedgerScreens
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R.dimen
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import outlines.ComposeOutlines
import spacing.SpacerOutlines
import app.ui3.UiUtils
import androidx.compose.runtime.MutableState

class SytaRenContent : Function2<Composer, Int, Unit> {

    /**
     * Chooses the branch in renderContent: 0 is the sheet heading, 1 is the hand-built layout, and
     * any other value takes the callback branch.
     */
    private val mode: Int
    /**
     * Holds a different type in each mode: the sheet in mode 0, a MutableState in mode 1 and a
     * Function0 in mode 2. Each branch casts it back, so the mode and the value must come from the
     * same constructor.
     */
    private val target: Any

    // Mode 0: recomposes the heading of an EntitySelectionSheet
    private val index: Int
    constructor(sheet: EntitySelectionSheet, index: Int, count: Int, flags: Int) {
        this.mode = 0
        this.target = sheet
        this.index = index
        this.count = count
        this.flags = flags
    }

    // Mode 1: column with an icon, a title, a close button and a description
    private val count: Int
    /**
     * Flags passed by the caller; modes 0 and 2 forward them with bit 1 forced on, and mode 1
     * passes them to the heading renderer instead.
     */
    private val flags: Int
    constructor(index: Int, state: MutableState<Any?>, count: Int, flags: Int) {
        this.mode = 1
        this.index = index
        this.target = state
        this.count = count
        this.flags = flags
    }

    // Mode 2: recomposes a content block that takes a callback
    constructor(index: Int, count: Int, flags: Int, target: Function0<Unit>) {
        this.mode = 2
        this.index = index
        this.count = count
        this.target = target
        this.flags = flags
    }

    /**
     * Expects Compose's changed bitmask as the second argument, because mode 1 reads it to decide
     * whether the whole layout can be skipped.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                EntitySelectionSheet.renderHeading(
                    target as EntitySelectionSheet,
                    index,
                    count,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
            1 -> {
                // Returns early only when the masked bits equal 2 and the composer reports it may
                // skip. In that case the group is closed unchanged and none of the node code below
                // runs.
                if ((changed and 0b1011) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = Modifier
                val columnModifier = modifier.padding(dimensionResource(dimen._16sdp, composer))
                val state = target as MutableState<Any?>
                // In this mode the count slot carries the icon value handed to the inner row.
                val icon = count

                // Column
                composer.startReplaceableGroup(-483455358)
                // The column stacks its children from the top and aligns them at the start; the
                // same padding modifier is materialized onto it at 94.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val columnMaterializer = modifierMaterializerOf(columnModifier)
                // The applier check runs once here and is reused for all three nodes, so a single
                // result guards every createNode/useNode call.
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    UiUtils.invalidApplier()
                }
                composer.startReusableNode()
                // Creates a new node the first time this position is composed and reuses the
                // existing node on recomposition; the row blocks below repeat this choice.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                b_2.b2(composer, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                b_2.b2(composer, columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // Stores the key hash only on insertion or when the remembered value differs, so
                // an unchanged hash is not written again.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                // Materializes the column modifier and opens the content group. Every child
                // emitted from here on, up to the call at 188, is placed inside the column.
                ComposeOutlines.materializeAndStartGroup(0, columnMaterializer, SkippableUpdater(composer), composer, 2058660585)

                // Top row: icon and title on the left, close button on the right
                val rowModifier = modifier.fillMaxWidth(1.0f).padding(bottom = dimensionResource(dimen._12sdp, composer))
                val verticalAlignment = Alignment.CenterVertically
                val horizontalArrangement = Arrangement.SpaceBetween
                composer.startReplaceableGroup(693286680)
                // SpaceBetween pushes the inner row to the left edge and the close button to the
                // right edge of the full-width row.
                val rowPolicy = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterializer = modifierMaterializerOf(rowModifier)
                if (!validApplier) {
                    UiUtils.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                b_2.b2(composer, rowPolicy, setMeasurePolicy)
                b_2.b2(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ComposeOutlines.materializeAndStartGroup(0, rowMaterializer, SkippableUpdater(composer), composer, 2058660585)

                // Inner row: icon and title
                composer.startReplaceableGroup(693286680)
                val innerRowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val innerRowKeyHash = composer.compoundKeyHash
                val innerRowLocals = composer.currentCompositionLocalMap
                // The inner row gets the bare Modifier, so it wraps its content and has no extra
                // padding.
                val innerRowMaterializer = modifierMaterializerOf(modifier)
                if (!validApplier) {
                    UiUtils.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                b_2.b2(composer, innerRowPolicy, setMeasurePolicy)
                b_2.b2(composer, innerRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerRowKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(innerRowKeyHash, composer, innerRowKeyHash, setKeyHash)
                }
                ComposeOutlines.materializeAndStartGroup(0, innerRowMaterializer, SkippableUpdater(composer), composer, 2058660585)
                // The 8sdp spacers on both sides of the icon separate it from the row edge and
                // from the title.
                ComposeOutlines.addSpacer(dimen._8sdp, composer, modifier, composer)
                b_2.u(modifier, icon, null, f1.s_2.g, composer, 3078, 4)
                ComposeOutlines.addSpacer(dimen._8sdp, composer, modifier, composer)
                // The stored flags, not the index, are passed to the heading renderer here; the
                // index is used for the description at 186.
                LedgerScreens.renderHeading(0, 0, 0, 30, composer, null, b_2.d2(flags, composer), false)
                org.jsoup.parser.b_2.H(composer, false, true, false, false)

                // Close button
                val closeIcon = drawable.ic_close_white_24dp
                val black = colorResource(color.black, composer)
                composer.startReplaceableGroup(1852726930)
                // The click handler is cached in the composition and rebuilt only when the state
                // object changes or nothing has been remembered yet. This keeps the same lambda
                // across recompositions, so the clickable modifier is not replaced each time.
                val stateChanged = composer.changed(state)
                val remembered = composer.rememberedValue()
                val onClose = (if (stateChanged || remembered == Composer.Empty) {
                    org.jsoup.parser.b_2.B(state, 4, composer)
                } else {
                    remembered
                }) as Function0<Unit>
                composer.endReplaceableGroup()
                // The close icon uses the black color resource; the icon is the only child with a
                // modifier, and that modifier makes it clickable.
                b_2.u(modifier.clickable(onClick = onClose), closeIcon, null, black, composer, 0, 4)
                org.jsoup.parser.b_2.H(composer, false, true, false, false)

                // Description below the top row
                org.jsoup.parser.b_2.C(dimen._30sdp, composer, modifier, composer)
                // The description goes below the whole top row, between two 30sdp spacers, and
                // uses the index as its argument.
                LedgerScreens.renderDescription(0, 0, 0, 30, composer, null, b_2.d2(index, composer), false)
                SpacerOutlines.addSpacerAndEndGroup(dimen._30sdp, composer, modifier, composer, false)
                org.jsoup.parser.b_2.G(composer, true, false, false)
            }
            else -> {
                // Any mode other than 0 or 1 lands here, and the target must then be a Function0
                // or the cast throws.
                b_2.T0(
                    index,
                    count,
                    target as Function0<Unit>,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
        }
    }

    /**
     * Lets an instance be passed wherever Compose expects a composable (Composer, Int) lambda.
     */
    override operator fun invoke(p1: Composer, p2: Int) = renderContent(p1, p2)
}
