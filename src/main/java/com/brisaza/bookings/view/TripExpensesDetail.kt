/*
 * Shows a trip's ledger entries as a Compose list inside a fragment whose view model is shared
 * across the booking navigation graph. setupViews clears the entry list and starts
 * fetchExpenseData. createComposeView then hosts showExpenseList, which reads the loading state
 * and the entries from the view model and puts the list above a create-entry button. The list
 * shows the posted bid header when there is one, then either an empty-state block or one clickable
 * row per entry. A row's click opens the entry detail destination with the entry's identifier and
 * account type, and the companion offers the same list with navigation handed to a caller-supplied
 * function.
 */
package com.brisaza.bookings.view

import android.content.Intent
import amounts.formatAmount
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.ActionOnlyNavDirections
import com.facebook.imagepipeline.nativecode.b_2
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.intuit.sdp.R.dimen
import com.brisaza.base.DateTimeUtils
import com.brisaza.base.Loading
import com.brisaza.bookings.R
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.common.R.color
import com.brisaza.common.R.dimen as CommonDimen
import com.brisaza.common.R.string
import com.brisaza.core.model.PostedBid
import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.model.AccountEntryDto
import goods.GoodsTypeIcon
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import app.bookings.ui.HiltTripExpensesDetail
import app.navigation.StartupInitializer
import helpers.navigateTo

/**
 * Fragment screen for a trip's expense entries, drawing all of its content with Compose and
 * reading all of its data from BookingsViewModel.
 */
class TripExpensesDetail : HiltTripExpensesDetail() {
    /**
     * Filled by Hilt field injection; as a lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: StartupInitializer

    /**
     * The view model is scoped to the navigation_booking graph's back-stack entry, so every
     * fragment in that graph shares one instance and it outlives this fragment's view; the
     * delegate resolves lazily, so the graph must be on the back stack at first access.
     */
    private val viewModelDelegate = hiltNavGraphViewModels<BookingsViewModel>(R.id.navigation_booking)

    /**
     * Each call reads the lazy delegate, so the first call creates or fetches the shared instance
     * and later calls return that same one.
     */
    fun getViewModel(): BookingsViewModel = viewModelDelegate.value

    override fun setupViews() {
        // Registering an observer, even with an empty body, keeps the LiveData active for as long
        // as the view lifecycle lasts.
        getViewModel().ledgerEvents.observe(viewLifecycleOwner) { }

        // The shared view model can still hold entries from an earlier visit to this screen, so
        // they are cleared before the new fetch starts.
        getViewModel().expenseEntries.value = emptyList()

        getViewModel().fetchExpenseData()
    }

    @Composable
    fun showContent(loading: Loading, viewModel: BookingsViewModel, entries: List<AccountEntryDto>, onEntryClick: (AccountEntryDto) -> Unit) {
        // The refresh state follows loading.isInProgress, and the lambda passed here reruns
        // fetchExpenseData, the same call setupViews makes.
        b_2.z(
            rememberSwipeRefreshState(loading.isInProgress),
            { viewModel.fetchExpenseData() },
            Modifier.fillMaxSize()
        ) {
            LazyColumn(Modifier.fillMaxSize()) {
                // The bid header appears only when postedBid is non-null, and it sits above the
                // empty state as well as above the entry rows.
                viewModel.postedBid?.let { bid ->
                    item { showBidDetails(bid) }
                }
                if (entries.isEmpty()) {
                    item { showEmptyState() }
                } else {
                    items(entries) { dto ->
                        showExpenseEntry(dto) { onEntryClick(dto) }
                    }
                }
            }
        }
    }

    /**
     * Exposes the loading flow as LiveData; the returned value is built anew by asLiveData on each
     * call.
     */
    override fun getLiveData(): LiveData<*> = getViewModel().loading.asLiveData()

