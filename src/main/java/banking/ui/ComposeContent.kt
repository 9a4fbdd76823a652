/*
 * Draws one of several small Compose UI pieces, chosen by an integer selector, and fills each from
 * three untyped captured values that carry its data, view models and callbacks. A caller builds a
 * ComposeContent with a selector and three captures and passes it to Compose as a three-argument
 * lambda. invoke then casts the receiver scope, composer and change flags, and routes by selector
 * to one of three scope-specific dispatchers. Each private renderer casts the captures back to the
 * types its selector implies, so a capture of the wrong class fails with ClassCastException when
 * that renderer runs. Generic casts such as MutableState<Boolean> are unchecked, which is why the
 * file suppresses UNCHECKED_CAST.
 */
@file:Suppress("UNCHECKED_CAST")

package banking.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import cashbookhome.CashbookOverview
import cashbookhome.HomeActions
import cashbookhome.SelectedFilters
import com.facebook.imagepipeline.nativecode.C
import com.facebook.imagepipeline.nativecode.c
import com.facebook.imagepipeline.nativecode.c1
import com.facebook.imagepipeline.nativecode.d0
import com.facebook.imagepipeline.nativecode.g1
import com.facebook.imagepipeline.nativecode.h
import com.facebook.imagepipeline.nativecode.j
import com.facebook.imagepipeline.nativecode.q
import com.facebook.imagepipeline.nativecode.u
import com.facebook.imagepipeline.nativecode.v0
import com.facebook.imagepipeline.nativecode.w
import com.facebook.imagepipeline.nativecode.x
import com.intuit.sdp.R.dimen
import com.brisaza.banking.R.string
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import com.brisaza.common.model.ShipmentModel
import com.brisaza.core.model.LoadsDto
import com.brisaza.core.model.ShipmentLocationsResponseDto
import com.brisaza.taltarix.model.TaltaRixStats
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.enums.AmountStatusType
import com.brisaza.ledgercommon.enums.SelectFilterEnum
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.ledgercommon.model.SettleEntryRequest
import com.brisaza.ledgercommon.model.SettlementType
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import com.brisaza.menu.userdocuments.model.UserDocumentModel
import com.brisaza.menu.userdocuments.model.VerificationConfigResponse
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import composables.LoadStateView
import composables.createFileAttachment
import composables.ledgerEntry
import documents.createDocumentField
import entries.EntryActions
import formatting.rateWithUnit
import imaging.rememberDocumentPainter
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3
import ledgerdetails.LinkedTransactionsCard
import ledgerdetails.TransactionDetailsCard
import loading.PagingRetryHandler
import numbers.formatRate
import preferences.PreferenceOptions
import preferences.PreferenceSummary
import pricing.PricingEmptyState
import pricing.PricingList
import sellingrate.SellingRateFragment
import shipments.LocationItem
import textfield.FieldLayoutState
import widgets.ContactItem
import widgets.RateText
import widgets.SectionTitle
import widgets.SubText
import widgets.TitleText
import widgets.contactDisplayName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds the selector that picks a renderer and three captures whose meaning and order depend on
 * that selector. For example, selector 5 expects a ShipmentLocationsResponseDto, then a LoadsDto,
 * then a click callback. Extending Lambda with arity 3 and implementing Function3 lets an instance
 * be passed wherever a three-parameter function is expected. The captures are read-only vals,
 * shared by every composition of the same instance.
 */
