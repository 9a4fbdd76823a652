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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections
import app.cashbook.ui.AccountTypeClickAction
import app.navigation.StartupInitializer
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledgercommon.R
import preferences.AppPreferences
import remoteconfig.RemoteConfigRepository

/** The cash book screen's own composables, as CashBookContentLambda calls them. */
object AccountComposables {

    /**
     * The balance, income and expense of the loaded interval, and the cash-in and cash-out buttons
     * that open the entry screen.
     */
    @Composable
    fun CashBookScreen(
        preferences: AppPreferences,
        viewModel: CashbookViewmodel,
        navigate: (NavDirections, Bundle?) -> Unit,
        remoteConfig: RemoteConfigRepository,
        navigation: StartupInitializer,
    ) {
        val totals = viewModel.editingEntryState.value
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("${stringResource(R.string.cashbook)}: ${totals?.balance ?: 0}")
            Text("${stringResource(R.string.income)}: ${totals?.income ?: 0}")
            Text("${stringResource(R.string.expense)}: ${totals?.expense ?: 0}")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = AccountTypeClickAction(0, viewModel, navigate)) { Text(stringResource(R.string.cash_in)) }
                Button(onClick = AccountTypeClickAction(1, viewModel, navigate)) { Text(stringResource(R.string.cash_out)) }
            }
        }
    }

    /** The first-visit explanation of the cash book; dismissing it runs onDismiss. */
    @Composable
    fun CashbookOnboarding(visible: Boolean, onDismiss: () -> Unit, viewModel: CashbookViewmodel) {
        if (visible) {
            AlertDialog(
                onDismissRequest = onDismiss,
                text = { Text(stringResource(R.string.add_cashbook_desc)) },
                confirmButton = { Button(onClick = onDismiss) { Text(stringResource(R.string.got_it)) } },
            )
        }
    }
}
