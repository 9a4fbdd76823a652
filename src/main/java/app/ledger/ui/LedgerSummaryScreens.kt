package app.ledger.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.lazy.AddaRepository
import com.brisaza.base.Loading
import com.brisaza.common.R
import com.brisaza.taltarix.model.UserContactsResponse
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel

/**
 * The ledger screens that ui5's ScreenLambda restarts (and ui5's DailyRatesContent draws); each draws the
 * values it takes plainly.
 */
object LedgerSummaryScreens {

    /** A content slot handed on as a restart lambda's (Composer, Int) -> Unit. */
    @Composable
    fun Slot(content: (Composer?, Int) -> Unit) = content(currentComposer, 0)

    /** A contact's ledger: name and phone number over the summary slot. */
    @Composable
    fun LedgerDetail(name: String?, phoneNumber: String?, summaryContent: (Composer?, Int) -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(name.orEmpty(), style = MaterialTheme.typography.h6)
            if (!phoneNumber.isNullOrEmpty()) Text(phoneNumber, style = MaterialTheme.typography.body2)
            Slot(summaryContent)
        }
    }

    /**
     * The user's phone contacts (the khata view model's userContacts) with a search field over their names
     * and numbers; a tap hands the contact to onPick, Apply runs onApply.
     */
    @Composable
    fun ContactSearch(viewModel: TaltaRixViewModel, listState: LazyListState, onApply: () -> Unit, onPick: (UserContactsResponse) -> Unit) {
        val query = remember { mutableStateOf("") }
        val contacts = viewModel.userContacts.value.filter { contact ->
            val text = query.value.trim()
            text.isEmpty() || contactName(contact).contains(text, ignoreCase = true) || contact.phoneNumber.orEmpty().contains(text)
        }
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth())
            LazyColumn(Modifier.weight(1f, fill = false), state = listState) {
                items(contacts.size) { index ->
                    val contact = contacts[index]
                    Column(Modifier.fillMaxWidth().clickable { onPick(contact) }.padding(vertical = 8.dp)) {
                        Text(contactName(contact), style = MaterialTheme.typography.subtitle1)
                        Text(contact.phoneNumber.orEmpty(), style = MaterialTheme.typography.caption)
                    }
                    Divider()
                }
            }
            Button(onClick = onApply, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.apply)) }
        }
    }

    private fun contactName(contact: UserContactsResponse) =
        listOfNotNull(contact.firstName, contact.lastName).joinToString(" ").ifBlank { contact.businessName.orEmpty() }

    /** A settlement's cash book summary: title, subtitle, the settled and total amounts, the items, then the slot. */
    @Composable
    fun CashBookSummary(title: String, subtitle: String, items: List<*>, settled: Float?, total: Float?, content: (Composer?, Int) -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = MaterialTheme.typography.h6)
            Text(subtitle, style = MaterialTheme.typography.body2)
            Text("${settled ?: 0f} / ${total ?: 0f}", style = MaterialTheme.typography.subtitle1)
            items.forEach { Text(it.toString(), style = MaterialTheme.typography.caption) }
            Slot(content)
        }
    }

    /**
     * A report's body: the summary slot, the report's totals (label resource and amount), a progress bar while
     * it loads, and its paged entries in the list state.
     */
    @Composable
    fun ReportBody(
        listState: LazyListState, summaryContent: (Composer?, Int) -> Unit, loading: Loading, repository: AddaRepository,
        totals: List<Pair<Int, String>>,
    ) {
        Column(Modifier.fillMaxWidth()) {
            Slot(summaryContent)
            totals.forEach { (labelRes, amount) ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                    Text(stringResource(labelRes), Modifier.weight(1f))
                    Text(amount, style = MaterialTheme.typography.subtitle1)
                }
            }
            if (loading.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            LazyColumn(Modifier.fillMaxWidth(), state = listState) {
                items(repository.itemCount()) { index ->
                    Text(repository.items[index]?.toString().orEmpty(), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                    Divider()
                }
            }
        }
    }

    /** A driver's entries: the driver's name over the summary and transactions slots. */
    @Composable
    fun DriverSummary(name: String, summaryContent: (Composer?, Int) -> Unit, transactionsContent: (Composer?, Int) -> Unit) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(name, style = MaterialTheme.typography.h6)
            Slot(summaryContent)
            Slot(transactionsContent)
        }
    }

    /**
     * The daily rates' pickup and drop-off city choice: one menu each over its city list, the choice kept in its
     * state; the date button runs onDates.
     */
    @Composable
    fun CitySelector(
        pickupCity: MutableState<String>, dropOffCity: MutableState<String>, pickupCities: List<String>, dropOffCities: List<String>,
        onDates: () -> Unit,
    ) {
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            CityMenu(Modifier.weight(1f), R.string.pick_up_city, pickupCity, pickupCities)
            CityMenu(Modifier.weight(1f), R.string.dropoff_city, dropOffCity, dropOffCities)
            OutlinedButton(onClick = onDates) { Text(stringResource(R.string.date)) }
        }
    }

    @Composable
    private fun CityMenu(modifier: Modifier, labelRes: Int, city: MutableState<String>, cities: List<String>) {
        val expanded = remember { mutableStateOf(false) }
        Box(modifier) {
            OutlinedButton(onClick = { expanded.value = true }, Modifier.fillMaxWidth()) {
                Text(city.value.ifEmpty { stringResource(labelRes) })
            }
            DropdownMenu(expanded.value, { expanded.value = false }) {
                cities.forEach { name ->
                    DropdownMenuItem(onClick = { city.value = name; expanded.value = false }) { Text(name) }
                }
            }
        }
    }
}
