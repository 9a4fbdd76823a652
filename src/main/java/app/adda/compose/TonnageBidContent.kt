/*
 * Builds the tonnage bid form by driving the Composer directly. Variant 0 works on a
 * PlaceBidTonneFragment and any other variant on an EditTonnageBidFragment. Both emit an outer
 * layout node measured by BoxMeasurePolicy, with two nodes started inside it and measured by
 * BoxLayoutHelper: one holds a currency label and the rate text field, the other the total amount.
 * Callbacks for the field's modifier and colors are remembered, keyed on tonnage and on
 * quantityState, so recomposition reuses them until those inputs change. The shown total is rate
 * times unit, truncated to Int, times totalInput, formatted in the fragment's preferred currency.
 */
package app.adda.compose

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.ui.base.BaseFragment
import app.ui5.DisposeCallbackLambda
import com.intuit.sdp.R
import com.brisaza.bookings.R as BookingsR
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import kotlinx.coroutines.CoroutineScope
import format.AmountFormatter
import screens.ComposeLayoutHelper
import androidx.compose.ui.focus.FocusRequester
import layout.Arrangements
import ledger.ui2.BoxLayoutHelper
import ledger.ui2.BoxMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import app.dispatch2.ComposeNodeApplier
import app.view.ContentSlot
import app.ui4.DimensionResources
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty2
import androidx.compose.runtime.MutableState
import app.compose.wrappers.TextFieldColors
import app.compose.wrappers.TextFieldPadding
import app.shipment.ui.EditTonnageBidCheck
import app.shipment.ui.EditTonnageFocusHandler
import app.shipment.ui.TonnageInputHandler
import typography.TextWeights
import app.report.customer.Alignments
import app.report.customer.ModifierCompanion
import utils.ComposeErrors
import widgets.HeaderText
import widgets.ThemedLabel
import widgets.showStyledText

/**
 * onTotalChange is a Regex and onSubmit a CoroutineScope. They are passed on as the first argument
 * of the input handler and of the focus handler. fragment must be the subclass the variant
 * expects, or the cast in renderContent throws.
 */