class ComposeContent(
    val selector: Int, val firstCapture: Any?,
    val secondCapture: Any?, val thirdCapture: Any?,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds a selector-13 instance for the due-date field. The arguments are reordered so that
     * the context lands in firstCapture, the due-date state in secondCapture and the view model in
     * thirdCapture, which is exactly the layout renderDueDateField reads.
     */
    constructor(
        dueDate: MutableState<Calendar?>,
        context: Context,
        viewModel: LedgerCommonViewModel,
    ) : this(
        13,
        context,
        dueDate,
        viewModel
    )

    /**
     * p1 is the receiver scope, p2 the Composer and p3 the change flags. Only the selector decides
     * which scope class p1 is cast to, so an instance built with a list-item selector must be
     * invoked from a LazyItemScope, selector 4 from a BoxScope, and every other selector from an
     * AnimatedVisibilityScope.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        // The flags arrive boxed as Any?, and going through Number unboxes them to an Int without
        // naming the exact boxed class.
        val changed = (p3 as Number).toInt()
        when (selector) {
            // Selectors 3, 5, 6, 9 and 12 are list-item renderers and 4 is the box renderer. Every
            // other value, including ones no branch names, falls through to renderContent.
            3, 5, 6, 9, 12 -> renderListItem(p1 as LazyItemScope, composer, changed)
            4 -> renderBadgedBox(p1 as BoxScope, composer, changed)
            else -> renderContent(p1 as AnimatedVisibilityScope, composer, changed)
        }
    }

    // A composable lambda compiles to a function that takes the composer and the change flags last,
    // so the content can be run with the composer handed to this lambda.
    private fun <T> T.render(composer: Composer, changed: Int, content: @Composable T.() -> Unit) {
        (content as Any as (T, Composer, Int) -> Unit).invoke(this, composer, changed)
    }

    /**
     * Dispatches the selectors whose content runs inside an AnimatedVisibility block. When reached
     * through invoke, 3, 4, 5, 6, 9 and 12 never arrive here, so the else branch catches values
     * above 18 or below 0 and draws the pricing preferences. A direct call with one of those
     * routed selectors would also land on pricing.
     */
    fun renderContent(
        it: AnimatedVisibilityScope,
        composer: Composer, i: Int,
    ) {
        // Running the block with the scope as its receiver is what makes the
        // AnimatedVisibilityScope extension renderers below callable from it.
        it.render(composer, i) {
            when (selector) {
                0 -> renderDeleteAccountButton()
                1 -> renderRateField()
                2 -> renderEntry()
                7 -> renderDocumentPreview()
                8 -> renderStatsAndLedger()
                10 -> renderLinkedEntryDetails()
                11 -> renderSettlementInfo()
                13 -> renderDueDateField()
                14 -> drawField()
                15 -> renderVerificationConfigs()
                16 -> renderUserDocuments()
                17 -> renderCustomUrlInput()
                18 -> renderDynamicRateForShipment()
                else -> renderPricingPreferences()
            }
        }
    }

    /**
     * Dispatches the lazy-list item selectors. Selector 12 reaches renderEntityField through the
     * else branch, as does any other value passed to this public method directly.
     */
    fun renderListItem(
        it: LazyItemScope,
        composer: Composer, i: Int,
    ) {
        it.render(composer, i) {
            when (selector) {
                3 -> renderFilterSection()
                5 -> renderLocationItem()
                6 -> renderContactItem()
                9 -> renderLoadStateFooter()
                else -> renderEntityField()
            }
        }
    }

    /**
     * Selector 4: firstCapture is a composable title, secondCapture composable details, and
     * thirdCapture the view-details callback. The title sits alone in the top row. The details and
     * the view-details control share the bottom row, where SpaceBetween pushes them to opposite
     * edges.
     */
    private fun renderBadgedBox(
        it: BoxScope,
        composer: Composer, i: Int,
    ) {
        it.render(composer, i) {
            val title = firstCapture as @Composable () -> Unit
            val details = secondCapture as @Composable () -> Unit
            val onViewDetails = thirdCapture as () -> Unit
            Column(modifier = Modifier.padding(dimensionResource(id = dimen._12sdp))) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    title()
                }
                // Fixed vertical gap between the title row and the details row, scaled with the
                // sdp dimension set like the rest of the padding.
                Spacer(modifier = Modifier.height(dimensionResource(id = dimen._18sdp)))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    details()
                    q(
                        labelRes = com.brisaza.common.R.string.view_details,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(id = color.primary_button_bg),
                            contentColor = colorResource(id = color.white)
                        ),
                        shape = RoundedCornerShape(dimensionResource(id = dimen._20sdp)),
                        onClick = { onViewDetails() }
                    )
                }
            }
        }
    }

    /**
     * Selector 0: a full-width tappable row that asks BankViewModel to delete the captured bank
     * account. It passes the captured screen context, not the LocalContext read inside the row.
     */
    @Composable
    private fun AnimatedVisibilityScope.renderDeleteAccountButton() {
        val screenContext = firstCapture as Context
        val bankAccount = secondCapture as BankAccountModel
        val bankViewModel = thirdCapture as BankViewModel
        Row(
            modifier = Modifier
                .padding(top = dimensionResource(id = dimen._30sdp))
                .fillMaxWidth()
                .background(
                    color = colorResource(id = color.light_blue_color),
                    shape = RoundedCornerShape(dimensionResource(id = dimen._5sdp))
                )
                .clickable { bankViewModel.deleteAccount(screenContext, bankAccount) },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val context = LocalContext.current
            val deleteIcon = ContextCompat.getDrawable(context, drawable.ic_delete)
            // getDrawable can return null; in that case no icon is drawn and the row shows only
            // the text.
            if (deleteIcon != null) {
                Icon(
                    bitmap = deleteIcon.toBitmap().asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.padding(end = dimensionResource(id = dimen._10sdp)),
                    tint = colorResource(id = color.blue)
                )
            }
            c(
                text = stringResource(id = string.delete_account),
                modifier = Modifier.padding(dimensionResource(id = dimen._5sdp)),
                style = c1(
                    colorRes = color.blue,
                    fontSizeRes = com.brisaza.common.R.dimen.normal_text,
                    fontType = 5
                )
            )
        }
    }

    /**
     * Selector 1: the captures are the SellingRateFragment, a FocusRequester and a nullable
     * keyboard controller. The field's value and error flag come from the fragment's view model,
     * and edits go through onSellingRateChange. Done hides the keyboard only when a controller was
     * captured; with null it does nothing.
     */
    @Composable
    private fun AnimatedVisibilityScope.renderRateField() {
        val rateFragment = firstCapture as SellingRateFragment
        val focusRequester = secondCapture as FocusRequester
        val keyboardController = thirdCapture as SoftwareKeyboardController?
        x(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .height(dimensionResource(id = dimen._48sdp)),
            textFieldModifier = Modifier.fillMaxWidth(),
            valueState = rateFragment.viewModel.sellingRate,
            onValueChange = { rateFragment.onSellingRateChange(it) },
            textStyle = c1(),
            labelRes = com.brisaza.bookings.R.string.selling_rates,
            isError = rateFragment.viewModel.isSellingRateError.value,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            singleLine = true,
            errorRes = com.brisaza.bookings.R.string.rate_error
        )
    }

    /**
     * Selector 2: the second capture is the entry's Boolean state and the third a refresh
     * callback. An action first clears the view model's selection and then calls the refresh
     * callback, in that order.
     */
    @Composable
    private fun AnimatedVisibilityScope.renderEntry() {
        val viewmodel = firstCapture as CashbookViewmodel
        val onRefresh = thirdCapture as () -> Unit
        ledgerEntry(
            entry = viewmodel.selectedEntryState.value,
            entryState = secondCapture as MutableState<Boolean>,
            onActionClick = {
                viewmodel.clearSelection()
                onRefresh()
            },
            state = viewmodel
        )
    }


    /**
     * Selector 7: shows the document at the captured URL, cropped into a 90sdp circular card, with
     * a close button below it. Pressing close calls the callback with false.
     */
    @Composable
    private fun AnimatedVisibilityScope.renderDocumentPreview() {
        val documentUrl = firstCapture as String
        val onShowPreview = secondCapture as (Boolean) -> Unit
        val model = thirdCapture as UserDocumentsViewModel
        val documentPainter = rememberDocumentPainter(documentUrl)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = dimen._8sdp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Card(
                modifier = Modifier
                    .size(dimensionResource(id = dimen._90sdp))
                    .padding(dimensionResource(id = dimen._2sdp))
                    .background(colorResource(id = color.white), CircleShape),
                shape = CircleShape,
                elevation = dimensionResource(id = dimen._2sdp)
            ) {
                Image(
                    painter = documentPainter,
                    contentDescription = model.toString(),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            IconButton(
                onClick = { onShowPreview(false) },
                modifier = Modifier.wrapContentSize()
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }

    /**
     * Selector 8: the captures are nullable ledger stats, the view model and a four-argument
     * report callback. A null stats object is read as zero for every total, so the tiles and the
     * balance still render before data arrives.
     */
    @Composable
    private fun AnimatedVisibilityScope.renderStatsAndLedger() {
        val khataStats = firstCapture as TaltaRixStats?
        val model = secondCapture as TaltaRixViewModel
        val onReportClick = thirdCapture as (Any?, Any?, Any?, Any?) -> Unit
        Column {
            Spacer(modifier = Modifier.height(dimensionResource(id = dimen._16sdp)))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = dimen._8sdp)),
                verticalAlignment = Alignment.Top
            ) {
                // The payable tile uses the you_got label and turns green when non-zero. Its
                // background is highlighted while the view model's amount status is PAID, and
                // tapping it reports PAID to the view model.
                val totalAccountPayable = khataStats?.totalAccountPayable ?: 0
                j(
                    modifier = Modifier.weight(0.5f),
                    amount = totalAccountPayable,
                    amountColorRes = if (totalAccountPayable == 0) color.text_color_ledger else color.colorGreen,
                    labelRes = com.brisaza.ledgercommon.R.string.you_got,
                    backgroundColorRes = if (model.amountStatus == AmountStatusType.PAID)
                        com.brisaza.ledgercommon.R.color.light_green_bg
                    else
                        color.bg_gray,
                    onClick = { model.onAmountStatusClick(AmountStatusType.PAID) }
                )
                // Mirror of the tile above for receivables: red amount when non-zero, highlighted
                // while the status is DUE, and tapping reports DUE.
                val totalAccountReceivable = khataStats?.totalAccountReceivable ?: 0
                j(
                    modifier = Modifier.weight(0.5f),
                    amount = totalAccountReceivable,
                    amountColorRes = if (totalAccountReceivable == 0) color.text_color_ledger else color.red,
                    labelRes = com.brisaza.ledgercommon.R.string.you_gave,
                    backgroundColorRes = if (model.amountStatus == AmountStatusType.DUE)
                        com.brisaza.ledgercommon.R.color.light_red_bg
                    else
                        color.bg_gray,
                    onClick = { model.onAmountStatusClick(AmountStatusType.DUE) }
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = dimen._8sdp)))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = dimen._8sdp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Net figure is payable minus receivable. For example, payable 500 and receivable
                // 200 give 300, and null stats give 0 - 0 = 0. The 7f and 3f weights split the row
                // 70 to 30 between this figure and the report button.
                g1(
                    amount = (khataStats?.totalAccountPayable ?: 0) - (khataStats?.totalAccountReceivable ?: 0),
                    modifier = Modifier.weight(7f)
                )
                // The report button calls the four-argument callback with four nulls.
                Row(
                    modifier = Modifier
                        .weight(3f)
                        .background(
                            colorResource(id = color.bg_gray),
                            RoundedCornerShape(dimensionResource(id = dimen._4sdp))
                        )
                        .clickable { onReportClick(null, null, null, null) },
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = dimen._8sdp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    u(
                        modifier = Modifier.padding(
                            start = dimensionResource(id = dimen._8sdp),
                            top = dimensionResource(id = dimen._8sdp),
                            end = dimensionResource(id = dimen._4sdp),
                            bottom = dimensionResource(id = dimen._8sdp)
                        ),
                        iconRes = com.brisaza.ledgercommon.R.drawable.ic_report,
                        tint = colorResource(id = color.colorPrimary)
                    )
                    c(text = stringResource(id = com.brisaza.ledgercommon.R.string.report))
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = dimen._8sdp)))
        }
    }

    /**
     * Selector 10: nothing is drawn when the response has no linked transactions, and in that case
     * the other two captures are never cast. Otherwise two padded rounded cards show the linked
     * transactions and then the transaction details, each preceded by a 12dp spacer.
     */
    @Composable
    private fun AnimatedVisibilityScope.renderLinkedEntryDetails() {
        val ledgerDetailsResponse = firstCapture as LedgerDetailsResponse
        if (ledgerDetailsResponse.linkedTransactionsDto != null) {
            val onTransactionClick = secondCapture as (Any?, Any?) -> Unit
            val model = thirdCapture as LedgerDashboardViewModel
            Column {
                Spacer(modifier = Modifier.height(12.dp))
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = dimen._12sdp),
                            end = dimensionResource(id = dimen._12sdp),
                            bottom = dimensionResource(id = dimen._12sdp)
                        ),
                    shape = RoundedCornerShape(dimensionResource(id = dimen._10sdp))
                ) {
                    LinkedTransactionsCard(ledgerDetailsResponse, onTransactionClick, model)
                }
                Spacer(modifier = Modifier.height(12.dp))
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = dimen._12sdp),
                            end = dimensionResource(id = dimen._12sdp),
                            bottom = dimensionResource(id = dimen._12sdp)
                        ),
                    shape = RoundedCornerShape(dimensionResource(id = dimen._10sdp))
                ) {
                    TransactionDetailsCard(ledgerDetailsResponse)
                }
            }
        }
    }

    /**
     * Selector 11: the contact's circular avatar followed by the contact's name and a sentence
     * stating the net amount.
     */
    @Composable
    private fun AnimatedVisibilityScope.renderSettlementInfo() {
        val ledgerDashboardViewModel = (firstCapture as LedgerDashboardViewModel)
        // Only RECEIVABLE picks the receivable wording; every other value of netState picks the
        // payable wording.
        val descriptionRes = when (ledgerDashboardViewModel.netState.value) {
            SettlementType.RECEIVABLE -> com.brisaza.common.R.string.net_receivable_amount
            else -> com.brisaza.common.R.string.net_payable_amount
        }
        // A null settle request formats the amount as 0, so the format string always receives its
        // argument.
        val description = stringResource(
            descriptionRes,
            (secondCapture as SettleEntryRequest?)?.directSettleAmount ?: 0
        )
        val contact = thirdCapture as LedgerContact
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            C(
                imageUrl = contact.profileImageUrl,
                name = contactDisplayName(contact),
                isCircle = true,
                sizeRes = dimen._60sdp
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = dimen._8sdp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = dimensionResource(id = dimen._8sdp)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    TitleText(text = contactDisplayName(contact))
                    SubText(text = description, colorRes = color.light_gray_text_color)
                }
            }
        }
    }

    /**
     * Selector 13, normally built through the secondary constructor.
     */
    @Composable
    private fun AnimatedVisibilityScope.renderDueDateField() {
        val label = stringResource(id = com.brisaza.ledgercommon.R.string.due_date)
        val dueDate = secondCapture as MutableState<Calendar?>
        // The pattern d MMMM yyyy in the US locale gives an unpadded day, the month spelled out in
        // English and a four-digit year. An unset due date shows no text.
        val formattedDate = dueDate.value?.time?.let {
            SimpleDateFormat("d MMMM yyyy", Locale.US).format(it)
        } ?: ""
        val context = firstCapture as Context
        val viewModel = thirdCapture as LedgerCommonViewModel
        // Tapping asks the view model to open a date picker with the captured context and the same
        // state object, and this field re-reads that state on its next composition.
        v0(
            isEnabled = true,
            leadingIconRes = com.brisaza.ledgercommon.R.drawable.ic_calendarblank,
            trailingIconRes = com.brisaza.ledgercommon.R.drawable.ic_fab,
            label = label,
            value = formattedDate,
            onClick = { viewModel.showDueDatePicker(context, dueDate) }
        )
    }

    /**
     * Selector 14: the first capture is the text state and the second the change callback. Size
     * changes and layout positions of the field are both reported to the captured
     * FieldLayoutState.
     */
    @Composable
    private fun AnimatedVisibilityScope.drawField() {
        val fieldState = thirdCapture as FieldLayoutState
        d0(
            modifier = Modifier
                .onSizeChanged { fieldState.updateSize(it) }
                .onGloballyPositioned { fieldState.updatePosition(it) },
            state = firstCapture as MutableState<String>,
            onValueChange = secondCapture as (String) -> Unit
        )
    }

    @Composable
    private fun AnimatedVisibilityScope.renderVerificationConfigs() {
        // The configs are read through State, so a new list value recomposes this block.
        val configs = firstCapture as State<List<VerificationConfigResponse>>
        // The count is fixed by remember at the list size seen on the first composition.
        val configCount = remember { configs.value.size }
        val model = secondCapture as DocumentUploadViewModel
        // Pads the view model's parallel file and error lists so each config index has its own
        // slot. Existing slots are kept, and when the lists are already long enough nothing is
        // added. For example, 2 existing slots and 5 configs add slots for indices 2, 3 and 4.
        for (i in model.attachedFiles.size until configCount) {
            model.attachedFiles.add(mutableStateOf(null))
            model.attachmentErrors.add(mutableStateOf(false))
        }
        val onFileClick = thirdCapture as (Any?, Any?) -> Unit
        Column {
            // Each config is paired with the file and error state at its own index. Every
            // attachment gets the same callback, the same view model and request code 47.
            configs.value.forEachIndexed { index, response ->
                createFileAttachment(
                    configName = response.configName,
                    configValue = response.configValue,
                    onFileClick = onFileClick,
                    fileState = model.attachedFiles[index],
                    viewModel = model,
                    errorState = model.attachmentErrors[index],
                    isRequired = response.isRequired,
                    index = index,
                    requestCode = 47
                )
            }
        }
    }


    /**
     * Selector 16: one document field per user document, in list order, each given the same view
     * model and upload callback. Reading documents.value here recomposes the column when the list
     * state changes.
     */
    @Composable
    private fun AnimatedVisibilityScope.renderUserDocuments() {
        val documents = firstCapture as State<List<UserDocumentModel>>
        val model = secondCapture as UserDocumentsViewModel
        val onUploadClick = thirdCapture as (Any?, Any?) -> Unit
        Column {
            for (document in documents.value) {
                createDocumentField(model, document, onUploadClick)
            }
        }
    }

    @Composable
    private fun AnimatedVisibilityScope.renderCustomUrlInput() {
        // Selector 17: captures are the error flag, a nullable keyboard controller and the URL
        // text state.
        val showUrlError = firstCapture as MutableState<Boolean>
        val keyboardController = secondCapture as SoftwareKeyboardController?
        val customUrl = thirdCapture as MutableState<String>
        // Remembered, so the same handler instance is passed on every recomposition. The handler
        // only clears the error flag, while the typed text is handed over separately as
        // valueState.
        val onUrlChange = remember { { _: String -> showUrlError.value = false } }
        w(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { },
            textFieldModifier = Modifier,
            valueState = customUrl,
            onValueChange = onUrlChange,
            textStyle = c1(),
            labelRes = com.brisaza.onboarding.R.string.add_custom_url,
            hintRes = com.brisaza.onboarding.R.string.custom_url_hint,
            isError = showUrlError.value,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            singleLine = true,
            errorRes = com.brisaza.onboarding.R.string.add_valid_url
        )
    }

    /**
     * Selector 18: shows the shipment's shipper rate, formatted and joined with the rate unit
     * label from the fragment's view model. Each composition of this block also writes the rate's
     * toString into the third capture.
     */
    @Composable
    private fun AnimatedVisibilityScope.renderDynamicRateForShipment() {
        val shipment = firstCapture as ShipmentModel
        // The non-null assertion throws NullPointerException when the shipment has no shipper
        // rate, before anything is drawn.
        val shipperRate = shipment.shipperRate!!
        RateText(
            text = rateWithUnit(
                formatRate(shipperRate),
                (secondCapture as PlaceBidTonneFragment).viewModel.rateUnit.label()
            )
        )
        (thirdCapture as MutableState<String>).value = shipment.shipperRate.toString()
    }

    /**
     * Default selector: a pricing section title, then either the empty state or the pricing list,
     * then the preference options and summary. A count of 0 shows the empty state, a positive
     * count shows the list, and a negative count shows neither.
     */
    @Composable
    private fun AnimatedVisibilityScope.renderPricingPreferences() {
        SectionTitle(
            text = stringResource(id = com.brisaza.trucker.R.string.pricing),
            modifier = Modifier.padding(vertical = dimensionResource(id = dimen._8sdp)),
            colorRes = color.light_gray_text_color
        )
        val columnScope = firstCapture as ColumnScope
        val model = secondCapture as PreferenceViewModel
        val onPreferenceChange = thirdCapture as (Any?, Any?) -> Unit
        // Runs inside the captured ColumnScope so that the ColumnScope overload of
        // AnimatedVisibility is used for both blocks.
        with(columnScope) {
            AnimatedVisibility(visible = model.pricingCount.value == 0) {
                PricingEmptyState(onPreferenceChange)
            }
            AnimatedVisibility(visible = model.pricingCount.value > 0) {
                PricingList(model, onPreferenceChange)
            }
        }
        PreferenceOptions(model, onPreferenceChange)
        PreferenceSummary(model, onPreferenceChange)
    }

    /**
     * Selector 3: shows the selected filters while any filter other than NONE is active, and the
     * cashbook overview otherwise. Each block animates its own exit, so during a switch both can
     * be on screen briefly. The home and entry action captures are cast only when the overview
     * block composes.
     */
    @Composable
    private fun LazyItemScope.renderFilterSection() {
        val viewmodel = firstCapture as CashbookViewmodel
        AnimatedVisibility(visible = viewmodel.selectedFilter != SelectFilterEnum.NONE) {
            SelectedFilters(viewmodel)
        }
        AnimatedVisibility(visible = viewmodel.selectedFilter == SelectFilterEnum.NONE) {
            CashbookOverview(secondCapture as HomeActions, thirdCapture as EntryActions)
        }
    }

    /**
     * Selector 5: a click hands back the same DTO the item was built from. The load weight is
     * displayed through toString.
     */
    @Composable
    private fun LazyItemScope.renderLocationItem() {
        val location = firstCapture as ShipmentLocationsResponseDto
        val load = secondCapture as LoadsDto
        val onLocationClick = thirdCapture as (ShipmentLocationsResponseDto) -> Unit
        LocationItem(
            cityName = location.cityName,
            address = location.address,
            goodsType = load.goodsType,
            weight = load.weight.toString(),
            onClick = { onLocationClick(location) }
        )
    }

    @Composable
    private fun LazyItemScope.renderContactItem() {
        val contact = firstCapture as LedgerContact
        // A missing payable balance is read as 0.0 and then counts as clear.
        val payable = contact.payable ?: 0.0
        val onContactClick = thirdCapture as (LedgerContact, Double, Boolean) -> Unit
        val model = secondCapture as TaltaRixViewModel
        // The amount is truncated toward zero, so 120.75 shows as 120. A positive balance marks
        // the contact DUE; a zero, negative or missing balance marks it CLEAR, and the status text
        // is looked up with the same key. A click passes the contact, the balance and false.
        ContactItem(
            onClick = { onContactClick(contact, payable, false) },
            name = contact.fullName ?: "",
            amount = payable.toInt(),
            city = contact.city,
            status = if (payable > 0.0) AmountStatusType.DUE else AmountStatusType.CLEAR,
            statusText = model.statusLabels.labelFor(if (payable > 0.0) "DUE" else "CLEAR"),
            imageUrl = contact.profileImageUrl,
            viewModel = model
        )
    }

    /**
     * Selector 9: footer showing the first capture's load state, with a retry that re-runs that
     * list's failed loads. The second capture is the PagingRetryHandler passed to the load-state
     * view.
     */
    @Composable
    private fun LazyItemScope.renderLoadStateFooter() {
        val pagingItems = firstCapture as LazyPagingItems<*>
        LoadStateView(
            loadState = pagingItems.loadState,
            retryHandler = secondCapture as PagingRetryHandler,
            onRetry = { pagingItems.retry() }
        )
        // The spacer depends on the refresh state of the third capture, not the first. While that
        // refresh is Loading, a 100sdp spacer follows the footer.
        if ((thirdCapture as LazyPagingItems<*>).loadState.refresh is LoadState.Loading) {
            Spacer(modifier = Modifier.height(dimensionResource(id = dimen._100sdp)))
        }
    }

    /**
     * Selector 12, or any other value reaching renderListItem's else branch. entityField() returns
     * a pair: first is the string resource id used as the title, second is the field state. It is
     * called twice per composition, once for each. Tapping selects the captured entity on the view
     * model and then runs the callback.
     */
    @Composable
    private fun LazyItemScope.renderEntityField() {
        val model = firstCapture as LedgerCommonViewModel
        val entity = secondCapture as Entity
        val onSelected = thirdCapture as () -> Unit
        h(
            state = model.entityField().second,
            title = stringResource(id = model.entityField().first),
            icon = {},
            onClick = {
                model.selectEntity(entity)
                onSelected()
            }
        )
    }
}
