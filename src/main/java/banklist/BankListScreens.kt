/*
 * Shows the user's bank accounts as a paged list of cards with an add button at the bottom, run
 * through a plain call that takes the composer. renderRouteCitiesCompact builds the list from
 * bankViewModel and onAdd. BankAccountList turns the view model's paging LiveData into lazy items,
 * and AccountCard draws one account.
 */
package banklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.paging.compose.collectAsLazyPagingItems
import com.brisaza.banking.R
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.viewmodel.BankViewModel
import listactions.BankListActionLambda

/** The bank-account list screen, in the form its decompiled caller uses (composer and flags by hand). */
object BankListScreens {

    /**
     * The signed-in user's bank accounts, page by page, each with its bank, title, IBAN and status; a button adds one.
     * The first flag is the screen's language flag, which the list does not read.
     */
    @JvmStatic
    fun renderRouteCitiesCompact(
        enabled: Boolean,
        bankViewModel: BankViewModel,
        viewModel: Lazy<BankViewModel>,
        onAdd: BankListActionLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Wrapping the list in a composable lambda and casting it lets it run with the composer
        // passed in.
        val ui: @Composable () -> Unit = { BankAccountList(bankViewModel, onAdd) }
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun BankAccountList(bankViewModel: BankViewModel, onAdd: () -> Unit) {
        // The LiveData is turned into a Flow and collected as paging items, which load more pages
        // as items near the end are read.
        val accounts = bankViewModel.bankAccounts.asFlow().collectAsLazyPagingItems()
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Reading accounts[index] is what asks for further pages; a null placeholder for a
                // not-yet-loaded item draws nothing.
                items(accounts.itemCount) { index -> accounts[index]?.let { AccountCard(it) } }
            }
            // Placed after the list in the Box, so the button draws on top of it, pinned to the
            // bottom centre.
            Button(onClick = onAdd, modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
                Text(text = stringResource(R.string.add_bank_account))
            }
        }
    }

    @Composable
    private fun AccountCard(account: BankAccountModel) {
        // Null fields show as empty lines, so every card has four text rows.
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(12.dp)) {
                Text(text = account.bankName.orEmpty())
                Text(text = account.accountTitle.orEmpty())
                Text(text = account.iban.orEmpty())
                Text(text = account.verificationStatusName.orEmpty())
            }
        }
    }
}
