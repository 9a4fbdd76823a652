/*
 * Builds the suppliers list from the supplier contacts in the view model's contacts state,
 * treating a missing list as empty. For each supplier it works out a balance, wraps the navigation
 * to that supplier's transactions in OpenSupplierTransactions, and binds that action to a tap on
 * the row.
 */
package app.suppliers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisaza.taltarix.revamp.main.SuppliersFragment

/**
 * The suppliers list: each supplier of the loaded contacts with its balance (receivable less
 * payable); a tap opens its transactions.
 */
@Composable
fun ScreenContent(value: MutableState<Long>, fragment: SuppliersFragment, expanded: Boolean) {
    val suppliers = fragment.viewModel.contactsDataState.value.supplier.orEmpty()
    LazyColumn(Modifier.fillMaxSize()) {
        items(suppliers) { supplier ->
            val balance = (supplier.receivable ?: 0.0) - (supplier.payable ?: 0.0)
            // The lambda hands on the direction, contact and amount it receives to a new
            // OpenCustomerDetails for this fragment and runs it straight away.
            val open = OpenSupplierTransactions({ direction, contact, amount ->
                OpenCustomerDetails(fragment, direction, contact, amount)()
            }, supplier, balance)
            // clickable comes before padding in the modifier chain, so the whole padded row, not
            // just the text, takes the tap.
            Row(Modifier.fillMaxWidth().clickable { open() }.padding(16.dp)) {
                Text(supplier.fullName.orEmpty(), Modifier.weight(1f))
                // The balance is shown through Double.toString, so 300 appears as 300.0.
                Text(balance.toString())
            }
        }
    }
}
