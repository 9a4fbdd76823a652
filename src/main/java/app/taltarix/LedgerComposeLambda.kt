/*
 * Draws one of five Compose branches from a single invokable object: a message or paged entry
 * list, two dashboard layouts, a fuel and loan summary, and a bid-editing form with a live total.
 * Each secondary constructor packs its typed arguments into the same eight untyped slots, and
 * invoke casts them back according to caseIndex, so a constructor's argument order must match the
 * casts in its branch. Layout nodes are emitted directly through the Composer: open a group,
 * obtain a measure policy, create or reuse a node, update its key hash, emit children, then close
 * groups and nodes in reverse order. The file-level suppression allows calls to Compose internals
 * such as columnMeasurePolicy and invalidApplier, and allows the unchecked generic casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.taltarix

import amount.AmountChangeAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import ledger.ui2.LedgerScreenActions
import bidding.VehicleBidClickAction
import bidscope.BidScopeAction
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment
import composenodes.ComposeNodes
import currency.CurrencyFormat
import dashboard.LedgerDashboardContent
import dividers.Dividers
import entries.EntryActions
import fields.FieldStyle
import keyboard.KeyboardDoneAction
import kotlinx.coroutines.CoroutineScope
import listing.EntryListContent
import lists.Lists
import liststate.ListStates
import paging.PagedEntries
import resources.Dimens
import spacing.Spacing
import validation.InputPattern
import java.io.Serializable
import kotlin.jvm.internal.Ref
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R as LedgerR

/**
 * Composable body shared by several ledger and bid screens; [caseIndex] selects which body runs.
 */