    override fun createComposeView(isAgentPricing: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed rather
            // than when the view is detached, so it survives detach and reattach while the
            // fragment view lives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // An entry's tap opens its detail, by the arguments the entry detail destination reads.
                showExpenseList(getViewModel()) { dto ->
                    navigateTo(this@TripExpensesDetail, ActionOnlyNavDirections(R.id.action_TripExpensesDetail_to_entryDetailFragment),
                        bundleOf("entryId" to dto.transactionIdentifier, "accountType" to dto.accountType))
                }
            }
        }
    }

    override fun isAccountProfile() = true
    override fun getTitleResId() = R.string.trip_expense

    fun hideLoader() = hideLoading()

    @Composable
    fun showExpenseList(viewModel: BookingsViewModel, onEntryClick: (AccountEntryDto) -> Unit) {
        // collectAsState makes a change in loading recompose this function; entries are read
        // straight from the value at the moment of composition.
        val loading = viewModel.loading.collectAsState()
        val entries = viewModel.expenseEntries.value

        Column {
            // weight(1f) gives the list all height left over after the button, so the button stays
            // at the bottom however long the list is.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(bottom = dimensionResource(dimen._12sdp))
            ) {
                showContent(loading.value, viewModel, entries, onEntryClick)
            }

            // Its trailing lambda starts the cash book activity for the create_entry label.
            b_2.q(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(dimen._10sdp),
                        end = dimensionResource(dimen._10sdp),
                        bottom = dimensionResource(dimen._16sdp)
                    ),
                R.string.create_entry
            ) {
                // The cash book is named by string, so this module needs no compile-time reference to it; a context
                // that may not be an Activity needs FLAG_ACTIVITY_NEW_TASK.
                val intent = Intent().setClassName(requireContext(), "com.brisaza.cashbook.view.CashbookActivity")
                requireContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    /**
     * One entry row: amount and date on a single line, then the ledger name, an optional message
     * and a divider, with the whole column clickable.
     */
    @Composable
    fun showExpenseEntry(dto: AccountEntryDto, onclick: () -> Unit) {

        Column(Modifier.clickable { onclick() }) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(dimen._4sdp),
                        top = dimensionResource(dimen._15sdp),
                        end = dimensionResource(dimen._4sdp),
                        bottom = dimensionResource(dimen._2sdp)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The amount is red when the account type is EXPENSE and green for any other
                // account type.
                BasicText(
                    stringResource(R.string.amount_trip_expense, formatAmount(dto.amount)),
                    Modifier,
                    b_2.c1(
                        if (dto.accountType == AccountType.EXPENSE) color.red else color.colorGreen,
                        CommonDimen.large_text,
                        3,
                        FontWeight.Bold
                    ),
                    maxLines = 1
                )
                // The converted transactionDate is passed to Date, which reads it as epoch
                // milliseconds.
                val day = DateTimeUtils.convertToEpoochTime(dto.transactionDate)

                // Calendar and SimpleDateFormat both use the default time zone, so the day chosen
                // for the suffix is the same day the formatter prints.
                val calendar = Calendar.getInstance().apply {
                    time = Date(day)
                }
                // English ordinal suffix for the day of the month
                val suffix = when (calendar.get(Calendar.DAY_OF_MONTH)) {
                    // Only these exact days get st, nd or rd, so 11, 12 and 13 fall to else and
                    // read 11th, 12th and 13th, while 21 reads 21st.
                    1, 21, 31 -> "st"
                    2, 22 -> "nd"
                    3, 23 -> "rd"
                    else -> "th"
                }
                // The quotes make the suffix literal text; for the 3rd of a month the output is
                // 3rd followed by the English month abbreviation and the year, whatever the device
                // locale.
                val formatter = SimpleDateFormat("d'$suffix' MMM, yyyy", Locale.US)
                BasicText(
                    formatter.format(Date(day)),
                    Modifier,
                    b_2.c1(color.gray_text, CommonDimen.small, 3, FontWeight.Bold),
                    maxLines = 1
                )
            }

            // The ledger name is passed through the view model's translator before display.
            BasicText(
                getViewModel().translator.translate(dto.ledgerName),
                Modifier.padding(
                    start = dimensionResource(dimen._4sdp),
                    end = dimensionResource(dimen._4sdp),
                    bottom = dimensionResource(dimen._6sdp)
                ),
                b_2.c1(color.blue, CommonDimen.small, 3),
                maxLines = 1
            )

            val message = dto.message
            // A null or blank message hides the line; orEmpty below only turns a null into an
            // empty string for the hidden case.
            AnimatedVisibility(visible = !message.isNullOrBlank()) {
                BasicText(dto.message.orEmpty())
            }

            Divider(
                Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(dimen._3sdp))
            )
        }

    }

    /**
     * Centered block shown in place of the entry rows when the entry list is empty: an image, a
     * main message and a secondary message.
     */
    @Composable
    fun showEmptyState() {

        Column(
            Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(dimen._16sdp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            b_2.u(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = dimensionResource(dimen._35sdp)),
                R.drawable.ic_empty_expenses,
                null,
                Color.Unspecified
            )
            b_2.B(
                Modifier
                    .padding(top = dimensionResource(dimen._16sdp), bottom = dimensionResource(dimen._8sdp))
                    .align(Alignment.CenterHorizontally),
                stringResource(R.string.no_entries_for_trip),
                b_2.c1(color.black, CommonDimen.large_text, 0, FontWeight.Bold)
            )
            b_2.B(
                Modifier
                    .padding(bottom = dimensionResource(dimen._8sdp))
                    .align(Alignment.CenterHorizontally),
                stringResource(R.string.no_entries_for_trip_secondary_message),
                b_2.c1(color.black, CommonDimen.small, 0, FontWeight.Bold)
            )
        }

    }

    /**
     * Header for the posted bid: goods icon, booking and shipment numbers, the route cities and a
     * line with vehicle, loading day and driver, followed by a section label.
     */
    @Composable
    fun showBidDetails(bid: PostedBid) {

        Column {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(dimen._16sdp),
                        top = dimensionResource(dimen._8sdp),
                        end = dimensionResource(dimen._8sdp),
                        bottom = dimensionResource(dimen._12sdp)
                    )
            ) {
                GoodsTypeIcon(bid.goodsTypeId)

                Column(
                    Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(dimen._12sdp))
                ) {
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        BasicText(
                            "${stringResource(string.booking)} # ${bid.bookingId}",
                            Modifier,
                            b_2.c1(color.black, CommonDimen.small, 3, FontWeight.Bold),
                            maxLines = 1
                        )
                        BasicText(
                            "${stringResource(R.string.shipment)} # ${bid.shipmentId}",
                            Modifier.padding(start = dimensionResource(dimen._8sdp)),
                            b_2.c1(color.black, CommonDimen.small, 3, FontWeight.Bold),
                            maxLines = 1
                        )
                    }

                    Spacer(Modifier.height(dimensionResource(dimen._4sdp)))

                    // Both cities go through the view model's translationHelper, not the
                    // translator used for ledger names.
                    b_2.J0(
                        getViewModel().translationHelper.translate(bid.pickupCity),
                        getViewModel().translationHelper.translate(bid.dropoffCity)
                    )

                    Spacer(Modifier.height(dimensionResource(dimen._12sdp)))

                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null registration or driver name becomes an empty string, and the
                        // loading time prints as month abbreviation and day with no ordinal
                        // suffix, in US English.
                        BasicText(
                            stringResource(
                                R.string.reg_date_driver_name,
                                bid.vehicleRegistration ?: "",
                                SimpleDateFormat(
                                    "MMM d",
                                    Locale.US
                                ).format(Date(DateTimeUtils.convertToEpoochTime(bid.loadingTime))),
                                bid.driverName ?: ""
                            ),
                            Modifier.padding(start = dimensionResource(dimen._8sdp)),
                            b_2.c1(R.color.secondary_text_color, CommonDimen.small, 0, FontWeight.Bold)
                        )
                    }
                }
            }

            BasicText(
                stringResource(R.string.vehicle_entries),
                Modifier.padding(start = dimensionResource(dimen._16sdp), top = dimensionResource(dimen._8sdp)),
                b_2.c1(color.black, CommonDimen.small, 3, FontWeight.Bold),
                maxLines = 1
            )
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * The expense list for callers that pass the composer by hand; an entry's click opens its entry detail
         * through [navigate] (directions, bundle).
         */
        @JvmStatic
        fun showExpenseList(detail: TripExpensesDetail, viewModel: BookingsViewModel, navigate: (Any?, Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
            (@Composable {
                // Builds the same directions and entryId and accountType bundle as
                // createComposeView, but hands them to navigate instead of calling navigateTo.
                detail.showExpenseList(viewModel) { dto -> navigate(ActionOnlyNavDirections(R.id.action_TripExpensesDetail_to_entryDetailFragment), bundleOf("entryId" to dto.transactionIdentifier, "accountType" to dto.accountType)) }
            } as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
