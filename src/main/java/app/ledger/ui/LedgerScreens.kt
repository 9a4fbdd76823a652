@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ledger.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.toDuration
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Shared helpers of the ledger screens and of the screens built on them: the null checks the compiled
 * callers make on parameters and platform values, the Hilt view-model factories of the activities and
 * fragments, and the text blocks the screens draw (a hand-passed composer for the compiled callers).
 */
object LedgerScreens {
    // ---- the customers' list (app.ui.compose2's customer detail screen binders) ----

    /**
     * The ledger's customers, fetched when shown: in the flow that picks a customer ([selectFlow]) a tap hands
     * the customer on, else it opens the customer's ledger.
     */
    @Composable
    fun CustomerLedgerContent(
        selectFlow: Boolean, showSortPanel: Boolean, startupInitializer: app.navigation.StartupInitializer,
        customerDetailViewModel: com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel, appPreferences: preferences.AppPreferences,
        remoteConfigRepository: remoteconfig.RemoteConfigRepository, ledgerViewModel: com.brisaza.ledgercommon.LedgerCommonViewModel,
        onContactClick: (com.brisaza.ledgercommon.LedgerCommonViewModel, LedgerContact) -> Unit, onContactSelected: (LedgerContact) -> Unit,
    ) {
        androidx.compose.runtime.LaunchedEffect(Unit) {
            ledgerViewModel.loadDefaultEntities(com.brisaza.ledgercommon.createtransaction.Entity.CUSTOMER.tag)
        }
        val events = ledgerViewModel.contactsEvent
        val contacts = androidx.compose.runtime.remember(events) { events.asFlow() }
        val data = contacts.collectAsState(events.value).value
        val customers = ((data as? com.brisaza.base.Resource.Success<*>)?.data
            as? com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData)?.customer.orEmpty()
        androidx.compose.foundation.lazy.LazyColumn(Modifier.fillMaxSize()) {
            items(customers.size) { index ->
                val customer = customers[index]
                Text(
                    customer.fullName.orEmpty(),
                    Modifier.fillMaxWidth().clickable {
                        if (selectFlow) onContactSelected(customer) else onContactClick(ledgerViewModel, customer)
                    }.padding(16.dp),
                )
            }
        }
    }

    /** [CustomerLedgerContent] with the button that adds a customer. */
    @Composable
    fun CustomerDetailScaffold(
        selectFlow: Boolean, showSortPanel: Boolean, startupInitializer: app.navigation.StartupInitializer,
        customerDetailViewModel: com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel, appPreferences: preferences.AppPreferences,
        remoteConfigRepository: remoteconfig.RemoteConfigRepository, onAddContact: () -> Unit,
        ledgerViewModel: com.brisaza.ledgercommon.LedgerCommonViewModel,
        onContactClick: (com.brisaza.ledgercommon.LedgerCommonViewModel, LedgerContact) -> Unit, onContactSelected: (LedgerContact) -> Unit,
    ) = androidx.compose.material.Scaffold(
        floatingActionButton = {
            androidx.compose.material.FloatingActionButton(onClick = onAddContact) {
                Text(androidx.compose.ui.res.stringResource(com.brisaza.customer.R.string.add_new_customer))
            }
        },
    ) {
        CustomerLedgerContent(selectFlow, showSortPanel, startupInitializer, customerDetailViewModel, appPreferences,
            remoteConfigRepository, ledgerViewModel, onContactClick, onContactSelected)
    }


    // ---- null checks ----

    @JvmStatic fun requireNotNullParam(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    @JvmStatic fun checkParameterNotNullWithMessage(value: Any?, expression: String) {
        if (value == null) throw NullPointerException("$expression must not be null")
    }

    @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) = checkParameterNotNullWithMessage(value, expression)

    @JvmStatic fun requireNotNullValue(value: Any?, expression: String) = checkParameterNotNullWithMessage(value, expression)