@OptIn(InternalComposeApi::class)
class LedgerComposeLambda private constructor(
    private val caseIndex: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val extra: Any?,
    private val useEtbCurrency: Boolean,
    private val callback: Any?,
    private val last: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Routes to case 2 with primary holding dashboardState, secondary viewModel, tertiary
     * commonViewModel, extra firstState, callback navigate and last secondState, matching that
     * branch's casts; the flag reaches LedgerDashboardContent unchanged.
     */
    constructor(
        dashboardState: MutableState<*>,
        viewModel: LedgerDashboardViewModel,
        navigate: Function2<*, *, *>,
        commonViewModel: LedgerCommonViewModel,
        flag: Boolean,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
    ) : this(2, dashboardState, viewModel, commonViewModel, firstState, flag, navigate, secondState)

    /**
     * Routes to case 1 with primary holding viewModel, secondary commonViewModel, tertiary
     * dashboardState, extra firstState, callback navigate and last secondState; the Boolean's
     * position in the parameter list tells this overload apart from the case 2 constructor.
     */
    constructor(
        flag: Boolean,
        viewModel: LedgerDashboardViewModel,
        navigate: Function2<*, *, *>,
        commonViewModel: LedgerCommonViewModel,
        dashboardState: MutableState<*>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
    ) : this(1, viewModel, commonViewModel, dashboardState, firstState, flag, navigate, secondState)

    /**
     * The only constructor that takes caseIndex, so it is how case 3 and the fallback branch are
     * reached. Arguments are stored unchecked and cast only during composition, so a wrong type
     * surfaces as a ClassCastException inside invoke. Case 3 needs six Ref.ObjectRef holders; the
     * fallback needs fragment, amount state, vehicle-count state, input pattern, bid state and
     * scope, in that order.
     */
    constructor(
        flag: Boolean,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Serializable?,
        fifth: Any?,
        sixth: Any?,
        caseIndex: Int,
    ) : this(caseIndex, first, second, third, fourth, flag, fifth, sixth)

    /**
     * Routes to case 0: message goes to primary, label to secondary, entries to tertiary, onAction
     * to extra, navigate to callback and entryActions to last, which is the order the list branch
     * casts them back in.
     */
    constructor(
        flag: Boolean,
        message: String,
        entries: PagedEntries,
        onAction: Function0<*>,
        label: String,
        navigate: Function2<*, *, *>,
        entryActions: EntryActions,
    ) : this(0, message, label, entries, onAction, flag, navigate, entryActions)

    /**
     * Dispatches on caseIndex. Values other than 0 to 3, negatives included, run the bid form
     * branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Composes unless the masked changed bits equal 2 while composer.skipping is true.
                // In that case skipToGroupEnd reuses the previous output instead of emitting
                // again; every branch below repeats this same test.
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // A true flag shows only the message, centred in a full-size box. False shows
                    // the paged entry list instead.
                    if (useEtbCurrency) {
                        // Each side of the flag opens its own keyed replaceable group, so toggling
                        // the flag replaces the content instead of matching old slots against new
                        // calls.
                        composer.startReplaceableGroup(2087946818)
                        val boxModifier = Modifier.fillMaxSize(1.0f)
                        val message = primary as String
                        composer.startReplaceableGroup(733328855)
                        // Centre-aligned box policy. The false argument keeps the box from passing
                        // its minimum constraints on to the message.
                        val measurePolicy = rememberBoxMeasurePolicy(Alignment.Center, false, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val factory = ComposeUiNode.Constructor
                        val materializer = modifierMaterializerOf(boxModifier)
                        // invalidApplier throws, so composition fails if this branch runs under an
                        // applier that is not an Applier instance.
                        if (composer.applier !is Applier<*>) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        // A node is created only while inserting for the first time; on
                        // recomposition the existing node at this position is reused.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written on insertion or when the remembered value
                        // differs from the current compound key hash, so an unchanged node is not
                        // rewritten on every pass.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            ComposeNodes.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        org.jsoup.parser.b_2.F(composer, materializer, composer, 0, 2058660585)
                        LedgerScreenActions.renderMessage(0, composer, message)
                        composer.endReplaceableGroup()
                        // endNode closes the node begun by startReusableNode; groups and nodes
                        // must close in the reverse of their opening order, or the composer's
                        // nesting breaks.
                        composer.endNode()
                        org.jsoup.parser.b_2.G(composer, false, false, false)
                    } else {
                        composer.startReplaceableGroup(2087947113)
                        val listState = ListStates.rememberListState(composer)
                        // Full-size lazy column inset 16sdp on both sides. Its items come from
                        // EntryListContent, which receives the entries, onAction, label, navigate
                        // and entryActions recovered from the slots.
                        Lists.lazyColumn(
                            Modifier.fillMaxSize(1.0f).padding(
                                start = Dimens.dimension(SdpR.dimen._16sdp, composer),
                                end = Dimens.dimension(SdpR.dimen._16sdp, composer)
                            ),
                            listState,
                            null,
                            true,
                            null,
                            null,
                            null,
                            false,
                            EntryListContent(
                                tertiary as PagedEntries,
                                extra as Function0<*>,
                                secondary as String,
                                callback as Function2<*, *, *>,
                                last as EntryActions,
                                7
                            ),
                            composer,
                            3072,
                            244
                        )
                        // Closes the group opened for the list side of the flag, keeping both
                        // sides balanced.
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // showBars is the inverse of the flag and feeds both the second and fourth
                    // arguments, while the first and third stay false.
                    val showBars = !useEtbCurrency
                    val viewModel = primary as LedgerDashboardViewModel
                    // The loading value is cast to Boolean?, so a null state value passes through
                    // as null; a non-Boolean value would throw.
                    LedgerScreenActions.renderGridAndFonts(
                        false,
                        showBars,
                        false,
                        showBars,
                        viewModel.loadingState.value as Boolean?,
                        y.r_2(
                            viewModel,
                            callback as Function2<*, *, *>,
                            secondary as LedgerCommonViewModel,
                            tertiary as State<*>,
                            extra as MutableState<*>,
                            last as MutableState<*>,
                            4
                        ),
                        composer,
                        0,
                        5
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // Unlike case 1, the second and fourth arguments are fixed true and the
                    // loading slot is a literal true; the flag is handed to LedgerDashboardContent
                    // instead.
                    LedgerScreenActions.renderGridAndFonts(
                        false,
                        true,
                        false,
                        true,
                        true,
                        LedgerDashboardContent(
                            primary as MutableState<*>,
                            secondary as LedgerDashboardViewModel,
                            callback as Function2<*, *, *>,
                            tertiary as LedgerCommonViewModel,
                            useEtbCurrency,
                            extra as MutableState<*>,
                            last as MutableState<*>
                        ),
                        composer,
                        27696,
                        5
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // Fuel summary column, 12sdp below what precedes it. Its values are read from
                    // Ref.ObjectRef holders through element at composition time; these are plain
                    // Kotlin boxes, not snapshot state, so changing element later does not
                    // recompose this column by itself.
                    val topPaddingModifier = Modifier.padding(top = Dimens.dimension(SdpR.dimen._12sdp, composer))
                    val voucher = primary as Ref.ObjectRef<*>
                    val fuelType = secondary as Ref.ObjectRef<*>
                    val liters = tertiary as Ref.ObjectRef<*>
                    val fuelAmount = extra as Ref.ObjectRef<*>
                    val loanAmount = callback as Ref.ObjectRef<*>
                    val totalAmount = last as Ref.ObjectRef<*>
                    // Column with top arrangement and start alignment; the node emission steps
                    // match the box in case 0.
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(topPaddingModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composer, materializer, composer, 0, 2058660585)
                    // A true flag shows the voucher row with voucher.element as its text; false
                    // shows a Fuel row with an empty value. Each side sits in its own keyed group.
                    if (useEtbCurrency) {
                        composer.startReplaceableGroup(2056261013)
                        LedgerScreenActions.renderLabeledValueRow(
                            LedgerR.string.voucher,
                            LedgerR.drawable.ic_fuel_new,
                            voucher.element as String,
                            composer,
                            0,
                            0
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(2056261142)
                        LedgerScreenActions.renderLabeledValueRow(
                            CommonR.string.fuel,
                            LedgerR.drawable.ic_fuel_new,
                            "",
                            composer,
                            384,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                    org.jsoup.parser.b_2.C(SdpR.dimen._16sdp, composer, Modifier, composer)
                    LedgerScreenActions.renderLabeledValueRow(
                        LedgerR.string.fuel_type,
                        null,
                        fuelType.element as String,
                        composer,
                        48,
                        0
                    )
                    org.jsoup.parser.b_2.C(SdpR.dimen._4sdp, composer, Modifier, composer)
                    LedgerScreenActions.renderLabeledValueRow(
                        LedgerR.string.liter,
                        null,
                        liters.element as String,
                        composer,
                        48,
                        0
                    )
                    org.jsoup.parser.b_2.C(SdpR.dimen._4sdp, composer, Modifier, composer)
                    val fuelAmountFormat =
                        com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.rs_with_amount, composer)
                    // fuelAmount.element is passed to String.format unconverted, and formatting
                    // uses the default locale.
                    LedgerScreenActions.renderLabeledValueRow(
                        LedgerR.string.fuel_amount,
                        null,
                        String.format(fuelAmountFormat, fuelAmount.element),
                        composer,
                        48,
                        0
                    )
                    // The loan row, divider and total each sit in a group that is opened
                    // unconditionally and only filled when the flag is true. This keeps the group
                    // structure identical for both flag values, so toggling it does not shift
                    // later slots.
                    composer.startReplaceableGroup(2056261944)
                    if (useEtbCurrency) {
                        org.jsoup.parser.b_2.C(SdpR.dimen._4sdp, composer, Modifier, composer)
                        val loanAmountFormat =
                            com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.rs_with_amount, composer)
                        LedgerScreenActions.renderLabeledValueRow(
                            LedgerR.string.loan_amount,
                            null,
                            String.format(loanAmountFormat, loanAmount.element),
                            composer,
                            48,
                            0
                        )
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(2056262368)
                    if (useEtbCurrency) {
                        val dividerColor = kotlin.jvm.internal.l_2.m(CommonR.color.gray_bg, composer)
                        // Full-width divider with 4sdp of vertical padding, shown only when the
                        // flag is true.
                        Dividers.divider(
                            Modifier.fillMaxWidth(1.0f).padding(vertical = Dimens.dimension(SdpR.dimen._4sdp, composer)),
                            dividerColor,
                            0.0f,
                            0.0f,
                            composer,
                            0,
                            12
                        )
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(2056262824)
                    if (useEtbCurrency) {
                        val totalAmountFormat =
                            com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.rs_with_amount, composer)
                        // totalAmount.element goes through toString first, so a null element shows
                        // as the text null.
                        LedgerScreenActions.renderLabeledValueRow(
                            CommonR.string.total_amount,
                            null,
                            String.format(totalAmountFormat, totalAmount.element.toString()),
                            composer,
                            48,
                            0
                        )
                    }
                    composer.endReplaceableGroup()
                    Spacing.spaceAndEndGroup(SdpR.dimen._8sdp, composer, Modifier, composer, false)
                    org.jsoup.parser.b_2.G(composer, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // Bid-editing form: a column holding an amount input row and a total row. The
                    // unchecked casts recover the fragment, its amount and vehicle-count states,
                    // the input pattern, the bid state and a coroutine scope.
                    val fragment = primary as EditVehicleBidFragment
                    val amountState = secondary as MutableState<String>
                    val vehicleCountState = tertiary as MutableState<Int>
                    val amountPattern = extra as InputPattern
                    val bidAmountState = callback as MutableState<*>
                    val scope = last as CoroutineScope
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val columnMaterializer = modifierMaterializerOf(Modifier)
                    // The applier check runs once, and its result is reused before each of the
                    // three nodes this branch creates.
                    val hasUiApplier = composer.applier is Applier<*>
                    if (!hasUiApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, columnLocals, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composer, columnMaterializer, composer, 0, 2058660585)
                    // The controller is null when no software keyboard controller is provided; it
                    // is captured by the Done action built below.
                    val keyboardController =
                        composer.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController?
                    val inputRowModifier = Modifier
                        .padding(horizontal = Dimens.dimension(SdpR.dimen._12sdp, composer))
                        .fillMaxWidth(1.0f)
                    val centerVertically = Alignment.CenterVertically
                    composer.startReplaceableGroup(693286680)
                    val inputRowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val inputRowKeyHash = composer.compoundKeyHash
                    val inputRowLocals = composer.currentCompositionLocalMap
                    val inputRowMaterializer = modifierMaterializerOf(inputRowModifier)
                    if (!hasUiApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, inputRowPolicy, setMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, inputRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != inputRowKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(inputRowKeyHash, composer, inputRowKeyHash, setCompositeKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composer, inputRowMaterializer, composer, 0, 2058660585)
                    // The label resource is currency_etb when useEtbCurrency is true and
                    // currency_pkr_rs otherwise, moved down by 6sdp of top padding.
                    LedgerScreenActions.renderText(
                        com.facebook.imagepipeline.nativecode.b_2.d2(
                            if (useEtbCurrency) LedgerR.string.currency_etb else LedgerR.string.currency_pkr_rs,
                            composer
                        ),
                        Modifier.padding(top = Dimens.dimension(SdpR.dimen._6sdp, composer)),
                        0,
                        false,
                        composer,
                        0,
                        12
                    )
                    val transparent = CommonR.color.transparent
                    val zero = CommonR.dimen.zero
                    val dimen5 = SdpR.dimen._5sdp
                    val fieldStyle = FieldStyle()
                    // The field spans the full width and is clickable; the click handler receives
                    // the fragment and the vehicle-count state.
                    val fieldModifier = Modifier
                        .fillMaxWidth(1.0f)
                        .clickable(onClick = VehicleBidClickAction(28, fragment, vehicleCountState))
                    val amountErrorRes = CommonR.string.amount_error
                    val amountErrorState = fragment.amountErrorState
                    // Numeric keyboard whose IME action is Done, paired with the remembered onDone
                    // handler below.
                    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
                    // The Done handler is remembered in its own group and rebuilt only when
                    // keyboardController changed or nothing is stored yet (Composer.Empty), so
                    // other recompositions reuse the same instance.
                    composer.startReplaceableGroup(607907624)
                    val controllerChanged = composer.changed(keyboardController)
                    var onDone = composer.rememberedValue()
                    if (controllerChanged || onDone == Composer.Empty) {
                        onDone = KeyboardDoneAction(keyboardController, 13)
                        composer.updateRememberedValue(onDone)
                    }
                    val onDoneAction = onDone as (KeyboardActionScope) -> Unit
                    composer.endReplaceableGroup()
                    val keyboardActions = KeyboardActions(onDone = onDoneAction)
                    // True only when vehicleCount returns a count above zero; a count of zero
                    // gives false.
                    val hasVehicles = EditVehicleBidFragment.vehicleCount(vehicleCountState) > 0
                    val headingSize = CommonR.dimen.heading
                    com.facebook.imagepipeline.nativecode.b_2.G0(
                        true,
                        fieldModifier,
                        null,
                        hasVehicles,
                        Modifier,
                        transparent,
                        zero,
                        dimen5,
                        fieldStyle,
                        null,
                        null,
                        amountState,
                        amountErrorState,
                        amountErrorRes,
                        true,
                        com.facebook.imagepipeline.nativecode.b_2.c1(
                            CommonR.color.black,
                            headingSize,
                            0,
                            g2.d0_2.t,
                            0L,
                            0,
                            composer,
                            24576,
                            262124
                        ),
                        keyboardOptions,
                        keyboardActions,
                        null,
                        null,
                        AmountChangeAction(amountPattern, amountState, bidAmountState, fragment, 14),
                        BidScopeAction(26, scope, fragment),
                        null,
                        composer,
                        24582,
                        1597488,
                        0,
                        4982276
                    )
                    org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    // Total row: full width, with 12sdp of horizontal and 8sdp of bottom padding.
                    // SpaceBetween pushes the label to the start edge and the value to the end
                    // edge.
                    val totalRowModifier = Modifier
                        .fillMaxWidth(1.0f)
                        .padding(horizontal = Dimens.dimension(SdpR.dimen._12sdp, composer))
                        .padding(bottom = Dimens.dimension(SdpR.dimen._8sdp, composer))
                    val spaceBetween = Arrangement.SpaceBetween
                    composer.startReplaceableGroup(693286680)
                    val totalRowPolicy = rowMeasurePolicy(spaceBetween, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val totalRowKeyHash = composer.compoundKeyHash
                    val totalRowLocals = composer.currentCompositionLocalMap
                    val totalRowMaterializer = modifierMaterializerOf(totalRowModifier)
                    if (!hasUiApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, totalRowPolicy, setMeasurePolicy)
                    com.facebook.imagepipeline.nativecode.b_2.b2(composer, totalRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != totalRowKeyHash) {
                        ComposeNodes.updateCompositeKeyHash(totalRowKeyHash, composer, totalRowKeyHash, setCompositeKeyHash)
                    }
                    org.jsoup.parser.b_2.F(composer, totalRowMaterializer, composer, 0, 2058660585)
                    val totalLabel = com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.total_amount, composer)
                    LedgerScreenActions.renderSecondaryText(
                        0,
                        CommonR.color.light_gray_text_color,
                        0,
                        22,
                        composer,
                        null,
                        totalLabel,
                        false
                    )
                    // Empty text counts as 0. Otherwise the text is parsed as a Float and
                    // truncated toward zero, so "1500.75" gives 1500.
                    val amount = if (amountState.value.length > 0) amountState.value.toFloat().toInt() else 0
                    // The total is the vehicle count times the truncated amount, formatted with
                    // the view model's currency code. For example, 3 vehicles at "1500.75" give 3
                    // × 1500 = 4500.
                    LedgerScreenActions.renderValueText(
                        CurrencyFormat.formatAmount(
                            vehicleCountState.value * amount,
                            fragment.viewModel.currencyInfo.currencyCode(),
                            composer
                        ),
                        null,
                        0,
                        false,
                        composer,
                        0,
                        14
                    )
                    org.jsoup.parser.b_2.H(composer, false, true, false, false)
                    org.jsoup.parser.b_2.H(composer, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
