/*
 * Builds the cashbook dashboard as three collapsible sections (due today, due in the next 7 days,
 * overdue within the last 30 days), all filled from one paged list of entry pages. DashboardScreen
 * collects the paged entries and the view model's loading state, wires a pull-to-refresh action,
 * and passes the same paging items to each section. Each section turns its date window into a set
 * of formatted date strings and matches every entry's formatted due date against them. It then
 * totals, counts and groups the matches by date before drawing a TransactionSection header and,
 * when expanded, a DueTransactionList.
 */
package app.ui.cashbook

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.facebook.imagepipeline.nativecode.u
import com.facebook.imagepipeline.nativecode.z
import com.intuit.sdp.R.dimen
import com.brisaza.base.Loading
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import com.brisaza.common.R.string
import com.brisaza.ledger.payable_receivable.TITLE
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.ledgercommon.model.AccountEntryDtoList
import components.SubtitleText
import components.TitleText
import refresh.rememberRefreshState
import utils.formatAmount
import utils.formatIsoUtc
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Expand/collapse state for each section
val todayExpanded = mutableStateOf(false)
/**
 * These states are top-level, not remembered, so they survive recomposition and are shared by
 * every DashboardScreen in the process.
 */
val upcomingExpanded = mutableStateOf(false)
val overdueExpanded = mutableStateOf(false)

/**
 * Dashboard screen composable
 * Displays the cashbook's today, upcoming and overdue transaction sections
 */
@Composable
fun DashboardScreen(
    cashbookViewModel: CashbookViewmodel,
    ledgerDashboardViewModel: LedgerDashboardViewModel,
    bundle: Bundle?,
    createTransactionViewModel: CreateTransactionViewModel,
    onNavigationClick: (String, Bundle?) -> Unit
) {
    // Pages are lists of entries. Each section walks this same snapshot, so a reload refreshes all
    // three at once.
    val filteredEntries = cashbookViewModel.filteredEntries.collectAsLazyPagingItems()
    val monitorEvents = cashbookViewModel.monitorEvents.collectAsState().value

    // The cast requires the monitor flow to emit a Loading value. Its progress flag is OR-ed with
    // the paging refresh state to drive the refresh indicator.
    val isLoading = (monitorEvents as Loading).isInProgress()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = color.screen_background)),
        contentAlignment = Alignment.TopStart
    ) {
        // Refreshing while the paged entries reload or the view model is busy
        z(
            rememberRefreshState(filteredEntries.loadState.refresh is LoadState.Loading || isLoading),
            {
                // Refresh reloads the cashbook entries using the screen's bundle, then asks the
                // ledger view model for the summary.
                cashbookViewModel.refresh(bundle)
                ledgerDashboardViewModel.getCashbookSummary()
            },
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Each section hides itself entirely when it has no matches, so the column can show
            // anywhere from zero to three headers.
            Column {
                TodaySection(filteredEntries, cashbookViewModel, onNavigationClick)
                UpcomingSection(filteredEntries, cashbookViewModel, onNavigationClick)
                OverdueSection(filteredEntries, cashbookViewModel, onNavigationClick)
            }
        }
    }

}

/**
 * Draws one clickable header row with the section name, the matched count, the formatted total and
 * an icon that depends on expansion. Tapping anywhere on the row toggles the shared expanded
 * state.
 */
@Composable
fun TransactionSection(
    title: TITLE,
    itemCount: Int,
    totalAmount: Int,
    expanded: MutableState<Boolean> ,
) {
    // The toggle lambda is remembered per state object, so recomposition reuses the same click
    // handler until a different state is passed.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(dimen._5sdp))
            .clickable(onClick = remember(expanded) { { expanded.value = !expanded.value } }),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(dimen._12sdp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .padding(dimensionResource(dimen._5sdp))
                .wrapContentWidth()
        ) {
            // This when has no else branch, so it must cover every TITLE value. Adding a value
            // means adding a branch here.
            val leftTitle = when(title){
                TITLE.TODAY -> stringResource(com.brisaza.common.R.string.today)
                TITLE.UPCOMING -> stringResource(com.brisaza.common.R.string.upcoming)
                TITLE.Overdue -> stringResource(com.brisaza.common.R.string.overdue)
            }
            TitleText(leftTitle)
            // The count is passed as a string format argument. Any title other than TODAY or
            // UPCOMING falls through to the overdue text.
            SubtitleText(
                stringResource(
                    if (title == TITLE.TODAY) string.transaction
                    else if (title == TITLE.UPCOMING) string.upcoming_transaction
                    else string.overdue_transaction,
                    itemCount.toString()
                )
            )
        }
        // The weighted spacer takes all free width, pushing the total and the icon to the row's
        // end.
        Spacer(Modifier.weight(1f))
        TitleText(
            stringResource(string.rs_with_amount, formatAmount(totalAmount)),
            modifier = Modifier.padding(vertical = dimensionResource(dimen._5sdp))
        )
        // The drawable switches between arrow-up when expanded and arrow-down when collapsed.
        u(
            modifier = Modifier.size(24.dp),
            icon = if (expanded.value) drawable.ic_keyboard_arrow_up else drawable.ic_keyboard_arrow_down,
            tint = Color.Black
        )
    }
}

