/*
 * Draws the add-contact form from two kinds of state: the name and phone live in saveable local
 * state seeded from the contact being edited, while the city, the picked index and the saving flag
 * live on the fragment, where the save result observer can reset them. Save builds a supplier
 * contact from the trimmed fields and the current city and hands it to the view model, and the
 * form stays locked until isSaving is cleared again.
 */
package account.profile.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.taltarix.R
import com.brisaza.taltarix.view.contact.addcontact.AddContactFragment

/**
 * The add-contact form: the supplier's name, phone number and city (one of the loaded cities, picked by index). Save
 * sends the contact once (isSaving) through the view model; a read-only contact can't be changed.
 */
@Composable
fun ScreenContent(enabled: Boolean, fragment: AddContactFragment) {
    val contact = fragment.contact
    // Only the first composition reads the contact; rememberSaveable then keeps the typed text
    // across recomposition and configuration changes, and a null contact (a new one) starts both
    // fields empty.
    var name by rememberSaveable { mutableStateOf(contact?.fullName.orEmpty()) }
    var phone by rememberSaveable { mutableStateOf(contact?.phoneNumber.orEmpty()) }
    // Locks the text fields, the city rows and the button together; after Save sets isSaving,
    // nothing can be edited until the result observer clears it.
    val editable = !fragment.isReadOnly && !fragment.isSaving.value
    // Only DropdownModel entries of the loaded list are offered as cities; any other items are
    // dropped.
    val cities = fragment.viewModel.transactionList.value.filterIsInstance<DropdownModel>()
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), enabled = editable, label = { Text(stringResource(R.string.full_name)) })
        OutlinedTextField(phone, { phone = it }, Modifier.fillMaxWidth(), enabled = editable, label = { Text(stringResource(R.string.phone_number)) })
        Text("${stringResource(R.string.city)}: ${fragment.cityState.value}")
        cities.forEachIndexed { index, city ->
            Text(city.name, Modifier.fillMaxWidth().clickable(enabled = editable) {
                // The index is the position in the filtered cities list, not in transactionList.
                fragment.selectedIndex.value = index
                fragment.cityState.value = city.name
            }.padding(4.dp))
        }
        // Both fields must hold a non-space character, so whitespace alone keeps Save disabled;
        // the city is not required.
        Button(onClick = {
            fragment.isSaving.value = true
            fragment.viewModel.addContact(LedgerContact(fullName = name.trim(), phoneNumber = phone.trim(), contactType = "SUPPLIER", city = fragment.cityState.value))
        }, enabled = editable && name.isNotBlank() && phone.isNotBlank()) { Text(stringResource(R.string.save)) }
    }
}
