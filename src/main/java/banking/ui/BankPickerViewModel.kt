package banking.ui

import androidx.lifecycle.ViewModel
import com.brisaza.banking.model.BankDropdownModel

/**
 * The banks that BankPickerSheet lists, kept for the activity: the
 * account form that opens the sheet puts its loaded banks here.
 */
class BankPickerViewModel : ViewModel() {
    var banks: List<BankDropdownModel> = emptyList()
}