/**
 * Collects entries due on each of the 30 days before today; today itself is excluded and left to
 * TodaySection.
 */
@Composable
fun OverdueSection(
    addaRepository: LazyPagingItems<List<AccountEntryDtoList>>,
    viewModel: CashbookViewmodel,
    onTransactionClick: (String, Bundle?) -> Unit
) {
  // The map is rebuilt on every recomposition and keyed by the formatted due-date string, so it
  // always reflects the current snapshot.
  val overdueDue = mutableMapOf<String, List<AccountEntryDtoList>>(  )

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(colorResource(color.screen_background)),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Window strings use "d MMMM yyyy" in Locale.US. An entry matches only if formatIsoUtc yields
    // exactly the same text for its due date.
    val last30DatesList= mutableListOf<String>()
    val calendar = Calendar.getInstance()
    for (i in 1..30) { // Start from 1 to exclude today
      // The calendar is reset to now on each pass, so each offset counts from today rather than
      // piling up. Without the reset, the third pass would land 1+2+3 = 6 days back.
      calendar.time=Date() // Start from today
      calendar.add(Calendar.DAY_OF_YEAR, -i) // Subtract i days
      last30DatesList.add(SimpleDateFormat("d MMMM yyyy", Locale.US).format(calendar.time))
    }

    var totalOverdue = 0
    var itemCountOverdue = 0

    // An empty snapshot leaves the count and total at zero and the map empty, so the section is
    // not drawn.
    if (addaRepository.itemSnapshotList.isNotEmpty()){
      addaRepository.itemSnapshotList.items.forEach {
        // Null placeholders and empty pages are skipped, because placeholders appear while pages
        // are still loading.
        if (it!=null && it.isNotEmpty() ) {
          val upcoming30dates=it.filter { last30DatesList.contains( formatIsoUtc(it?.dueDate, false)) }
          // The total adds each amount after toInt, so it is a whole-number sum. The count is the
          // number of matched entries, not the number of dates.
          upcoming30dates.forEach { totalOverdue += it.amount.toInt() }
          itemCountOverdue+=upcoming30dates.size
          // Grouped by due date, each group joined to that date's group from earlier pages and sorted
          overdueDue.putAll(     upcoming30dates.groupBy { formatIsoUtc(it?.dueDate, false) }
            .mapValues { entry -> (overdueDue[entry.key].orEmpty() + entry.value).sortedWith(compareBy { it.dueDate }) }
          ) }
      }
    }

    // The header and the list appear only when at least one entry matched the window.
    if (overdueDue.isNotEmpty()) {
      TransactionSection(
        TITLE.Overdue,
        itemCount = itemCountOverdue,
        totalAmount = totalOverdue ,
      overdueExpanded)

      // Show transactions only if expanded
      AnimatedVisibility(visible = overdueExpanded.value) {
        // AnimatedVisibility keeps the list hidden until the shared overdueExpanded flag is set by
        // tapping the header.
        DueTransactionList(
          data = overdueDue,
          viewmodel = viewModel,
          onTransactionClick = onTransactionClick )
      }
    }
  }
}
/**
 * Collects entries whose formatted due date equals today's formatted date. It follows the same
 * scan, total and merge steps as the other sections, but with a single date.
 */
