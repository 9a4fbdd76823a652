/*
 * Holds two captured values, one captured int and a case number, and each time it is invoked with
 * a Composer and a changed int it runs one composable body chosen by that case number. The
 * captured values are cast to the types that body expects, so a value of the wrong type throws
 * ClassCastException at the cast. Most cases forward to another composable and pass along the
 * stored int, ORed with 1 and run through updateChangedFlags. Cases 1, 18 and 28 instead read the
 * stored int as data and test the incoming changed argument to decide whether to skip. The
 * file-level suppression lets the code reference declarations the compiler would otherwise report
 * as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambda

import accountui.AccountComposables
import actions.ScreenActions
import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineChildren
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import banking.ui.BankPickerSheet
import bankui.BankComposables
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R.dimen
import com.brisaza.account.viewmodel.AccountViewModel
import com.brisaza.banking.model.BankDropdownModel
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.bookings.model.response.DocumentResponse
import com.brisaza.bookings.view.TripExpensesDetail
import com.brisaza.bookings.view.bottomsheet.BookingReAssignmentBottomSheet
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import com.brisaza.common.model.Driver
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.core.model.PostedBid
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.fleet.view.entrylisting.EntryListingFragment
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.ledger.filter.LedgerFiltersFragment
import com.brisaza.ledger.loanbook.view.LoanHistoryFiltersBottomSheet
import com.brisaza.ledger.model.JournalEntriesResponse
import com.brisaza.ledger.settlement.view.ConfirmAmountBottomSheet
import com.brisaza.ledger.settlement.view.PaymentHistoryFiltersBottomSheet
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.R.string
import com.brisaza.ledgercommon.model.DemandAddaClientModel
import com.brisaza.ledgercommon.model.LinkedTransactionsDto
import com.brisaza.preferences.auth.UserModel
import commonui.AddaScreen
import composables.ComposeErrors
import customerui.ToastUtils
import app.bookings.ui2.DocumentUploadSheet
import state.ScreenState
import utils.AppUtils
import app.evsavan.DateUtils
import ledger.ui.ComposeVehicleScreens
import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.FragmentManager
import androidx.compose.runtime.MutableState

/**
 * Restartable composable bodies; [caseIndex] selects which body runs with the captured values.
 */