    @JvmStatic fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }

    @JvmStatic fun throwLateinitError(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun equalsNullSafe(first: Any?, second: Any?): Boolean = first == second

    // ---- Hilt view-model factories ----

    /** The view-model factory of a Hilt activity: Hilt's view models by the component, others by the delegate. */
    @JvmStatic fun buildComponent(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(activity, delegate)

    /** The view-model factory of a Hilt fragment. */
    @JvmStatic fun createLedgerViewModel(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)

    /** The view-model factory of the fragments of the second Hilt base family. */
    @JvmStatic fun newRetDoConfig(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        createLedgerViewModel(fragment, delegate)

    // ---- small rules ----

    /** A hash table capacity that holds expectedSize entries (as LinkedHashMap sizes itself). */
    @JvmStatic fun nextCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** Whether an amount is absent or zero. */
    @JvmStatic fun isNullOrZeroDouble(value: Double?): Boolean = value == null || value == 0.0

    /** The first letters of the first two words of a name, upper case ("" for none). */
    @JvmStatic fun getInitials(name: String?): String =
        name.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.first().uppercase() }

    /** The name a ledger contact is shown by. */
    @JvmStatic fun displayName(contact: LedgerContact): String? = contact.fullName

    /** Waits the given milliseconds. */
    @JvmStatic suspend fun delayNanos(millis: Long) = kotlinx.coroutines.delay(millis)

    /** A focused field of the add-customer form asks for a retry on the holder's events (RetryRequestCoroutine), in [scope]. */
    @JvmStatic fun launchOnFocus(focus: androidx.compose.ui.focus.FocusState, scope: kotlinx.coroutines.CoroutineScope, holder: holders.SlotHolder) {
        @Suppress("UNCHECKED_CAST")
        if (focus.isFocused) app.di2.ComposeCoroutineUtils.launchDeferredCoroutine(scope, null, null, app.customer.ui.RetryRequestCoroutine(holder, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, 3)
    }

    /** The duration of [amount] units (kotlin.time's Int.toDuration). */
    @JvmStatic fun durationOf(amount: Int, unit: kotlin.time.DurationUnit): kotlin.time.Duration =
        amount.toDuration(unit)

    /** Waits [duration] in the caller's continuation; COROUTINE_SUSPENDED while waiting. */
    @JvmStatic fun delay(duration: kotlin.time.Duration, continuation: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as kotlin.coroutines.Continuation<Unit>
        return suspend { kotlinx.coroutines.delay(duration) }.startCoroutineUninterceptedOrReturn(completion)
    }

    /** Runs [block] in [coroutine] at once, as kotlinx's flow operators start their scope (startUndispatchedOrReturn). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun runCatchingSuspend(coroutine: Any, receiver: Any?, block: suspend (Any?) -> Unit): Any? =
        (coroutine as kotlinx.coroutines.internal.ScopeCoroutine<Any?>).startUndispatchedOrReturn(receiver, block as suspend Any?.() -> Any?)

    // ---- text blocks ----

    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer?, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(composer!!, 1)

    @Composable
    private fun label(text: String, modifier: Modifier?, colorRes: Int, style: TextStyle, sizeRes: Int = 0,
                      fontWeight: FontWeight? = null, textAlign: TextAlign? = null) =
        Text(
            text, modifier ?: Modifier,
            color = if (colorRes != 0) colorResource(colorRes) else Color.Unspecified,
            fontSize = if (sizeRes != 0) dimensionResource(sizeRes).value.let { androidx.compose.ui.unit.TextUnit(it, androidx.compose.ui.unit.TextUnitType.Sp) } else androidx.compose.ui.unit.TextUnit.Unspecified,
            fontWeight = fontWeight,
            textAlign = textAlign,
            style = style,
        )

    /** Body text; the colour is whichever of the two resource slots is set. */
    @JvmStatic fun StyledText(first: Int, second: Int, changed: Int, mask: Int, composer: Composer?, modifier: Modifier?, text: String, flag: Boolean) =
        draw(composer) { label(text, modifier, if (first != 0) first else second, MaterialTheme.typography.body1) }

    @Composable
    fun StyledText(first: Int, second: Int, changed: Int, mask: Int, modifier: Modifier?, text: String, flag: Boolean) =
        label(text, modifier, if (first != 0) first else second, MaterialTheme.typography.body1)

    @Composable
    fun StyledText(text: String, modifier: Modifier? = null, colorRes: Int = 0) = label(text, modifier, colorRes, MaterialTheme.typography.body1)

    /** Body text in a colour and a size resource. */
    @JvmStatic fun StyledText(text: String, modifier: Modifier?, colorRes: Int, sizeRes: Int, flag: Boolean, fontWeight: FontWeight?,
                              textAlign: TextAlign?, composer: Composer?, changed: Int, mask: Int) =
        draw(composer) { label(text, modifier, colorRes, MaterialTheme.typography.body1, sizeRes, fontWeight, textAlign) }

    @JvmStatic fun showStyledText(first: Int, second: Int, changed: Int, mask: Int, composer: Composer?, modifier: Modifier?, text: String, flag: Boolean) =
        draw(composer) { label(text, modifier, if (first != 0) first else second, MaterialTheme.typography.body2) }

    @Composable
    fun showStyledText(first: Int, second: Int, changed: Int, mask: Int, modifier: Modifier?, text: String, flag: Boolean) =
        label(text, modifier, if (first != 0) first else second, MaterialTheme.typography.body2)

    @Composable
    fun showStyledText(text: String) = label(text, null, 0, MaterialTheme.typography.body2)

    @JvmStatic fun BodyText(first: Int, second: Int, changed: Int, mask: Int, composer: Composer?, modifier: Modifier?, text: String, flag: Boolean) =
        draw(composer) { label(text, modifier, if (first != 0) first else second, MaterialTheme.typography.body2) }

    @JvmStatic fun labelText(first: Int, second: Int, changed: Int, mask: Int, composer: Composer?, modifier: Modifier?, text: String, flag: Boolean) =
        draw(composer) { label(text, modifier, if (first != 0) first else second, MaterialTheme.typography.body2) }

    /**
     * One weighted text cell of a ledger row (ui5 ContentLambda index 0): the text in the colour and size
     * resources (0 keeps the theme's) and the font weight (1 to 1000; 0 keeps the style's).
     */
    @JvmStatic fun renderRowItem(scope: androidx.compose.foundation.layout.RowScope, colorRes: Int, sizeRes: Int, text: String,
                                 weight: Int, composer: Composer?, changed: Int) =
        draw(composer) {
            with(scope) { label(text, Modifier.weight(1f), colorRes, MaterialTheme.typography.body2, sizeRes, if (weight > 0) FontWeight(weight) else null) }
        }

    /**
     * Three grey placeholder rows under the modifier, drawn while a list loads (prompt's ComposeContentLambda
     * variant 0); mask bit 0 keeps the plain modifier.
     */
    @JvmStatic fun threeRowLayout(changed: Int, mask: Int, composer: Composer?, modifier: Modifier) = draw(composer) {
        androidx.compose.foundation.layout.Column(if (mask and 1 != 0) Modifier else modifier) {
            repeat(3) { placeholderRow() }
        }
    }

    /** One grey rounded bar of a loading placeholder. */
    @Composable
    fun placeholderRow(modifier: Modifier = Modifier) = androidx.compose.foundation.layout.Box(
        modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            .height(48.dp)
            .background(Color.LightGray, androidx.compose.foundation.shape.RoundedCornerShape(8.dp))
    )

    // ---- the screens ui5's ScreenLambda restarts (bodies in LedgerSummaryScreens) ----

    /** A customer's ledger: the contact over the summary slot (index 0). */
    @JvmStatic fun ledgerDetailContent(
        customerViewModel: com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel, commonViewModel: com.brisaza.ledgercommon.LedgerCommonViewModel,
        navController: androidx.navigation.NavController, contact: LedgerContact, summaryContent: (Composer?, Int) -> Unit,
        onTabClicked: (Any?) -> Unit, flag: Boolean, composer: Composer?, changed: Int,
    ) = draw(composer) { LedgerSummaryScreens.LedgerDetail(contact.fullName, contact.phoneNumber, summaryContent) }

    /** The khata contacts' search (index 1): a pick hands the contact, the router and the sheet state on. */
    @JvmStatic fun ContactSearchScreen(
        flag: Boolean, router: app.navigation.StartupInitializer, viewModel: com.brisaza.taltarix.viewmodel.TaltaRixViewModel,
        listState: androidx.compose.foundation.lazy.LazyListState, onApply: () -> Unit, sheet: app.ui.Awaitable,
        onPick: (Any?, Any?, Any?) -> Unit, composer: Composer?, changed: Int,
    ) = draw(composer) { LedgerSummaryScreens.ContactSearch(viewModel, listState, onApply) { onPick(it, router, sheet) } }

    /** The same search for suppliers (index 2): a pick hands the contact, the router, the sheet state and the view model on. */
    @JvmStatic fun SupplierContactsContent(
        flag: Boolean, router: app.navigation.StartupInitializer, viewModel: com.brisaza.taltarix.viewmodel.TaltaRixViewModel,
        listState: androidx.compose.foundation.lazy.LazyListState, onApply: () -> Unit, sheet: app.ui.Awaitable,
        onPick: (Any?, Any?, Any?, Any?) -> Unit, composer: Composer?, changed: Int,
    ) = draw(composer) { LedgerSummaryScreens.ContactSearch(viewModel, listState, onApply) { onPick(it, router, sheet, viewModel) } }

    /** The business report's body (index 7): got, gave and balance over its entries. */
    @JvmStatic fun summarySection(
        listState: androidx.compose.foundation.lazy.LazyListState, viewModel: com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel,
        summaryContent: (Composer?, Int) -> Unit, loading: com.brisaza.base.Loading, repository: app.ui.lazy.AddaRepository, flag: Boolean,
        response: com.brisaza.ledgercommon.reports.model.BusinessReportResponse?, composer: Composer?, changed: Int,
    ) = draw(composer) {
        LedgerSummaryScreens.ReportBody(listState, summaryContent, loading, repository, if (response == null) emptyList() else listOf(
            com.brisaza.common.R.string.you_got to response.youGot, com.brisaza.common.R.string.you_gave to response.youGave,
            com.brisaza.common.R.string.total_balance to response.totalBalance,
        ))
    }

    @JvmStatic fun PrimaryButton(first: Int, second: Int, changed: Int, mask: Int, composer: Composer?, modifier: Modifier?, text: String, flag: Boolean) =
        draw(composer) { label(text, modifier, if (first != 0) first else second, MaterialTheme.typography.button) }

    /** A title text. */
    @JvmStatic fun HeaderText(text: String, modifier: Modifier?, colorRes: Int, flag: Boolean, composer: Composer?, changed: Int, mask: Int) =
        draw(composer) { label(text, modifier, colorRes, MaterialTheme.typography.subtitle1) }

    @Composable
    fun HeaderText(text: String, modifier: Modifier? = null, colorRes: Int = 0) = label(text, modifier, colorRes, MaterialTheme.typography.subtitle1)

    @JvmStatic fun HeadingText(text: String, modifier: Modifier?, colorRes: Int, flag: Boolean, composer: Composer?, changed: Int, mask: Int) =
        draw(composer) { label(text, modifier, colorRes, MaterialTheme.typography.h6) }

    @JvmStatic fun SectionTitle(text: String, modifier: Modifier?, colorRes: Int, flag: Boolean, composer: Composer?, changed: Int, mask: Int) =
        draw(composer) { label(text, modifier, colorRes, MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold) }

    @JvmStatic fun AmountText(text: String, modifier: Modifier?, colorRes: Int, flag: Boolean, composer: Composer?, changed: Int, mask: Int) =
        draw(composer) { label(text, modifier, colorRes, MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold) }

    @JvmStatic fun ColoredLabel(text: String, modifier: Modifier?, colorRes: Int, flag: Boolean, composer: Composer?, changed: Int, mask: Int) =
        draw(composer) { label(text, modifier, colorRes, MaterialTheme.typography.caption) }

    /** A small label in a colour and a size resource. */
    @Composable
    fun LabelText(text: String, modifier: Modifier?, colorRes: Int, sizeRes: Int, flag: Boolean, fontWeight: FontWeight?, textAlign: TextAlign?) =
        label(text, modifier, colorRes, MaterialTheme.typography.caption, sizeRes, fontWeight, textAlign)

    @Composable
    fun TextLabel(text: String, modifier: Modifier? = null, textColor: Int = 0) = label(text, modifier, textColor, MaterialTheme.typography.body2)

    @Composable
    fun styledText(text: String, modifier: Modifier? = null, color: Int = 0) = label(text, modifier, color, MaterialTheme.typography.caption)

    @Composable
    fun showCaption(text: String, color: Int) = label(text, null, color, MaterialTheme.typography.caption)

    @Composable
    fun showAlertCaption(text: String, color: Int) = label(text, null, color, MaterialTheme.typography.caption)

    /** A list of choices (the digitize sheets' ListContentLambda): the same rows as ListScreens' option list. */
    @JvmStatic fun selectionList(items: List<Any?>, onItemClick: (Any?) -> Unit, composer: Composer?, changed: Int) =
        draw(composer) { app.lists.ListScreens.OptionList(items, onItemClick) }

    /**
     * The add-entry menu (the restart lambda app.ui2.FlagPanelLambda): one row per entry kind whose flag is set
     * (revenue, expense, payable, receivable, loan; a set bit of [defaults] keeps a flag at its default, shown);
     * a tap hands the row's index to [onAction].
     */
    @JvmStatic fun addEntryMenu(
        revenue: Boolean, expense: Boolean, payable: Boolean, receivable: Boolean, loan: Boolean,
        onAction: (Int) -> Unit, composer: Composer?, changed: Int, defaults: Int,
    ) = draw(composer) {
        androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth()) {
            listOf(revenue, expense, payable, receivable, loan).forEachIndexed { index, flag ->
                if (flag || defaults and (1 shl index) != 0) {
                    val text = androidx.compose.ui.res.stringResource(ENTRY_KINDS[index])
                    label(text, Modifier.fillMaxWidth().clickable { onAction(index) }.padding(16.dp), 0, MaterialTheme.typography.body1)
                }
            }
        }
    }

    /** The same menu drawn from source-level composables (ui5's DailyRatesContent): unset flags are shown. */
    @Composable @JvmName("addEntryMenuComposable")
    fun addEntryMenu(
        revenue: Boolean, expense: Boolean = true, payable: Boolean = true, receivable: Boolean = true, loan: Boolean = true,
        content: (Int) -> Unit,
    ) = addEntryMenu(revenue, expense, payable, receivable, loan, content, androidx.compose.runtime.currentComposer, 0, 0)

    private val ENTRY_KINDS = intArrayOf(
        com.brisaza.trucker.R.string.revenue, com.brisaza.trucker.R.string.expense, com.brisaza.trucker.R.string.payable,
        com.brisaza.trucker.R.string.receivable, com.brisaza.trucker.R.string.loan,
    )

    /** A tappable row of text with an arrow (the digitize sheets' TextBlockLambda). */
    @JvmStatic fun actionRow(text: String, onClick: () -> Unit, composer: Composer?, changed: Int) = draw(composer) {
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
        ) {
            label(text, null, 0, MaterialTheme.typography.body1)
            label(">", null, 0, MaterialTheme.typography.body1)
        }
    }

    /**
     * The dashboard tour's payable and receivable banners (the restart lambda prompt.LoadBoardContent's kinds 0 and
     * 1): the tour's text on the tour colour, its pointer at the start, or at the end when [mirrored].
     */
    @JvmStatic fun PayableTourBanner(mirrored: Boolean, composer: Composer?, changed: Int) =
        draw(composer) { tourBanner(com.brisaza.ledgercommon.R.string.payable_tour, mirrored) }

    @JvmStatic fun ReceivableTourBanner(mirrored: Boolean, composer: Composer?, changed: Int) =
        draw(composer) { tourBanner(com.brisaza.ledgercommon.R.string.receivable_tour, mirrored) }

    @Composable
    private fun tourBanner(textRes: Int, mirrored: Boolean) = androidx.compose.foundation.layout.Row(
        Modifier.fillMaxWidth().background(colorResource(com.brisaza.common.R.color.ledger_tour_bg)).padding(12.dp),
        horizontalArrangement = if (mirrored) androidx.compose.foundation.layout.Arrangement.End else androidx.compose.foundation.layout.Arrangement.Start,
    ) {
        if (!mirrored) label("\u25B2 ", null, 0, MaterialTheme.typography.body2)
        label(androidx.compose.ui.res.stringResource(textRes), null, 0, MaterialTheme.typography.body2)
        if (mirrored) label(" \u25B2", null, 0, MaterialTheme.typography.body2)
    }
}
