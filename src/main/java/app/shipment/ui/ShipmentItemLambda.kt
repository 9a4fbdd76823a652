/*
 * Builds the composable body of one shipment list item from a ShipmentModel, its ShipmentFragment,
 * a tab type and three action callbacks. The variant comes only from which constructor was used.
 * Variants 0 and 1 each emit an outer and an inner column node by hand through the Composer. They
 * then add card content and, depending on the tab and the bid status, an action element carrying a
 * string resource and an action lambda. Variant 2 instead re-enters ShipmentFragment.shipmentItem
 * with stored flags. invoke always delegates to content, and content holds all of the branching.
 */
package app.shipment.ui

import cards.ShipmentCards
import com.intuit.sdp.R.dimen
import com.brisaza.common.model.ShipmentModel
import com.brisaza.core.enums.BidStatus
import com.brisaza.trucker.R.string
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentTabs
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import foundation.ComposeSteps
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.ColumnPolicies
import node.NodeSetters
import app.ui4.DimensionResources
import androidx.compose.runtime.Applier
import runtime.ChangedFlags
import androidx.compose.runtime.Composer
import support.Extensions
import app.report.customer.Alignments
import app.report.customer.ModifierCompanion

/**
 * Content of a shipment list item. [variant] selects the detailed card (0), the compact card (1)
 * or the recomposition of the whole item (2).
 */
class ShipmentItemLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Each constructor assigns this once. content branches on it, and any value other than 0 or 1
     * takes the shipmentItem path.
     */
    @JvmField val variant: Int
    @JvmField val model: ShipmentModel
    @JvmField val fragment: ShipmentFragment

    /** Tab type for variants 0 and 1, changed flags for variant 2. */
    @JvmField val tabType: Int
    /**
     * Passed to ShipmentActionLambda in the WAITING branch and to shipmentItem in variant 2.
     */
    @JvmField val onEditBid: (ShipmentModel) -> Unit
    /**
     * onAssignDriver and onAcknowledge are both given to BackoutActionLambda together with the
     * acknowledged flag computed in content.
     */
    @JvmField val onAssignDriver: (ShipmentModel) -> Unit
    @JvmField val onAcknowledge: (ShipmentModel) -> Unit

    /**
     * The only difference from the next constructor is the order of model and fragment. Swapping
     * those two arguments at a call site selects the other layout.
     */
    constructor(
        model: ShipmentModel,
        fragment: ShipmentFragment,
        tabType: Int,
        onEditBid: (ShipmentModel) -> Unit,
        onAssignDriver: (ShipmentModel) -> Unit,
        onAcknowledge: (ShipmentModel) -> Unit
    ) : super(2) {
        variant = 1
        this.model = model
        this.fragment = fragment
        this.tabType = tabType
        this.onEditBid = onEditBid
        this.onAssignDriver = onAssignDriver
        this.onAcknowledge = onAcknowledge
    }

    constructor(
        fragment: ShipmentFragment,
        model: ShipmentModel,
        tabType: Int,
        onEditBid: (ShipmentModel) -> Unit,
        onAssignDriver: (ShipmentModel) -> Unit,
        onAcknowledge: (ShipmentModel) -> Unit
    ) : super(2) {
        variant = 0
        this.fragment = fragment
        this.model = model
        this.tabType = tabType
        this.onEditBid = onEditBid
        this.onAssignDriver = onAssignDriver
        this.onAcknowledge = onAcknowledge
    }

    /**
     * There is no tabType parameter here. The changed flags are stored in tabType, so in variant 2
     * that field must not be compared with ShipmentTabs values.
     */
    constructor(
        fragment: ShipmentFragment,
        model: ShipmentModel,
        onEditBid: (ShipmentModel) -> Unit,
        onAssignDriver: (ShipmentModel) -> Unit,
        onAcknowledge: (ShipmentModel) -> Unit,
        changedFlags: Int
    ) : super(2) {
        variant = 2
        this.fragment = fragment
        this.model = model
        this.onEditBid = onEditBid
        this.onAssignDriver = onAssignDriver
        this.onAcknowledge = onAcknowledge
        this.tabType = changedFlags
    }

    /**
     * Variants 0 and 1 follow the same sequence. Each runs a skip check, opens an outer column
     * node, emits header content, opens an inner column with bid info and a status-dependent
     * action, and finally closes the nodes. They differ in the header calls, in the dimensions
     * used to build the inner column's modifier, in the group keys, and in the last int given to
     * the action lambdas.
     */
    fun content(composer: Composer, changed: Int) {
        val start = Alignments.start
        val modifier = ModifierCompanion.INSTANCE
        val fragment = this.fragment
        val tabType = this.tabType
        when (variant) {
            0 -> {
                // The item is left as it is only when changed masked with 0xb equals 2 and the
                // composer is skipping. For example, changed 2 gives 2 and may skip, while changed
                // 3 gives 3 and always recomposes.
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Every group and node started from here needs its matching end. Any new early
                // return after this line would have to close them first.
                composer.startReplaceableGroup(-483455358)
                val top = Arrangements.top
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val factory = NodeSetters.NODE_FACTORY
                val skippable = androidx.compose.ui.layout.a_2.k(modifier)
                // The applier check runs once, and the same result is reused before the inner
                // column node.
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    Extensions.invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a new node is created from NODE_FACTORY; on recomposition
                // the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnPolicy, setPolicy)
                val setLocals = NodeSetters.SET_LOCAL_MAP
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                // The key hash is reapplied only while inserting, or when the remembered value
                // differs from the current compound key hash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeSteps.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, skippable, composer, 0, 2058660585)
                // The same ShipmentModel stability value is combined with a different constant for
                // each call below: 0x40 for shipmentTitle, 0x200 for shipmentCard, none for
                // bidInfo and 0x240 for shipmentInfo.
                val stability = ShipmentModel.`$stable`
                val model = this.model
                fragment.shipmentTitle(model, composer, stability or 0x40)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        DimensionResources.dimensionResource(dimen._5sdp, composer)
                    ),
                    composer
                )
                // The inner column's modifier is built from the base modifier and the 8sdp
                // dimension.
                val padded = androidx.compose.foundation.layout.a_2.q(
                    modifier,
                    DimensionResources.dimensionResource(dimen._8sdp, composer)
                )
                composer.startReplaceableGroup(-483455358)
                val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocalMap = composer.currentCompositionLocalMap()
                val innerSkippable = androidx.compose.ui.layout.a_2.k(padded)
                if (!validApplier) {
                    Extensions.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, innerPolicy, setPolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, innerLocalMap, setLocals)
                // This repeats the outer column's key-hash rule for the inner node, using its own
                // compound key hash.
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    ComposeSteps.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, innerSkippable, composer, 0, 2058660585)
                ShipmentCards.shipmentCard(
                    model, false, fragment.shipmentViewModel.localizedText, composer, stability or 0x200, 2
                )
                // The optional bidInfo sits inside its own replaceable group. The slot structure
                // therefore stays the same whether or not the REJECTED tab hides it.
                composer.startReplaceableGroup(-1359704189)
                // Every tab except REJECTED shows bid info.
                if (tabType != ShipmentTabs.REJECTED.type) {
                    ShipmentCards.bidInfo(model, composer, stability)
                }
                composer.end(false)
                ShipmentCards.shipmentInfo(
                    model,
                    fragment.shipmentViewModel,
                    fragment.shipmentViewModel.localizedText,
                    composer,
                    stability or 0x240
                )
                // In the WAITING tab, the edit-or-backout action appears only when the bid status
                // id is non-null and equal to CREATED. A null status shows nothing, but the group
                // is still opened and closed.
                if (tabType == ShipmentTabs.WAITING.type) {
                    composer.startReplaceableGroup(-1359703890)
                    val bidStatusId = model.bidStatusId
                    val type = BidStatus.CREATED.type
                    if (bidStatusId != null && bidStatusId == type) {
                        com.facebook.imagepipeline.nativecode.b_2.q(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            string.edit_bid_or_backout, null, null, null, false, null, null, null,
                            ShipmentActionLambda(onEditBid, model, 2), composer, 6, 508
                        )
                    }
                    composer.end(false)
                } else if (tabType == ShipmentTabs.ACCEPTED.type) {
                    // In the ACCEPTED tab, an action appears unless the bid is already
                    // DRIVER_ASSIGNED. A null status id counts as neither assigned nor
                    // acknowledged, so it gets acknowledge_backout.
                    composer.startReplaceableGroup(-1359703348)
                    val bidStatusId = model.bidStatusId
                    val type = BidStatus.DRIVER_ASSIGNED.type
                    if (bidStatusId == null || bidStatusId != type) {
                        val currentStatusId = model.bidStatusId
                        val acknowledgedType = BidStatus.ACKNOWLEDGED.type
                        val acknowledged: Boolean
                        // acknowledged is true only for a non-null status equal to ACKNOWLEDGED.
                        // For example, ACKNOWLEDGED gives assign_driver_backout and
                        // BackoutActionLambda with true, while CREATED gives acknowledge_backout
                        // with false.
                        if (currentStatusId == null || currentStatusId != acknowledgedType) {
                            acknowledged = false
                        } else {
                            acknowledged = true
                        }
                        // The last int passed to BackoutActionLambda is 0 here and 1 in variant 1.
                        // ShipmentActionLambda gets 2 here and 3 there, so the two branches are
                        // not interchangeable.
                        com.facebook.imagepipeline.nativecode.b_2.q(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            if (acknowledged) string.assign_driver_backout else string.acknowledge_backout,
                            null, null, null, false, null, null, null,
                            BackoutActionLambda(acknowledged, onAssignDriver, model, onAcknowledge, 0), composer, 6, 508
                        )
                    }
                    composer.end(false)
                } else {
                    // Other tabs still open and close an empty group under their own key, which
                    // keeps the group sequence consistent when the tab changes.
                    composer.startReplaceableGroup(-1359702395)
                    composer.end(false)
                }
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                return
            }
            // Variant 1 follows the same steps as variant 0 but uses its own group keys. Keep the
            // two branches in step when changing either one.
            1 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val model = this.model
                composer.startReplaceableGroup(-483455358)
                val top = Arrangements.top
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val factory = NodeSetters.NODE_FACTORY
                val skippable = androidx.compose.ui.layout.a_2.k(modifier)
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    Extensions.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnPolicy, setPolicy)
                val setLocals = NodeSetters.SET_LOCAL_MAP
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, setLocals)
                val setKeyHash = NodeSetters.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeSteps.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, skippable, composer, 0, 2058660585)
                // The localized text is read from the shipment view model once per composition and
                // passed to the compact card.
                val localizedText = fragment.shipmentViewModel.localizedText
                val stability = ShipmentModel.`$stable`
                // compactShipmentCard replaces both shipmentTitle and shipmentCard from variant 0,
                // and no shipmentInfo call follows in this variant.
                ShipmentCards.compactShipmentCard(model, false, localizedText, false, composer, stability or 0xe30, 0)
                // This modifier is built from two 12sdp dimension resources, unlike the single
                // 8sdp one used in variant 0.
                val padded = androidx.compose.foundation.layout.a_2.r(
                    modifier,
                    DimensionResources.dimensionResource(dimen._12sdp, composer),
                    DimensionResources.dimensionResource(dimen._12sdp, composer)
                )
                composer.startReplaceableGroup(-483455358)
                val innerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocalMap = composer.currentCompositionLocalMap()
                val innerSkippable = androidx.compose.ui.layout.a_2.k(padded)
                if (!validApplier) {
                    Extensions.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, innerPolicy, setPolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(composer, innerLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    ComposeSteps.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(composer, innerSkippable, composer, 0, 2058660585)
                // Here the group key differs from the one in variant 0, but the rule is the same:
                // bid info is shown for every tab except REJECTED.
                composer.startReplaceableGroup(-1907464000)
                if (tabType != ShipmentTabs.REJECTED.type) {
                    ShipmentCards.bidInfo(model, composer, stability)
                }
                composer.end(false)
                // The WAITING and ACCEPTED rules match variant 0 exactly. Only the group keys and
                // the final lambda ints differ.
                if (tabType == ShipmentTabs.WAITING.type) {
                    composer.startReplaceableGroup(-1907463791)
                    val bidStatusId = model.bidStatusId
                    val type = BidStatus.CREATED.type
                    if (bidStatusId != null && bidStatusId == type) {
                        com.facebook.imagepipeline.nativecode.b_2.q(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            string.edit_bid_or_backout, null, null, null, false, null, null, null,
                            ShipmentActionLambda(onEditBid, model, 3), composer, 6, 508
                        )
                    }
                    composer.end(false)
                } else if (tabType == ShipmentTabs.ACCEPTED.type) {
                    composer.startReplaceableGroup(-1907463249)
                    val bidStatusId = model.bidStatusId
                    val type = BidStatus.DRIVER_ASSIGNED.type
                    if (bidStatusId == null || bidStatusId != type) {
                        val currentStatusId = model.bidStatusId
                        val acknowledgedType = BidStatus.ACKNOWLEDGED.type
                        val acknowledged: Boolean
                        if (currentStatusId == null || currentStatusId != acknowledgedType) {
                            acknowledged = false
                        } else {
                            acknowledged = true
                        }
                        com.facebook.imagepipeline.nativecode.b_2.q(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            if (acknowledged) string.assign_driver_backout else string.acknowledge_backout,
                            null, null, null, false, null, null, null,
                            BackoutActionLambda(acknowledged, onAssignDriver, model, onAcknowledge, 1), composer, 6, 508
                        )
                    }
                    composer.end(false)
                } else {
                    // An empty group for the remaining tabs, mirroring variant 0.
                    composer.startReplaceableGroup(-1907462297)
                    composer.end(false)
                }
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                org.jsoup.parser.b_2.H(composer, false, true, false, false)
                return
            }
            else -> {
                // Variant 2 composes the whole item again. Here tabType holds the stored changed
                // flags, which get bit 1 set before ChangedFlags.updateChangedFlags; for example,
                // 4 becomes 5. The changed argument is not read in this branch.
                ShipmentFragment.shipmentItem(
                    fragment, this.model, onEditBid, onAssignDriver, onAcknowledge, composer,
                    ChangedFlags.updateChangedFlags(tabType or 1)
                )
                return
            }
        }
    }

    /**
     * All three branches call content, which does the actual dispatch on variant.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> content(composer, changed)
            1 -> content(composer, changed)
            else -> content(composer, changed)
        }
    }
}
