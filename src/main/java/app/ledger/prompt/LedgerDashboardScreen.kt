package app.ledger.prompt

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.StartupInitializer
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.model.LedgerDateFilterType
import com.brisaza.ledger.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel

// The ledger dashboard's own pieces that DashboardContent calls by hand (composer and change flags): the
// date filter's label for the toolbar and the button that opens a new entry.

/** The label of a date filter, as the toolbar shows it. */
fun dateFilterLabel(type: LedgerDateFilterType, composer: Composer): String = draw(composer) {
    stringResource(
        when (type) {
            LedgerDateFilterType.THIS_MONTH -> com.brisaza.common.R.string.this_month
            LedgerDateFilterType.LAST_MONTH -> com.brisaza.common.R.string.last_month
            LedgerDateFilterType.LAST_SIX_MONTHS -> com.brisaza.common.R.string.last_six_month
            else -> com.brisaza.common.R.string.custom
        }
    )
}

/** The dashboard's "New entry" button, at the bottom end over the entries: it opens the create-transaction screen. */
@Suppress("UNUSED_PARAMETER")
fun renderLedgerDashboard(
    viewModel: LedgerDashboardViewModel,
    commonViewModel: LedgerCommonViewModel,
    cashbookViewModel: CashbookViewmodel,
    router: StartupInitializer?,
    enabled: Boolean,
    onNavigate: (NavDirections, Bundle?) -> Unit,
    composer: Composer,
    changed: Int,
) = draw(composer) {
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomEnd) {
        ExtendedFloatingActionButton(
            text = { Text(stringResource(com.brisaza.common.R.string.new_entry)) },
            onClick = { onNavigate(ActionOnlyNavDirections(R.id.action_LedgerHome_to_createTransaction), null) },
        )
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> draw(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)
