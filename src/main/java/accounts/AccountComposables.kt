/*
 * Lays out the cash book screen from a CashbookViewmodel: a summary read from the editing entry
 * state and a paged entries list collected from filteredEntries. Navigation arrives as a function,
 * so the cash-in, cash-out and report buttons only call it with directions and no arguments
 * bundle. The Composer-taking overloads wrap the composable versions for callers that pass the
 * composer by hand. Preferences, remote config and the startup initializer are accepted but not
 * read here.
 */
package accounts

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.compose.collectAsLazyPagingItems
import com.brisaza.ledgercommon.enums.AccountType
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.cashbook.ui.AccountTypeClickAction
import app.navigation.StartupInitializer
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledgercommon.R
import preferences.AppPreferences
import remoteconfig.RemoteConfigRepository

/** The cash book screen's own composables, as CashBookContentLambda calls them. */
object AccountComposables {

    /** The cash book: the summary of the loaded interval, then its entries. */
    @Composable
    fun CashBookScreen(
        preferences: AppPreferences,
        viewModel: CashbookViewmodel,
        navigate: (NavDirections, Bundle?) -> Unit,
        remoteConfig: RemoteConfigRepository,
        navigation: StartupInitializer,
    ) {
        // The summary sits above the entries in one column, so the figures stay in view over the
        // list.
        Column(Modifier.fillMaxWidth()) {
            CashBookSummary(viewModel, navigate)
            CashBookEntries(viewModel)
        }
    }

    /** The balance, income and expense, and the cash-in and cash-out buttons that open the entry screen. */
    @Composable
    fun CashBookSummary(viewModel: CashbookViewmodel, navigate: (NavDirections, Bundle?) -> Unit) {
        // When editingEntryState is null every figure falls back to 0, so the screen shows "label:
        // 0" lines instead of failing.
        val totals = viewModel.editingEntryState.value
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("${stringResource(R.string.cashbook)}: ${totals?.balance ?: 0}")
            Text("${stringResource(R.string.income)}: ${totals?.income ?: 0}")
            Text("${stringResource(R.string.expense)}: ${totals?.expense ?: 0}")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The cash-in and cash-out buttons differ only in the first argument handed to
                // AccountTypeClickAction, 0 for cash in and 1 for cash out.
                Button(onClick = AccountTypeClickAction(0, viewModel, navigate)) { Text(stringResource(R.string.cash_in)) }
                Button(onClick = AccountTypeClickAction(1, viewModel, navigate)) { Text(stringResource(R.string.cash_out)) }
                Button(onClick = { navigate(ActionOnlyNavDirections(R.id.action_cashBookFragment_to_cashBookReport), null) }) { Text(stringResource(R.string.report)) }
            }
        }
    }

    /** The entries of the loaded interval and filter (the view model's filtered listing): account, date and amount. */
    @Composable
    fun CashBookEntries(viewModel: CashbookViewmodel) {
        // Turns the paging flow into items read by index; reading an index near the end lets the
        // paging library load further pages.
        val entries = viewModel.filteredEntries.collectAsLazyPagingItems()
        LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // An item not yet loaded comes back null and draws no row.
            items(entries.itemCount) { index ->
                entries[index]?.let {
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                        // Keeps only the first ten characters of the date text, so a
                        // "yyyy-MM-ddTHH:mm" value shows as its date part; shorter text stays
                        // whole.
                        Text("${it.ledgerName} ${it.transactionDate.take(10)}")
                        // Only EXPENSE entries get a leading minus, e.g. an expense of 500 shows
                        // "-500" and any other account type shows "500".
                        Text(if (it.accountType == AccountType.EXPENSE) "-${it.amount}" else "${it.amount}")
                    }
                }
            }
        }
    }

    /** The summary and the entries in the form of their restart lambda (CashBookScreenContent): the composer passed by hand. */
    fun CashBookSummary(changed: Int, composer: Composer, viewModel: CashbookViewmodel, remoteConfig: RemoteConfigRepository,
                        preferences: AppPreferences, navigation: StartupInitializer, navigate: (NavDirections, Bundle?) -> Unit) =
        draw(composer) { CashBookSummary(viewModel, navigate) }

    /**
     * As with the summary overload, changed and the extra parameters are ignored; only the view
     * model reaches the composable.
     */
    fun CashBookEntries(changed: Int, composer: Composer, viewModel: CashbookViewmodel, remoteConfig: RemoteConfigRepository,
                        preferences: AppPreferences, navigation: StartupInitializer, navigate: (NavDirections, Bundle?) -> Unit) =
        draw(composer) { CashBookEntries(viewModel) }

    /**
     * Casts the composable lambda to a (Composer, Int) -> Unit and invokes it with the given
     * composer and 0 as its changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(composer, 0)

    /** The first-visit explanation of the cash book; dismissing it runs onDismiss. */
    @Composable
    fun CashbookOnboarding(visible: Boolean, onDismiss: () -> Unit, viewModel: CashbookViewmodel) {
        // Nothing composes while visible is false; both an outside tap and "got it" run onDismiss,
        // so the caller must flip visible itself.
        if (visible) {
            AlertDialog(
                onDismissRequest = onDismiss,
                text = { Text(stringResource(R.string.add_cashbook_desc)) },
                confirmButton = { Button(onClick = onDismiss) { Text(stringResource(R.string.got_it)) } },
            )
        }
    }
}
