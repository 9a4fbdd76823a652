/*
 * Handles a result passed as an untyped value and casts it to Resource, so a value of any other
 * type throws. On success it reads the sheet's screen data, selected amounts and view model and
 * submits them. Other Resource states do nothing.
 */
package app.ledger.ui6

import androidx.lifecycle.viewModelScope
import com.brisaza.base.Resource
import com.brisaza.ledger.settlement.view.ConfirmAmountBottomSheet
import kotlinx.coroutines.launch
import preferences.AppPreferences

/**
 * On success submits the amounts above zero, on error dismisses the sheet and shows the error.
 */
class ConfirmAmountResultHandler(val sheet: ConfirmAmountBottomSheet) :
    (Any?) -> Unit {
    override fun invoke(resource: Any?) {
        val resource = resource as Resource<*>

        when (resource) {
            is Resource.Success -> {
                // Linked submission applies only when screen data exists and lists linked
                // transactions. Null screen data or an empty list takes the plain submit.
                if (!sheet.tagTransactionsScreenData?.linkedTransactionsDto.isNullOrEmpty()) {
                    val model = sheet.viewModel
                    // Missing screen data still submits, with entity id 0 and an empty identifier.
                    val entityId = sheet.tagTransactionsScreenData?.entityId ?: 0
                    val transactionIdentifier = sheet.tagTransactionsScreenData?.transactionIdentifier ?: ""
                    // For example, {a=5, b=0, c=-2} becomes {a=5}.
                    val amounts = sheet.selectedAmounts.filterValues { it > 0 }
                    // The submit call runs on the view model's scope, not on the sheet's.
                    model.viewModelScope.launch {
                        model.submitLinkedAmounts(amounts, transactionIdentifier, entityId)
                    }
                } else {
                    val model = sheet.viewModel
                    val entityId = sheet.tagTransactionsScreenData?.entityId ?: 0
                    val transactionIdentifier = sheet.tagTransactionsScreenData?.transactionIdentifier ?: ""
                    val amounts = sheet.selectedAmounts.filterValues { it > 0 }
                    model.viewModelScope.launch {
                        model.submitAmounts(amounts, transactionIdentifier, entityId)
                    }
                }
            }

            is Resource.ResourceError -> {
                sheet.dismiss()
                AppPreferences.showError(
                    sheet.requireContext(),
                    resource
                )
            }

            else -> {}
        }
    }
}
