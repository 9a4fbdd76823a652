/*
 * Emits one of five Compose sections from a single function object, chosen by kind. The sections
 * are a UiLazyRow, booking shipment locations, a ledger row with an amount field and a date
 * control, a horizontal pager over ledger entries, and a counter-offer card with reject and accept
 * buttons. The five untyped fields hold each section's inputs and are cast back in the branch that
 * reads them, so a caller must store values in the order that branch casts them. The two secondary
 * constructors do this reordering for kinds 4 and 3. invoke forwards to content.
 */
package app.ui

import android.content.Context
import account.profile.lambdas.HorizontalPagerContent
import addcontact.callbacks.ValueSetter
import app.bookings.ui.AmountFieldContent
import app.bookings.ui.LaunchLambda
import app.cashbook.entry.ContextActionLambda
import app.collections.ListItems
import app.compose.checks.ComposeChecks
import app.compose.wrappers.TextFieldColors
import app.compose.wrappers.TextFieldPadding
import app.compose.graphics.RectShapes
import app.compose.input.KeyboardController
import app.compose.keys.KeyHashes
import app.compose.ComposableLambdas
import app.compose.lambda.LaunchScope
import app.compose.lists.ListState
import app.compose.node.NodeSetters
import app.compose.shapes.RoundedShapes
import app.compose.spacing.Spacings
import app.compose.ui.Alignments
import app.compose.ui.BaseModifier
import app.compose.ui.UiModifier
import app.ui.ButtonTheme
import app.compose.wrappers.RowModifiers
import app.details.DetailTexts
import app.format.AmountTexts
import app.layout.Arrangements
import app.layout.ColumnMeasure
import app.layout.RowMeasure
import app.layout.RowScopes
import app.numbers.NumberFormats
import app.pager.PageState
import app.shipment.ui.AcceptOfferClick
import app.shipment.ui.RejectOfferClick
import app.state2.ComposerEmpty
import app.state2.NodeApplier
import app.state2.NumberState
import app.state2.UiComposer
import app.state2.UiComposerImpl
import app.state2.ValueState
import app.ui4.DimensionResources
import com.intuit.sdp.R as SdpR
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.CounterOffer
import com.brisaza.common.model.ShipmentModel
import com.brisaza.core.model.PostedBid
import com.brisaza.taltarix.R as TaltarixR
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.preferences.auth.UserConfigResponse
import com.brisaza.trucker.R as TruckerR
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Composable content lambdas that share one class; [kind] selects which section is emitted.
 */
class ComposeScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : (UiComposer, Int) -> Unit {

    /**
     * Builds the counter-offer card (kind 4). fragment goes to first, dialogState to second, offer
     * to third, decision to fourth and model to fifth. That is the order the else branch casts
     * them in, so the parameter order here differs from the field order, and swapping them would
     * make those casts throw ClassCastException.
     */
    constructor(
        fragment: ShipmentBidDetailFragment,
        offer: CounterOffer,
        decision: NumberState,
        dialogState: ValueState,
        model: ShipmentModel
    ) : this(fragment, dialogState, offer, decision, model, 4)

    /**
     * Builds the pager section (kind 3). selected goes to second and pagerState to third, which
     * matches the casts in branch 3 rather than this parameter order.
     */
    constructor(
        entries: Array<Entity>,
        pagerState: PageState,
        selected: ValueState,
        viewModel: LedgerCommonViewModel,
        onClose: () -> Unit
    ) : this(entries, selected, pagerState, viewModel, onClose, 3)