class ComposeLambda(
    private val captured1: Any?,
    private val changedFlags: Int,
    private val captured2: Any?,
    private val caseIndex: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Builds the case-15 instance. The modifier goes into captured1 and the sheet into captured2,
     * which is the order case 15 casts them back in.
     */
    constructor(sheet: BookingReAssignmentBottomSheet, modifier: Modifier, changedFlags: Int) :
        this(modifier, changedFlags, sheet, 15)

    /**
     * Accepts both captured values first and maps them onto the primary constructor's order, so
     * callers choose which int is the flags and which is the case.
     */
    constructor(captured1: Any?, captured2: Any?, changedFlags: Int, caseIndex: Int) :
        this(captured1, changedFlags, captured2, caseIndex)

    /**
     * Runs the body selected by caseIndex. Only cases 1, 18 and 28 read the changed argument;
     * every other case ignores it and uses the stored int instead. Any caseIndex outside 0 to 28,
     * including a negative one, falls into the final branch.
     */
    fun renderContent(composer: Composer, changed: Int) = when (caseIndex) {
        // Draws on a Canvas, with captured1 as the modifier and captured2 as the draw block.
        0 -> {
            @Suppress("UNCHECKED_CAST")
            Canvas(
                captured1 as Modifier,
                captured2 as DrawScope.() -> Unit,
                composer,
                updateChangedFlags(1 or changedFlags)
            )
        }
        // Reads the captured int as the item index rather than as flags. captured2 is handed on as
        // the item key, and 64 is passed unchanged as the item's own changed value.
        1 -> {
            // When the changed bits masked with 0xb equal 2 and the composer reports it may skip,
            // the body is skipped with skipToGroupEnd and the previous output is kept. Otherwise
            // the body runs.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (captured1 as LazyLayoutItemProvider).Item(changedFlags, captured2 as Any, composer, 64)
            }
        }
        // Renders the composable ranges in captured2 inline for the annotated text in captured1.
        2 -> {
            @Suppress("UNCHECKED_CAST")
            InlineChildren(
                captured1 as AnnotatedString,
                captured2 as List<AnnotatedString.Range<@Composable (String) -> Unit>>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Makes the TextStyle in captured1 available to the content lambda in captured2.
        3 -> {
            @Suppress("UNCHECKED_CAST")
            ProvideTextStyle(
                captured1 as TextStyle,
                captured2 as @Composable () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Takes an array of provided values. The spread passes them as the vararg, so every value
        // in the array applies to the content at once.
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val values = captured1 as Array<ProvidedValue<*>>
            @Suppress("UNCHECKED_CAST")
            CompositionLocalProvider(
                *values,
                content = captured2 as @Composable () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Handles a single provided value, unlike case 4, which spreads an array.
        5 -> {
            @Suppress("UNCHECKED_CAST")
            CompositionLocalProvider(
                captured1 as ProvidedValue<*>,
                captured2 as @Composable () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Invokes an existing ComposableLambdaImpl and passes captured2 as its one argument, so a
        // lambda that takes a parameter can be restarted with the same value.
        6 -> {
            (captured1 as ComposableLambdaImpl).invoke(
                captured2,
                composer,
                updateChangedFlags(changedFlags) or 1
            )
        }
        // Wraps the content in captured2 with the Android composition locals of the view in
        // captured1.
        7 -> {
            @Suppress("UNCHECKED_CAST")
            ProvideAndroidCompositionLocals(
                captured1 as AndroidComposeView,
                captured2 as @Composable () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Case 8 and most cases that follow call one screen- or item-level composable with the two
        // captured values as its arguments.
        8 -> {
            AccountComposables.AccountScreen(
                captured1 as AccountViewModel,
                captured2 as UserModel,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Pairs the bank view model with the remote config view model for the bank details screen.
        9 -> {
            AddaScreen.BankDetailsScreen(
                captured1 as BankViewModel,
                captured2 as RemoteConfigViewModel,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // The fragment manager comes in through captured2, next to the bank view model.
        10 -> {
            BankComposables.BankDocumentsScreen(
                captured1 as BankViewModel,
                captured2 as FragmentManager,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // captured1 is the sheet that owns the option and captured2 is the bank entry being shown.
        11 -> {
            BankPickerSheet.BankOption(
                captured1 as BankPickerSheet,
                captured2 as BankDropdownModel,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // captured1 is the Context, captured2 the bookings view model.
        12 -> {
            ComposeVehicleScreens.VehicleScreen(
                captured1 as Context,
                captured2 as BookingsViewModel,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Shows the details of the PostedBid in captured2 for the TripExpensesDetail in captured1.
        13 -> {
            TripExpensesDetail.showBidDetails(
                captured1 as TripExpensesDetail,
                captured2 as PostedBid,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Renders one DocumentResponse for the upload sheet in captured1.
        14 -> {
            DocumentUploadSheet.renderDocumentItem(
                captured1 as DocumentUploadSheet,
                captured2 as DocumentResponse,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Here captured2 is the receiver and captured1 the argument. This ordering matches the
        // secondary constructor that fixes the case to 15.
        15 -> {
            (captured2 as BookingReAssignmentBottomSheet).SheetContent(
                captured1 as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Unlike case 15, the sheet is in captured1 and the Driver in captured2.
        16 -> {
            BookingReAssignmentBottomSheet.DriverItem(
                captured1 as BookingReAssignmentBottomSheet,
                captured2 as Driver,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Pairs a ScreenState with the ScreenActions that the account state content uses.
        17 -> {
            AccountComposables.StateContent(
                captured1 as ScreenState,
                captured2 as ScreenActions,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Uses the same skip test as case 1. When the composable is not skipped, it draws a small
        // icon with a label beneath it.
        18 -> {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // captured1 is a nullable colour resource id. Null means the icon is drawn with no
                // tint.
                val tint = captured1 as Int?
                // In this body the captured int is the icon resource.
                val iconRes = changedFlags
                val label = captured2 as String
                // Stacks the icon and label with 8sdp between them and centres them horizontally,
                // inside 12sdp of vertical padding and 8sdp of horizontal padding.
                Column(
                    modifier = Modifier.padding(
                        vertical = dimensionResource(dimen._12sdp),
                        horizontal = dimensionResource(dimen._8sdp)
                    ),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._8sdp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null tint takes the shorter call with no colour. Otherwise the id in tint
                    // goes through colorResource and the resulting colour is passed after a null
                    // argument.
                    if (tint == null) {
                        b_2.u(Modifier.size(dimensionResource(dimen._24sdp)), iconRes)
                    } else {
                        b_2.u(Modifier.size(dimensionResource(dimen._24sdp)), iconRes, null, colorResource(tint))
                    }
                    // The label comes from captured2 and is drawn below the icon.
                    AddaScreen.SubtitleText(text = label)
                }
            }
        }
        // Hosts the content lambda in captured2 within the ModalBottomSheetState in captured1.
        19 -> {
            @Suppress("UNCHECKED_CAST")
            ComposeErrors.BottomSheetHost(
                captured1 as ModalBottomSheetState,
                captured2 as @Composable () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // captured2 is a callback that receives a DemandAddaClientModel, which may be null.
        20 -> {
            @Suppress("UNCHECKED_CAST")
            ToastUtils.DemandClientItem(
                captured1 as DemandAddaClientModel,
                captured2 as Function1<DemandAddaClientModel?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Passes the customer detail view model along with a callback that takes a nullable
        // String.
        21 -> {
            @Suppress("UNCHECKED_CAST")
            ToastUtils.CustomerDetailsScreen(
                captured1 as CustomerDetailViewModel,
                captured2 as (String?) -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Passes a list of strings and a no-argument callback to the error layout.
        22 -> {
            @Suppress("UNCHECKED_CAST")
            ComposeErrors.ErrorLayout(
                captured1 as List<String>,
                captured2 as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // The fragment in captured1 is the receiver, and the fleet view model in captured2 is its
        // argument.
        23 -> {
            (captured1 as EntryListingFragment).EntryListContent(
                captured2 as ManageFleetViewModel,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Shows the linked transactions in captured1, using the ledger dashboard view model in
        // captured2.
        24 -> {
            ComposeErrors.LinkedTransactionsSection(
                captured1 as LinkedTransactionsDto,
                captured2 as LedgerDashboardViewModel,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Couples a ScreenState with the bottom sheet state that shows it.
        25 -> {
            ComposeErrors.StateBottomSheet(
                captured1 as ScreenState,
                captured2 as ModalBottomSheetState,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Cases 26, 27 and the final branch all call FiltersContent with a MutableState, each on a
        // different filter sheet type.
        26 -> {
            (captured1 as LedgerFiltersFragment).FiltersContent(
                captured2 as MutableState<Any?>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        27 -> {
            (captured1 as LoanHistoryFiltersBottomSheet).FiltersContent(
                captured2 as MutableState<Any?>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Uses the same skip test as case 1. When the composable is not skipped, it draws a
        // settlement summary for one journal entry.
        28 -> {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // captured1 is the entry being settled. captured2 is the sheet that supplies the
                // formatter, the edit callback and currentSettlement.
                val instance = captured1 as JournalEntriesResponse
                val data = captured2 as ConfirmAmountBottomSheet
                // In this body the captured int is the amount to pay now.
                val payNowAmount = changedFlags
                // Lays out a header row and then four amount rows, each 10sdp apart, inside 12sdp
                // of padding.
                Column(
                    modifier = Modifier.padding(dimensionResource(dimen._12sdp)),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._10sdp))
                ) {
                    // The header shows a round icon, the formatted ledger name and date, and an
                    // edit action.
                    Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(dimen._12sdp))) {
                        Box(
                            modifier = Modifier
                                .size(dimensionResource(dimen._40sdp))
                                .background(colorResource(color.divider_gray_bg), CircleShape)
                        ) {
                            // The icon is chosen by ledger name. A null name is looked up as "-".
                            b_2.u(
                                d_2.c(Modifier.padding(dimensionResource(dimen._12sdp)), 1.0f),
                                AppUtils.iconForName(instance.ledgerName ?: "-")
                            )
                        }
                        // The weight of 1 lets the name column take the width left over between
                        // the icon and the edit action.
                        Column(
                            modifier = d_2.p(Modifier)
                                .weight(1f)
                                .padding(end = dimensionResource(dimen._4sdp)),
                            verticalArrangement = Arrangement.SpaceAround
                        ) {
                            // The ledger name is passed through the view model's formatter and is
                            // not shown raw.
                            AddaScreen.TitleText(text = data.viewModel.ledgerNameFormatter.format(instance.ledgerName))
                            AddaScreen.CaptionText(
                                text = DateUtils.formatDate(instance.transactionDate, false),
                                color = color.light_gray_text_color,
                                textSize = com.brisaza.common.R.dimen.text_body2
                            )
                        }
                        // The whole edit row is clickable and passes this entry to
                        // data.onEditClick.
                        Row(
                            modifier = Modifier.clickable { data.onEditClick(instance) },
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(dimen._4sdp))
                        ) {
                            b_2.u(
                                Modifier.size(dimensionResource(dimen._16sdp)),
                                drawable.ic_edit_new,
                                null,
                                colorResource(color.colorPrimary)
                            )
                            AddaScreen.SubtitleText(
                                text = stringResource(string.edit),
                                color = color.colorPrimary,
                                isBold = true
                            )
                        }
                    }
                    // The four amount rows are payable, previously paid, pay now and remaining. In
                    // each row the weighted Spacer pushes the amount to the right edge.
                    Column {
                        Row {
                            AddaScreen.LabelText(
                                text = stringResource(string.payable_amount),
                                color = color.light_gray_text_color
                            )
                            Spacer(Modifier.weight(1f))
                            // The payable amount is the entry's full amount converted to Int.
                            AddaScreen.AmountText(text = AppUtils.formatAmount(instance.amount.toInt()))
                        }
                        Row {
                            AddaScreen.LabelText(
                                text = stringResource(com.brisaza.common.R.string.previously_paid),
                                color = color.light_gray_text_color
                            )
                            Spacer(Modifier.weight(1f))
                            // Previously paid is settledAmount minus currentSettlement(instance).
                            // For example, settled 600 with a current settlement of 100 shows 500.
                            AddaScreen.AmountText(
                                text = AppUtils.formatAmount(
                                    instance.settledAmount.toInt() - data.currentSettlement(instance)
                                )
                            )
                        }
                        Row {
                            AddaScreen.LabelText(
                                text = stringResource(string.pay_now),
                                color = color.light_gray_text_color
                            )
                            Spacer(Modifier.weight(1f))
                            // The pay-now figure is the captured int, shown in red.
                            AddaScreen.AmountText(
                                text = AppUtils.formatAmount(payNowAmount),
                                color = color.red
                            )
                        }
                        Row {
                            AddaScreen.LabelText(
                                text = stringResource(com.brisaza.common.R.string.remaining),
                                color = color.light_gray_text_color
                            )
                            Spacer(Modifier.weight(1f))
                            // Remaining is the amount minus previously paid minus pay now. With
                            // amount 1000, previously paid 500 and pay now 200, it shows 1000 -
                            // 500 - 200 = 300. A pay-now amount larger than the balance gives a
                            // negative figure.
                            AddaScreen.AmountText(
                                text = AppUtils.formatAmount(
                                    (instance.amount - (instance.settledAmount.toInt() - data.currentSettlement(
                                        instance
                                    ))).toInt()
                                            - payNowAmount
                                )
                            )
                        }
                    }
                }
            }
        }
        else -> {
            (captured1 as PaymentHistoryFiltersBottomSheet).FiltersContent(
                captured2 as MutableState<Any?>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }

    /**
     * Lets the runtime call this object as a function of Composer and Int. p2 becomes the changed
     * argument that cases 1, 18 and 28 test.
     */
    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }
}
