/*
 * Draws a driver's header (name, mobile number and salary) above the driver's ledger entries.
 * LedgerListingRoute reads the entries from ledgerEntries, which keeps them in remembered state.
 * An observer on the view model's ledgerDetailsEvent fills that state. The observer is bound to
 * the composition's lifecycle owner and removed when the effect leaves the composition. Each new
 * list therefore recomposes the LazyColumn for as long as the screen is composed.
 */
package listing

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.navigation.StartupInitializer
import com.brisaza.base.Resource
import com.brisaza.common.model.Driver
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.AccountEntryDtoList
import com.intuit.sdp.R as SdpR

// What the ledger's driver listing (DriversListingComposable) draws.

/**
 * The driver's name, mobile number and salary, then the entries of the driver's ledger as loadLedgerDetails
 * brings them (each entry's name, date and amount).
 */
@Composable
fun LedgerListingRoute(
    enableTransactions: Boolean,
    viewModel: LedgerCommonViewModel,
    navigationRouter: StartupInitializer,
    navController: NavController,
    driver: Driver?,
    onNavigate: (NavDirections, Bundle?) -> Unit,
    onSelect: (Long) -> Unit,
) {
    // The list starts empty and stays empty until a Success result arrives, so the header draws
    // before any entries do.
    val entries = ledgerEntries(viewModel)
    val padding = dimensionResource(SdpR.dimen._16sdp)
    Column(Modifier.fillMaxSize().padding(padding)) {
        // A null driver still draws all three lines: the name and number become empty and the
        // salary falls back to 0.
        Text(stringResource(com.brisaza.fleet.R.string.driver_name) + ": " + driver?.fullName.orEmpty())
        Text(stringResource(com.brisaza.fleet.R.string.mobile_number) + ": " + driver?.phoneNumber.orEmpty())
        Text(stringResource(com.brisaza.ledgercommon.R.string.salary) + ": " + (driver?.salary ?: 0))
        LazyColumn(Modifier.fillMaxWidth()) {
            items(entries) { entry ->
                Text(entry.entityName.ifEmpty { entry.ledgerName }, Modifier.padding(top = dimensionResource(SdpR.dimen._8sdp)))
                // Date and amount are joined with two spaces as plain text; the amount is not
                // formatted.
                Text(entry.transactionDate + "  " + entry.amount)
                Divider()
            }
        }
    }
}

/** The entries of the ledger that loadLedgerDetails brings, as they come (the view model's ledgerDetailsEvent). */
@Composable
fun ledgerEntries(viewModel: LedgerCommonViewModel): List<AccountEntryDtoList> {
    val owner = LocalLifecycleOwner.current
    var entries by remember { mutableStateOf<List<AccountEntryDtoList>>(emptyList()) }
    // Keyed on the lifecycle owner, so a new owner disposes the old observer and registers a fresh
    // one.
    DisposableEffect(owner) {
        val observer = Observer<Any?> { resource ->
            if (resource is Resource.Success<*>) {
                // Only Success replaces the list, so loading and error results keep the last list
                // on screen. Null or non-list data gives an empty list, and elements of other
                // types are dropped: a list of three items with one non-entry yields two entries.
                entries = (resource.data as? List<*>).orEmpty().filterIsInstance<AccountEntryDtoList>()
            }
        }
        // With an owner, LiveData delivers only while the owner is at least started and drops the
        // observer when the owner is destroyed.
        viewModel.ledgerDetailsEvent.observe(owner, observer)
        onDispose { viewModel.ledgerDetailsEvent.removeObserver(observer) }
    }
    return entries
}