@Composable
fun TodaySection(
    addaRepository: LazyPagingItems<List<AccountEntryDtoList>>,
  viewModel: CashbookViewmodel,
  onTransactionClick: (String, Bundle?) -> Unit
) {
  val todaydues = mutableMapOf<String, List<AccountEntryDtoList>>(    )
  Column(
    modifier = Modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    var itemCountToday = 0
    var totalToday = 0
    if (addaRepository.itemSnapshotList.isNotEmpty()){
      // Today's string is computed once per composition, before the pages are scanned.
      val todaystr = SimpleDateFormat("d MMMM yyyy", Locale.US).format(Date())
      addaRepository.itemSnapshotList.items.forEach {
        if (it!=null && it.isNotEmpty() ) {
          val todays=it.filter { todaystr == formatIsoUtc(it?.dueDate, false) }
          todays.forEach { totalToday += it.amount.toInt() }
          itemCountToday+=todays.size
          // Grouped by due date, each group joined to that date's group from earlier pages and sorted
          todaydues.putAll(     todays.groupBy { formatIsoUtc(it?.dueDate, false) }
            .mapValues { entry -> (todaydues[entry.key].orEmpty() + entry.value).sortedWith(compareBy { it.dueDate }) }
          ) }
      }
    }
    if (todaydues.isNotEmpty()) {
      TransactionSection(
        TITLE.TODAY,
        itemCount = itemCountToday,
        totalAmount = totalToday,
       todayExpanded )

      // Show transactions only if expanded
      AnimatedVisibility(visible = todayExpanded.value) {
        DueTransactionList(
          data=todaydues
          ,viewmodel = viewModel,
          onTransactionClick = onTransactionClick
         )
      }

    }
  }


}
 /**
  * Collects entries due within the 7 days after today, with today excluded.
  */
 @Composable
fun UpcomingSection(
   addaRepository: LazyPagingItems<List<AccountEntryDtoList>>,
   viewModel: CashbookViewmodel,
   onTransactionClick: (String, Bundle?) -> Unit
 )
 {
   val upcomingDues = mutableMapOf<String, List<AccountEntryDtoList>>(    )

   Column(
     modifier = Modifier
       .fillMaxWidth()
       .background(colorResource(color.screen_background)),
     horizontalAlignment = Alignment.CenterHorizontally
   ) {
     val upcoming7DatesList= mutableListOf<String>()
     val calendar = Calendar.getInstance()
     // The upper bound of 7 gives seven date strings, from tomorrow through seven days ahead.
     for (i in 1..7) { // Start from 1 to exclude today
       calendar.time=Date() // Start from today
       // Adding days through DAY_OF_YEAR lets Calendar roll over month and year ends.
       calendar.add(Calendar.DAY_OF_YEAR, i) // Add i days
       upcoming7DatesList.add(SimpleDateFormat("d MMMM yyyy", Locale.US).format(calendar.time))

     }

     var totalUpcoming = 0
     var itemCountUpcoming = 0

     if (addaRepository.itemSnapshotList.isNotEmpty()){
       addaRepository.itemSnapshotList.items.forEach {
         if (it!=null && it.isNotEmpty() ) {
           // Matching is by list membership on strings, so the time of day within a due date does
           // not matter once it is formatted.
           val upcoming7dates=it.filter { upcoming7DatesList.contains( formatIsoUtc(it?.dueDate, false)) }
           upcoming7dates.forEach { totalUpcoming += it.amount.toInt() }
           itemCountUpcoming+=upcoming7dates.size
           // Grouped by due date, each group joined to that date's group from earlier pages and sorted
           upcomingDues.putAll(     upcoming7dates.groupBy { formatIsoUtc(it?.dueDate, false) }
             .mapValues { entry -> (upcomingDues[entry.key].orEmpty() + entry.value).sortedWith(compareBy { it.dueDate }) }
           ) }
       }
     }

     if (upcomingDues.isNotEmpty()) {
       TransactionSection(
         TITLE.UPCOMING,
         itemCount = itemCountUpcoming,
         totalAmount = totalUpcoming ,
        upcomingExpanded )

       // Show transactions only if expanded
       AnimatedVisibility(visible = upcomingExpanded.value) {
         DueTransactionList(
           data=upcomingDues
          ,viewmodel = viewModel,
            onTransactionClick = onTransactionClick
         )
       }
     }
   }
 }