class TonnageBidContent(
    val isEtb: Boolean,
    val tonnage: Float,
    val fragment: BaseFragment,
    val quantityState: ContentSlot,
    val rateInput: MutableState<*>,
    val tonnageInput: MutableState<*>,
    val totalInput: MutableState<*>,
    val onTotalChange: Regex,
    val amountState: MutableState<*>,
    val onSubmit: CoroutineScope,
    val unitState: MutableState<*>,
    val variant: Int,
) : (Composer, Int) -> Unit {
    /**
     * Lets an instance be passed wherever a (Composer, Int) -> Unit content lambda is taken; all
     * the work happens in renderContent.
     */
    override fun invoke(composer: Composer, changed: Int) = renderContent(composer, changed)

    fun renderContent(composer: Composer, changed: Int) {
        // Sentinel compared with rememberedValue below. Seeing it means the slot holds nothing
        // yet, so the callback must be built.
        val empty = ComposerEmpty2.Empty
        val tonnage = tonnage
        val isEtb = isEtb
        val fragment = fragment
        val quantityState = quantityState
        val totalInput = totalInput
        val tonnageInput = tonnageInput
        val onSubmit = onSubmit
        val unitState = unitState
        val variant = variant
        val modifier = ModifierCompanion.instance
        // Variant 0 serves PlaceBidTonneFragment, and every other value serves
        // EditTonnageBidFragment. The branches differ in remembered-slot keys, error string,
        // heading dimension, handler classes and which view model supplies the currency.
        when (variant) {
            0 -> {
                // changed and 0xb keeps bits 0, 1 and 3, and the body runs unless that equals 2
                // while the composer is skipping. For example, changed 2 with skipping true goes
                // to skipToGroupEnd at the end. changed 3 masks to 3, so the body always runs.
                if (changed and 0xb != 2 || !composer.skipping) {
                    val modifier2 = a_2.s(modifier, DimensionResources.dimensionResource(R.dimen._6sdp, composer), 0.0f, 2)
                    // Throws ClassCastException if variant 0 is given a fragment of another type.
                    val placeBidTonneFragment = fragment as PlaceBidTonneFragment
                    val rateState = rateInput
                    val amountState = amountState
                    // The composer matches this output against the previous composition by these
                    // group keys and their order, and the remembered slots below depend on that
                    // match.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = BoxMeasurePolicy.measurePolicy(Arrangements.top, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The compound key hash and the current locals are read before the node is
                    // started, so they describe this position and can be written into the node
                    // below.
                    val cur = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap

                    val factory = ComposeNodeApplier.Constructor
                    val columnContent =
                        androidx.compose.ui.layout.a_2.k(modifier2)
                    // Before a node is emitted, an applier that is not an Applier makes
                    // ComposeErrors.invalidApplier run and then throws NullPointerException, so no
                    // node is started.
                    if (composer.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    // While inserting, a new node is built from ComposeNodeApplier.Constructor; on
                    // later compositions the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the locals go to b_2.b2 with their matching
                    // ComposeNodeApplier setters, one call each.
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnPolicy, ComposeNodeApplier.SetMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnLocals, ComposeNodeApplier.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeNodeApplier.SetCompositeKeyHash
                    // The key hash is set only for a new node or when the stored value differs
                    // from cur, so an unchanged node gets no write on recomposition.
                    if (composer.inserting || composer.rememberedValue() != cur) {
                        ComposeLayoutHelper.setCompositeKeyHash(cur, composer, cur, setCompositeKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composer, columnContent, composer, 0, 2058660585)
                    val modifier3 = d_2.e(a_2.s(modifier, DimensionResources.dimensionResource(R.dimen._12sdp, composer), 0.0f, 2), 1.0f)
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = BoxLayoutHelper.measurePolicy(Arrangements.start, Alignments.centerVertical, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val cur2 = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowContent = androidx.compose.ui.layout.a_2.k(modifier3)
                    if (composer.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowPolicy, ComposeNodeApplier.SetMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowLocals, ComposeNodeApplier.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != cur2) {
                        ComposeLayoutHelper.setCompositeKeyHash(cur2, composer, cur2, setCompositeKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composer, rowContent, composer, 0, 2058660585)
                    // isEtb picks the label text: true gives currency_etb, false gives
                    // currency_pkr_rs.
                    ThemedLabel(
                        com.facebook.imagepipeline.nativecode.b_2.d2(if (isEtb) LedgerR.string.currency_etb else LedgerR.string.currency_pkr_rs, composer),
                        a_2.u(modifier, 0.0f, DimensionResources.dimensionResource(R.dimen._6sdp, composer), 0.0f, 0.0f, 13),
                        0,
                        false,
                        composer,
                        0,
                        12,
                    )
                    // These resource IDs go unchanged into the text field call. The FocusRequester
                    // is not remembered, so a new one is built on every composition.
                    val colorRes = CommonR.color.transparent
                    val drawableRes = CommonR.dimen.zero
                    val dimRes = R.dimen._5sdp
                    var transparent = FocusRequester()
                    // This remembered slot is reused while tonnage stays equal and rebuilt when it
                    // changes. For example, 10f then 10f keeps one CoordinateOffsetUpdater, while
                    // 10f then 12.5f builds a new one bound to tonnageInput with variant 1.
                    composer.startReplaceableGroup(-601907375)
                    val changedInstance = composer.changed(tonnage)
                    var rememberedValue = composer.rememberedValue()
                    if (changedInstance || rememberedValue === empty) {
                        val callback = CoordinateOffsetUpdater(
                            tonnage,
                            tonnageInput as MutableState<Float>,
                            1,
                        )
                        composer.updateRememberedValue(callback)
                        rememberedValue = callback
                    }
                    composer.end(false)
                    // The remembered callback goes into a_2.l, then d_2.e with 1.0f, then
                    // foundation a_2.m with a NoVehiclesToastAction. That action gets totalInput
                    // through an unchecked Int cast, which fails only when the action reads it.
                    var modifier2b = androidx.compose.foundation.a_2.m(
                        d_2.e(androidx.compose.ui.layout.a_2.l(modifier, rememberedValue as (Any?) -> Any?), 1.0f),
                        false,
                        NoVehiclesToastAction(
                            placeBidTonneFragment,
                            totalInput as MutableState<Int>,
                            1,
                        ),
                        7,
                    )
                    val amountErrorRes = BookingsR.string.amount_error
                    val flagResId = placeBidTonneFragment.flagState

                    val contentPadding = TextFieldPadding(0, 3, 7, 19)
                    // Second remembered slot, keyed on quantityState. A DisposeCallbackLambda with
                    // variant 5 is kept until composer.changed reports a different quantityState.
                    composer.startReplaceableGroup(-601906070)
                    val changedInstance2 = composer.changed(quantityState)
                    var rememberedValue2 = composer.rememberedValue()
                    if (changedInstance2 || rememberedValue2 === empty) {
                        val callback2 = DisposeCallbackLambda(quantityState, 5)
                        composer.updateRememberedValue(callback2)
                        rememberedValue2 = callback2
                    }
                    composer.end(false)
                    // The remembered callback is the only varying argument of TextFieldColors; the
                    // other three stay fixed.
                    val textFieldColors = TextFieldColors(
                        rememberedValue2 as (Any?) -> Any?,
                        null,
                        null,
                        62,
                    )

                    // True only when PlaceBidTonneFragment.unboxInt(totalInput) is positive: 0
                    // gives false, 2 gives true. The value goes to G0 as its fourth argument.
                    val isEnabled = PlaceBidTonneFragment.unboxInt(totalInput) > 0
                    val textColorDrawableRes = CommonR.dimen.heading
                    val colorResource =
                        com.facebook.imagepipeline.nativecode.b_2.c1(CommonR.color.black, textColorDrawableRes, 0, TextWeights.emphasized, 0L, 0, composer, 24576, 262124)
                    // The input handler gets the Regex onTotalChange, with rate and amount cast
                    // unchecked to String states; a non-String state fails only when the handler
                    // reads it.
                    val dimensionResource2 = BidTonneInputHandler(onTotalChange, rateState as MutableState<String>, amountState as MutableState<String>, placeBidTonneFragment, 1)
                    // The focus handler receives the CoroutineScope held in onSubmit, along with
                    // the fragment.
                    val char = FocusChangeHandler(onSubmit, placeBidTonneFragment, 1)
                    // A single G0 call receives the field modifier, the flag, the rate state,
                    // flagState, the error string, the remembered colors and both handlers. The
                    // FocusRequester built above is also passed.
                    com.facebook.imagepipeline.nativecode.b_2.G0(
                        false,
                        modifier2b,
                        null,
                        isEnabled,
                        modifier,
                        colorRes,
                        drawableRes,
                        dimRes,
                        transparent,
                        null,
                        null,
                        rateState,
                        flagResId,
                        amountErrorRes,
                        true,
                        colorResource,
                        contentPadding,
                        textFieldColors,
                        null,
                        null,
                        dimensionResource2,
                        char,
                        null,
                        composer,
                        24576,
                        1597488,
                        0,
                        4982277,
                    )
                    org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    // Full-width modifier for the total node, given _12sdp through a_2.s and _8sdp
                    // through a_2.u, and measured with the spaceBetween arrangement.
                    val modifier2c = a_2.u(a_2.s(d_2.e(modifier, 1.0f), DimensionResources.dimensionResource(R.dimen._12sdp, composer), 0.0f, 2), 0.0f, 0.0f, 0.0f, DimensionResources.dimensionResource(R.dimen._8sdp, composer), 7)
                    val spaceBetween: Arrangement.Horizontal = Arrangements.spaceBetween
                    composer.startReplaceableGroup(693286680)
                    val totalRowPolicy = BoxLayoutHelper.measurePolicy(spaceBetween, Alignments.centerVertical, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val cur3 = composer.compoundKeyHash
                    val totalRowLocals = composer.currentCompositionLocalMap
                    val totalRowContent = androidx.compose.ui.layout.a_2.k(modifier2c)
                    if (composer.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, totalRowPolicy, ComposeNodeApplier.SetMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, totalRowLocals, ComposeNodeApplier.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != cur3) {
                        ComposeLayoutHelper.setCompositeKeyHash(cur3, composer, cur3, setCompositeKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composer, totalRowContent, composer, 0, 2058660585)
                    val string = com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.total_amount, composer)
                    showStyledText(0, CommonR.color.light_gray_text_color, 0, 22, composer, null, string, false)
                    val intValue: Int
                    // Both rate and unit text must be non-empty for a product to be computed;
                    // otherwise it is 0 and the total shows 0. Text that is not a number makes
                    // toFloat throw NumberFormatException during composition.
                    if ((rateState.value as CharSequence).isNotEmpty() && (unitState.value as CharSequence).isNotEmpty()) {
                        // The product is truncated toward zero: rate "12.5" times unit "4.3" is
                        // 53.75, which gives 53.
                        intValue = (rateState.value as String).toFloat().times((unitState.value as String).toFloat()).toInt()
                    } else {
                        intValue = 0
                    }
                    // The shown amount is totalInput times that product, so 3 times 53 gives 159.
                    // It is formatted with the currency from the fragment's viewModel preferences.
                    HeaderText(AmountFormatter.formatAmount((totalInput.value as Number).toInt() * intValue, placeBidTonneFragment.viewModel.preferenceManager.currency(), composer), null, 0, false, composer, 0, 14)
                    // One H call follows the input row and two follow the total row, the same
                    // count as the three startNode calls in this branch.
                    org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    // Returning here means skipToGroupEnd runs only when the skip check fails.
                    return
                }
            }

            else -> {
                // Same skip rule as variant 0.
                if (changed and 0xb != 2 || !composer.skipping) {
                    val modifier2 = a_2.s(modifier, DimensionResources.dimensionResource(R.dimen._6sdp, composer), 0.0f, 2)
                    // Any variant other than 0 needs an EditTonnageBidFragment; another type
                    // throws ClassCastException here.
                    val editTonnageBidFragment = fragment as EditTonnageBidFragment
                    // Local aliases: singleEntry holds the rate state, successResult the Regex and
                    // shipmentOutput the amount state.
                    val singleEntry = rateInput
                    val successResult = onTotalChange
                    val shipmentOutput = amountState
                    // The node layout mirrors variant 0 node for node; only the remembered-slot
                    // keys, resources and handler types differ.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = BoxMeasurePolicy.measurePolicy(Arrangements.top, Alignments.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val cur4 = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap

                    val factory2 = ComposeNodeApplier.Constructor
                    val columnContent =
                        androidx.compose.ui.layout.a_2.k(modifier2)
                    if (composer.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory2)
                    } else {
                        composer.useNode()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnPolicy, ComposeNodeApplier.SetMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnLocals, ComposeNodeApplier.SetResolvedCompositionLocals)
                    val setCompositeKeyHash2 = ComposeNodeApplier.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != cur4) {
                        ComposeLayoutHelper.setCompositeKeyHash(cur4, composer, cur4, setCompositeKeyHash2)
                    }
                    org.jsoup.parser.b_2.F(composer, columnContent, composer, 0, 2058660585)
                    val modifier4 = d_2.e(a_2.s(modifier, DimensionResources.dimensionResource(R.dimen._12sdp, composer), 0.0f, 2), 1.0f)
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = BoxLayoutHelper.measurePolicy(Arrangements.start, Alignments.centerVertical, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val cur5 = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowContent = androidx.compose.ui.layout.a_2.k(modifier4)
                    if (composer.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory2)
                    } else {
                        composer.useNode()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowPolicy, ComposeNodeApplier.SetMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, rowLocals, ComposeNodeApplier.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != cur5) {
                        ComposeLayoutHelper.setCompositeKeyHash(cur5, composer, cur5, setCompositeKeyHash2)
                    }
                    org.jsoup.parser.b_2.F(composer, rowContent, composer, 0, 2058660585)
                    ThemedLabel(
                        com.facebook.imagepipeline.nativecode.b_2.d2(if (isEtb) LedgerR.string.currency_etb else LedgerR.string.currency_pkr_rs, composer),
                        a_2.u(modifier, 0.0f, DimensionResources.dimensionResource(R.dimen._6sdp, composer), 0.0f, 0.0f, 13),
                        0,
                        false,
                        composer,
                        0,
                        12,
                    )
                    val transparentRes = CommonR.color.transparent
                    val zeroDimenRes = CommonR.dimen.zero
                    val dpRes = R.dimen._5sdp
                    var dismissResult = FocusRequester()
                    // A remembered slot like the one in variant 0, but under its own key. Its
                    // CoordinateOffsetUpdater is built with variant 4 instead of 1 and is rebuilt
                    // when tonnage changes.
                    composer.startReplaceableGroup(-172646212)
                    val changedStateA = composer.changed(tonnage)
                    var stateB = composer.rememberedValue()
                    if (changedStateA || stateB === empty) {
                        val callback3 = CoordinateOffsetUpdater(
                            tonnage,
                            tonnageInput as MutableState<Float>,
                            4,
                        )
                        composer.updateRememberedValue(callback3)
                        stateB = callback3
                    }
                    composer.end(false)
                    // EditTonnageBidCheck takes the place that NoVehiclesToastAction has in
                    // variant 0, with the same unchecked Int cast of totalInput.
                    var offsetElement = androidx.compose.foundation.a_2.m(
                        d_2.e(androidx.compose.ui.layout.a_2.l(modifier, stateB as (Any?) -> Any?), 1.0f),
                        false,
                        EditTonnageBidCheck(
                            editTonnageBidFragment,
                            totalInput as MutableState<Int>,
                            1,
                        ),
                        7,
                    )
                    // The error string comes from CommonR here and from BookingsR in variant 0.
                    val errorStringId = CommonR.string.amount_error
                    val mode = editTonnageBidFragment.flagState

                    val padding = TextFieldPadding(0, 3, 7, 19)
                    // DisposeCallbackLambda uses variant 11 here instead of 5, and is kept until
                    // quantityState changes.
                    composer.startReplaceableGroup(-172644924)
                    val changedStateC = composer.changed(quantityState)
                    var stateD = composer.rememberedValue()
                    if (changedStateC || stateD === empty) {
                        val callback4 = DisposeCallbackLambda(quantityState, 11)
                        composer.updateRememberedValue(callback4)
                        stateD = callback4
                    }
                    composer.end(false)
                    val risk = TextFieldColors(
                        stateD as (Any?) -> Any?,
                        null,
                        null,
                        62,
                    )

                    // Same positive-count rule as variant 0, read through
                    // EditTonnageBidFragment.readIntState.
                    val complete = EditTonnageBidFragment.readIntState(totalInput) > 0
                    // heading_level_2 takes the place of the heading dimension used in variant 0.
                    val review = CommonR.dimen.heading_level_2
                    // The handlers are TonnageInputHandler and EditTonnageFocusHandler, built from
                    // the same arguments as their variant 0 counterparts.
                    com.facebook.imagepipeline.nativecode.b_2.G0(
                        false,
                        offsetElement,
                        null,
                        complete,
                        modifier,
                        transparentRes,
                        zeroDimenRes,
                        dpRes,
                        dismissResult,
                        null,
                        null,
                        singleEntry,
                        mode,
                        errorStringId,
                        true,
                        com.facebook.imagepipeline.nativecode.b_2.c1(CommonR.color.black, review, 0, TextWeights.emphasized, 0L, 0, composer, 24576, 262124),
                        padding,
                        risk,
                        null,
                        null,
                        TonnageInputHandler(successResult, singleEntry as MutableState<String>, shipmentOutput as MutableState<String>, editTonnageBidFragment, 1),
                        EditTonnageFocusHandler(onSubmit, editTonnageBidFragment, 1),
                        null,
                        composer,
                        24576,
                        1597488,
                        0,
                        4982277,
                    )
                    org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    val paddingSection = a_2.u(a_2.s(d_2.e(modifier, 1.0f), DimensionResources.dimensionResource(R.dimen._12sdp, composer), 0.0f, 2), 0.0f, 0.0f, 0.0f, DimensionResources.dimensionResource(R.dimen._8sdp, composer), 7)
                    val unboundedWidthConstraints: Arrangement.Horizontal = Arrangements.spaceBetween
                    composer.startReplaceableGroup(693286680)
                    val totalRowPolicy = BoxLayoutHelper.measurePolicy(unboundedWidthConstraints, Alignments.centerVertical, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val cur6 = composer.compoundKeyHash
                    val totalRowLocals = composer.currentCompositionLocalMap
                    val totalRowContent = androidx.compose.ui.layout.a_2.k(paddingSection)
                    if (composer.applier !is Applier<*>) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory2)
                    } else {
                        composer.useNode()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, totalRowPolicy, ComposeNodeApplier.SetMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, totalRowLocals, ComposeNodeApplier.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != cur6) {
                        ComposeLayoutHelper.setCompositeKeyHash(cur6, composer, cur6, setCompositeKeyHash2)
                    }
                    org.jsoup.parser.b_2.F(composer, totalRowContent, composer, 0, 2058660585)
                    val label = com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.total_amount, composer)
                    showStyledText(0, CommonR.color.light_gray_text_color, 0, 22, composer, null, label, false)
                    val zeroInt: Int
                    // Same total rule as variant 0: an empty rate or unit gives 0, otherwise the
                    // truncated product.
                    if ((singleEntry.value as CharSequence).isNotEmpty() && (unitState.value as CharSequence).isNotEmpty()) {
                        zeroInt = ((singleEntry.value as String).toFloat() * (unitState.value as String).toFloat()).toInt()
                    } else {
                        zeroInt = 0
                    }
                    // The currency comes from shipmentViewModel.preferenceManager here.
                    HeaderText(AmountFormatter.formatAmount((totalInput.value as Number).toInt() * zeroInt, editTonnageBidFragment.shipmentViewModel.preferenceManager.currency(), composer), null, 0, false, composer, 0, 14)
                    org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    return
                }
            }
        }

        // Reached only when either branch's skip check fails, so the composer skips this group's
        // content.
        composer.skipToGroupEnd()
    }
}