    /**
     * Dispatches on kind. Any value other than 0 to 3 falls to the counter-offer branch, so a
     * wrong kind fails at that branch's first cast. The unchecked suppression covers casts to
     * function types such as (Any?) -> Unit, whose parameter types are not checked at runtime and
     * only fail when the value is later invoked.
     */
    @Suppress("UNCHECKED_CAST")
    fun content(composer: UiComposer, changed: Int) {
        // These are read once before dispatch for the branches that need them. The row scope feeds
        // weight modifiers, centerVertically feeds row measure policies, and the base modifier
        // starts every modifier chain below.
        val rowScope = RowScopes.instance
        val centerVertically = Alignments.centerVertically
        val modifier = BaseModifier.instance
        when (kind) {
            0 -> {
                // Skip test repeated by every branch. With changed = 2, 2 and 0xb is 2, so the
                // branch may skip if the composer reports skipping. With changed = 3, 3 and 0xb is
                // 3, and the branch always recomposes. skipToGroupEnd moves past this group's
                // stored content before returning, keeping the composer positioned as if the
                // content had been emitted.
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 0 has no secondary constructor, so a caller must fill first to fifth with a
                // ButtonTheme, a ValueState, a ListState, a UiModifier and a three-argument
                // lambda, matching these casts.
                UiLazyRow(
                    first as ButtonTheme,
                    second as ValueState,
                    third as ListState,
                    fourth as UiModifier,
                    fifth as (Any?, Any?, Any?) -> Unit,
                    composer,
                    48,
                    0
                )
            }

            // Kind 1 renders the shipment locations of a posted bid through the booking detail
            // fragment's content function.
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Only shipmentLocations from the bid and translationHelper from the view model
                // reach the content call; nothing else on those objects is read here.
                val locations = (first as PostedBid).shipmentLocations
                val translationHelper = (second as BookingsViewModel).translationHelper
                val bookingDetailFragment = third as BookingDetailFragment
                val coroutineScope = fourth as LaunchScope
                // The awaitable and the coroutine scope are not called here. They are only
                // captured in a LaunchLambda of kind 1 handed to the content function together
                // with the fragment.
                val awaitable = fifth as Awaitable

                BookingDetailFragment.shipmentLocationsContent(
                    bookingDetailFragment,
                    LaunchLambda(1, awaitable, coroutineScope),
                    locations,
                    translationHelper,
                    composer,
                    4672,
                    0
                )
            }

            // Kind 2 is a single ledger row: a coloured label, a weighted amount field, a divider,
            // a date icon and the formatted date.
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The row modifier chain starts from the base modifier and adds the 8sdp and 12sdp
                // dimensions. Each dimension lookup takes the composer, so it must run during
                // composition.
                val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val verticalPadding = DimensionResources.dp(SdpR.dimen._12sdp, composer)
                val rowModifier = androidx.compose.foundation.layout.a_2.r(
                    fullWidth,
                    DimensionResources.dp(SdpR.dimen._8sdp, composer),
                    verticalPadding
                )
                // sheetValue may be null. It is used only to pick the text colour below.
                val sheetValue = first as String?
                val text = second as ValueState
                val keyboardController = third as KeyboardController
                val date = fourth as ValueState
                val context = fifth as Context
                val impl = composer as UiComposerImpl

                // Row layout node
                impl.startReplaceableGroup(693286680)
                // Opens the row node. First come a replaceable group and the row measure policy,
                // then a group around the node itself. The applier check, node creation or reuse,
                // and the setters that follow all rely on these groups being open.
                val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, centerVertically, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val constructor = NodeSetters.constructor
                val rowContent = androidx.compose.ui.layout.a_2.k(rowModifier)
                // The node is only built under a NodeApplier. Any other applier is reported
                // through ComposeChecks before the node is started.
                if (impl.applier !is NodeApplier) {
                    ComposeChecks.invalidApplier()
                }
                impl.startReusableNode()
                // On the first composition inserting is true and a new node is built with the
                // shared constructor. On later passes the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                // The measure policy and the locals are pushed into the node on each pass, using
                // the shared NodeSetters so every layout node in this class is set the same way.
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, rowPolicy, NodeSetters.setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from the current compound key hash. This avoids a write on every recomposition.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(impl, rowContent, impl, 0, 2058660585)
                // Only the exact text LIABILITY picks green. Null, any other value or a different
                // letter case picks red. The same colour feeds both the label style and the
                // field's text style.
                val textColor = if (sheetValue == "LIABILITY") {
                    CommonR.color.colorGreen
                } else {
                    CommonR.color.colorRed
                }
                com.facebook.imagepipeline.nativecode.b_2.B(
                    null,
                    com.facebook.imagepipeline.nativecode.b_2.d2(TaltarixR.string.rs_text, impl),
                    com.facebook.imagepipeline.nativecode.b_2.c1(
                        textColor, CommonR.dimen.normal_text, 0, null, 0L, 0, impl, 0, 262140
                    ),
                    0,
                    0,
                    false,
                    null,
                    impl,
                    0,
                    121
                )
                // Weight 1 makes the field the only weighted child in the row, so it takes all
                // width left after the label, divider, icon and date. The 4sdp dimension is
                // applied to the base modifier before weighting.
                val flexibleModifier = RowModifiers.weightModifier(
                    rowScope,
                    androidx.compose.foundation.layout.a_2.u(
                        modifier,
                        DimensionResources.dp(SdpR.dimen._4sdp, impl),
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    ),
                    1.0f
                )
                // The state's value is cast to a non-null String, so a null or non-string value in
                // text throws here.
                val value = text.value as String
                val textStyle = com.facebook.imagepipeline.nativecode.b_2.c1(
                    textColor, CommonR.dimen.normal_text, 0, null, 0L, 0, impl, 0, 262140
                )
                val imeOptions = TextFieldPadding(0, 3, 7, 19)
                impl.startReplaceableGroup(189641392)
                // onDone is rebuilt when the keyboard controller differs from the one recorded in
                // this group, or when the slot holds nothing yet. Otherwise the remembered value
                // is reused as is.
                val controllerChanged = impl.changed(keyboardController)
                val remembered = impl.rememberedValue()
                val empty = ComposerEmpty.value
                val onDone = (
                    if (controllerChanged || remembered === empty) {
                        org.jsoup.parser.b_2.x(keyboardController, 23, impl)
                    } else {
                        remembered
                    }
                ) as (Any?) -> Unit
                // Each startReplaceableGroup in this branch is paired with one end(false), so the
                // following group keys line up on every pass.
                impl.end(false)
                val colors = TextFieldColors(onDone, null, null, 62)
                impl.startReplaceableGroup(189640684)
                // The setter is created only when its slot is empty and is not keyed on text.
                // Later passes therefore keep the ValueSetter built around the first text state,
                // even if a different state object is passed in.
                var setter = impl.rememberedValue()
                if (setter === empty) {
                    setter = ValueSetter(text, 3)
                    impl.updateRememberedValue(setter)
                }
                val onValueChange = setter as (Any?) -> Unit
                impl.end(false)
                // The field shows value and sends edits back to text through onValueChange. Its
                // inner composable is an AmountFieldContent of kind 7 over the same text state,
                // wrapped under a fixed group key.
                com.facebook.imagepipeline.nativecode.b_2.e(
                    value,
                    onValueChange,
                    flexibleModifier,
                    false,
                    false,
                    textStyle,
                    imeOptions,
                    colors,
                    false,
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdas.composableLambda(impl, -1418487419, AmountFieldContent(text, 7)),
                    impl,
                    1572912,
                    196608,
                    32536
                )
                // The divider sits between the amount field and the date icon. It is sized from
                // the 8sdp, 16sdp and 1sdp dimensions.
                Dividers.divider(
                    androidx.compose.foundation.layout.d_2.n(
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.a_2.s(
                                modifier,
                                DimensionResources.dp(SdpR.dimen._8sdp, impl),
                                0.0f,
                                2
                            ),
                            DimensionResources.dp(SdpR.dimen._16sdp, impl)
                        ),
                        DimensionResources.dp(SdpR.dimen._1sdp, impl)
                    ),
                    0L,
                    0.0f,
                    0.0f,
                    impl,
                    0,
                    14
                )
                val dateIcon = LedgerR.drawable.ic_date_range_ledger
                // The icon and the date text below each carry a ContextActionLambda over the same
                // context and date state. They differ only in kind: 1 here and 2 on the text.
                com.facebook.imagepipeline.nativecode.b_2.u(
                    androidx.compose.foundation.a_2.m(modifier, false, ContextActionLambda(context, date, 1), 7),
                    dateIcon,
                    null,
                    0L,
                    impl,
                    0,
                    12
                )
                // date must hold a Calendar, otherwise the cast throws. The shown text follows the
                // state's current value on each recomposition.
                val time = (date.value as Calendar).time
                // With pattern d/MM/yyyy the day is unpadded and the month has two digits, so day
                // 5 of month 3 shows as 5/03 followed by the four-digit year. Locale.US keeps
                // ASCII digits whatever the device locale. A new formatter is built on every pass.
                val dateText = SimpleDateFormat("d/MM/yyyy", Locale.US).format(time)
                val smallStyle = com.facebook.imagepipeline.nativecode.b_2.c1(
                    CommonR.color.text_color_ledger, CommonR.dimen.small, 0, null, 0L, 0, impl, 0, 262140
                )
                com.facebook.imagepipeline.nativecode.b_2.B(
                    androidx.compose.foundation.a_2.m(
                        androidx.compose.foundation.layout.a_2.u(
                            modifier,
                            DimensionResources.dp(SdpR.dimen._8sdp, impl),
                            0.0f,
                            0.0f,
                            0.0f,
                            14
                        ),
                        false,
                        ContextActionLambda(context, date, 2),
                        7
                    ),
                    dateText,
                    smallStyle,
                    0,
                    0,
                    false,
                    null,
                    impl,
                    0,
                    120
                )
                // This branch opens one layout node and makes this single call after the row's
                // last child.
                org.jsoup.parser.b_2.H(impl, false, true, false, false)
            }

            // Kind 3 shows one pager page per ledger entry.
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // entries.size sets the page count, so an empty array gives a pager with zero
                // pages. The array itself is only used inside the page content lambda.
                val entries = first as Array<Entity>
                val count = entries.size
                val pagerState = third as PageState
                val selected = second as ValueState
                val viewModel = fourth as LedgerCommonViewModel
                val onClose = fifth as () -> Unit

                // Each page's content is a HorizontalPagerContent of kind 2, given selected,
                // entries, pagerState, viewModel and onClose. The same pagerState drives the pager
                // itself.
                DimensionResources.horizontalPager(
                    count,
                    modifier,
                    pagerState,
                    false,
                    0.0f,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdas.composableLambda(
                        composer,
                        -316184964,
                        HorizontalPagerContent(selected, entries, pagerState, viewModel, onClose, 2)
                    ),
                    composer,
                    805306416,
                    504
                )
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The card chain starts from the base modifier and adds the white colour with a
                // rectangle shape, then the 16sdp and 12sdp dimensions.
                val cardModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        kotlin.jvm.internal.l_2.m(CommonR.color.white, composer),
                        RectShapes.rectangle
                    ),
                    DimensionResources.dp(SdpR.dimen._16sdp, composer),
                    DimensionResources.dp(SdpR.dimen._12sdp, composer)
                )
                val startAlignment = Alignments.startAlignment
                // Column children are spaced 12sdp apart and aligned to the start.
                val columnSpacing = Arrangements.spacedBy(DimensionResources.dp(SdpR.dimen._12sdp, composer))
                // These casts follow the order set by the first secondary constructor: second
                // holds the dialog state and third the offer.
                val fragment = first as ShipmentBidDetailFragment
                val offer = third as CounterOffer
                val decision = fourth as NumberState
                val dialogState = second as ValueState
                val model = fifth as ShipmentModel
                val impl = composer as UiComposerImpl

                // Column layout node
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnMeasure.columnMeasurePolicy(columnSpacing, startAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentLocals()
                val constructor = NodeSetters.constructor
                val columnContent = androidx.compose.ui.layout.a_2.k(cardModifier)
                // The applier check is evaluated once here and reused by the four rows below,
                // which do not read applier again.
                val validApplier = impl.applier is NodeApplier
                if (!validApplier) {
                    ComposeChecks.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                // The setters are read into locals once and passed to the column and to the first
                // row. The later rows read the same setters again into their own locals.
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(impl, columnContent, impl, 0, 2058660585)
                // The first child of the column is the counter_offer_received string shown as a
                // detail value.
                DetailTexts.detailValue(
                    com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.counter_offer_received, impl),
                    null,
                    0,
                    false,
                    impl,
                    0,
                    14
                )

                // Rate row
                val rateRowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val rateArrangement = Arrangements.spaceBetween
                impl.startReplaceableGroup(693286680)
                val rateRowPolicy = RowMeasure.rowMeasurePolicy(rateArrangement, centerVertically, impl)
                impl.startReplaceableGroup(-1323940314)
                val rateKeyHash = impl.compoundKeyHash
                val rateLocals = impl.currentLocals()
                val rateContent = androidx.compose.ui.layout.a_2.k(rateRowModifier)
                if (!validApplier) {
                    ComposeChecks.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, rateRowPolicy, setMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, rateLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rateKeyHash) {
                    KeyHashes.update(rateKeyHash, impl, rateKeyHash, setKeyHash)
                }
                org.jsoup.parser.b_2.F(impl, rateContent, impl, 0, 2058660585)
                // Rate label lookup. userConfigs may be null or lack a SHIPPER_RATE entry, and
                // that entry's values may be null. Each of those cases, or a first value other
                // than Target Rate, selects the shipper-rate string. Every element is cast to
                // UserConfigResponse while searching, so a list holding another type throws.
                val configs = fragment.viewModel.userConfigs.value as List<*>?
                val rateConfig = configs?.firstOrNull {
                    (it as UserConfigResponse).name == "SHIPPER_RATE"
                } as UserConfigResponse?
                val rateLabel = rateConfig?.values?.let { ListItems.firstElement(it) } as String?
                DetailTexts.detailLabel(
                    0,
                    0,
                    0,
                    30,
                    impl,
                    null,
                    com.facebook.imagepipeline.nativecode.b_2.d2(
                        if (rateLabel == "Target Rate") {
                            CommonR.string.target_rate_per_vehicle
                        } else {
                            CommonR.string.shipper_rate_per_vehicle
                        },
                        impl
                    ),
                    false
                )
                // Shows the offer's bid amount formatted by NumberFormats, joined with the
                // currency symbol from the fragment's view model. That symbol is read again on
                // each recomposition.
                DetailTexts.detailAmount(
                    0,
                    0,
                    0,
                    30,
                    impl,
                    null,
                    AmountTexts.withCurrency(
                        NumberFormats.formatAmount(offer.bidAmount),
                        fragment.viewModel.currencyProvider.currencySymbol(),
                        impl
                    ),
                    false
                )
                org.jsoup.parser.b_2.H(impl, false, true, false, false)

                // Vehicles row
                val vehiclesRowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                // The vehicles and total rows share this arrangement and the row constructor read
                // below.
                val rowArrangement = Arrangements.spaceBetween
                impl.startReplaceableGroup(693286680)
                val vehiclesRowPolicy = RowMeasure.rowMeasurePolicy(rowArrangement, centerVertically, impl)
                impl.startReplaceableGroup(-1323940314)
                val vehiclesKeyHash = impl.compoundKeyHash
                val vehiclesLocals = impl.currentLocals()
                val rowConstructor = NodeSetters.constructor
                val vehiclesContent = androidx.compose.ui.layout.a_2.k(vehiclesRowModifier)
                if (!validApplier) {
                    ComposeChecks.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(rowConstructor)
                } else {
                    impl.useNode()
                }
                val rowSetMeasurePolicy = NodeSetters.setMeasurePolicy
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, vehiclesRowPolicy, rowSetMeasurePolicy)
                val rowSetLocals = NodeSetters.setLocals
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, vehiclesLocals, rowSetLocals)
                val rowSetKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || impl.rememberedValue() != vehiclesKeyHash) {
                    KeyHashes.update(vehiclesKeyHash, impl, vehiclesKeyHash, rowSetKeyHash)
                }
                org.jsoup.parser.b_2.F(impl, vehiclesContent, impl, 0, 2058660585)
                DetailTexts.detailLabel(
                    0,
                    0,
                    0,
                    30,
                    impl,
                    null,
                    com.facebook.imagepipeline.nativecode.b_2.d2(TruckerR.string.no_of_vehicles, impl),
                    false
                )
                // noOfVehicles is shown through plain toString, without the amount formatting used
                // for the bid and total.
                DetailTexts.detailValue(offer.noOfVehicles.toString(), null, 0, false, impl, 0, 14)
                org.jsoup.parser.b_2.H(impl, false, true, false, false)

                // Total amount row
                val totalRowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                impl.startReplaceableGroup(693286680)
                val totalRowPolicy = RowMeasure.rowMeasurePolicy(rowArrangement, centerVertically, impl)
                impl.startReplaceableGroup(-1323940314)
                val totalKeyHash = impl.compoundKeyHash
                val totalLocals = impl.currentLocals()
                val totalContent = androidx.compose.ui.layout.a_2.k(totalRowModifier)
                if (!validApplier) {
                    ComposeChecks.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(rowConstructor)
                } else {
                    impl.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, totalRowPolicy, rowSetMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, totalLocals, rowSetLocals)
                if (impl.inserting || impl.rememberedValue() != totalKeyHash) {
                    KeyHashes.update(totalKeyHash, impl, totalKeyHash, rowSetKeyHash)
                }
                org.jsoup.parser.b_2.F(impl, totalContent, impl, 0, 2058660585)
                DetailTexts.detailLabel(
                    0,
                    0,
                    0,
                    30,
                    impl,
                    null,
                    com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.total_amount, impl),
                    false
                )
                // The total uses the same currency formatting as the bid amount, but goes through
                // detailValue instead of detailAmount.
                DetailTexts.detailValue(
                    AmountTexts.withCurrency(
                        NumberFormats.formatAmount(offer.totalAmount),
                        fragment.viewModel.currencyProvider.currencySymbol(),
                        impl
                    ),
                    null,
                    0,
                    false,
                    impl,
                    0,
                    14
                )
                org.jsoup.parser.b_2.H(impl, false, true, false, false)

                // Reject / accept buttons row
                val buttonsModifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                    0.0f,
                    DimensionResources.dp(SdpR.dimen._12sdp, impl),
                    0.0f,
                    0.0f,
                    13
                )
                // Unlike the other rows, the buttons row makes no direct
                // startReplaceableGroup(693286680) call. That key is passed to
                // Spacings.spacedByDimen along with the 8sdp spacing, and the children are
                // top-aligned.
                val buttonsRowPolicy = RowMeasure.rowMeasurePolicy(
                    Spacings.spacedByDimen(SdpR.dimen._8sdp, impl, 693286680),
                    Alignments.topAlignment,
                    impl
                )
                impl.startReplaceableGroup(-1323940314)
                val buttonsKeyHash = impl.compoundKeyHash
                val buttonsLocals = impl.currentLocals()
                val buttonsContent = androidx.compose.ui.layout.a_2.k(buttonsModifier)
                if (!validApplier) {
                    ComposeChecks.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(rowConstructor)
                } else {
                    impl.useNode()
                }
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, buttonsRowPolicy, rowSetMeasurePolicy)
                com.facebook.imagepipeline.nativecode.b_2.b2(impl, buttonsLocals, rowSetLocals)
                if (impl.inserting || impl.rememberedValue() != buttonsKeyHash) {
                    KeyHashes.update(buttonsKeyHash, impl, buttonsKeyHash, rowSetKeyHash)
                }
                org.jsoup.parser.b_2.F(impl, buttonsContent, impl, 0, 2058660585)
                // Both buttons get weight 1 in the same row, so they share the width left after
                // spacing equally.
                val rejectModifier = RowModifiers.weightModifier(rowScope, modifier, 1.0f)
                val rejectShape = RoundedShapes.rounded(DimensionResources.dp(SdpR.dimen._20sdp, impl))
                val rejectColors = ButtonStyles.colors(
                    kotlin.jvm.internal.l_2.m(CommonR.color.red, impl),
                    kotlin.jvm.internal.l_2.m(CommonR.color.white, impl),
                    impl,
                    0,
                    12
                )
                // Reject passes its label already resolved through d2, while accept below passes
                // the resource id. The reject click handler receives the decision state, the
                // dialog state and the fragment.
                com.facebook.imagepipeline.nativecode.b_2.r(
                    rejectModifier,
                    com.facebook.imagepipeline.nativecode.b_2.d2(CommonR.string.reject, impl),
                    rejectColors,
                    rejectShape,
                    null,
                    false,
                    null,
                    null,
                    null,
                    RejectOfferClick(decision, dialogState, fragment),
                    impl,
                    0,
                    496
                )
                val acceptModifier = RowModifiers.weightModifier(rowScope, modifier, 1.0f)
                val acceptShape = RoundedShapes.rounded(DimensionResources.dp(SdpR.dimen._20sdp, impl))
                val acceptColors = ButtonStyles.colors(
                    kotlin.jvm.internal.l_2.m(CommonR.color.primary_button_bg, impl),
                    kotlin.jvm.internal.l_2.m(CommonR.color.white, impl),
                    impl,
                    0,
                    12
                )
                // AcceptOfferClick of kind 0 receives the decision state, the fragment and the
                // shipment model. The dialog state is not passed to it.
                com.facebook.imagepipeline.nativecode.b_2.q(
                    acceptModifier,
                    CommonR.string.accept,
                    acceptColors,
                    acceptShape,
                    null,
                    false,
                    null,
                    null,
                    null,
                    AcceptOfferClick(0, decision, fragment, model),
                    impl,
                    0,
                    496
                )
                // This branch makes five calls to H, one per layout node it opened. One follows
                // each of the rate, vehicles and total rows, this one follows the buttons row, and
                // the next follows the outer column.
                org.jsoup.parser.b_2.H(impl, false, true, false, false)
                org.jsoup.parser.b_2.H(impl, false, true, false, false)
            }
        }
    }

    /**
     * Lets the object be passed wherever a (UiComposer, Int) -> Unit is expected. All the work
     * happens in content.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        content(composer, changed)
    }
}
