/*
 * Renders the drivers listing from the view model's contacts. Invoking the scaffold wraps Drivers
 * in AppTheme, right-to-left when isUrdu is set, and runs that content with the caller's composer.
 * Drivers reads contactsDataState each time it composes, so the rows reflect the contacts stored
 * there, such as those DriversResourceHandler sets after a load.
 */
package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.brisaza.ledger.driver.LedgerDriverListingFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.intuit.sdp.R as SdpR

// What the ledger drivers listing draws (composer and changed passed by hand).

/** The drivers of the loaded contacts, each with its name and mobile number, in the app's theme. */
class DriverListingScaffold(private val isUrdu: Boolean, private val fragment: LedgerDriverListingFragment) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The cast lets the composable lambda take the composer directly; it gets 0 as its change
        // flags, not the incoming changed value.
        val content: @Composable () -> Unit = { app.theme.AppTheme(isRtl = isUrdu) { Drivers() } }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Drivers() {
        // A null driver list becomes an empty list, so nothing is drawn.
        val drivers = (fragment.getViewModel().value as LedgerCommonViewModel).contactsDataState.value.driver.orEmpty()
        LazyColumn(Modifier.fillMaxSize().padding(dimensionResource(SdpR.dimen._16sdp))) {
            // One row per driver, in the order the contacts data holds them.
            items(drivers) { driver ->
                Column(Modifier.padding(vertical = dimensionResource(SdpR.dimen._8sdp))) {
                    // A missing name or number shows as empty text, so every row keeps its two
                    // lines.
                    Text(driver.fullName.orEmpty())
                    Text(driver.phoneNumber.orEmpty())
                }
                // Each row, the last one included, is followed by a divider.
                Divider()
            }
        }
    }
}
