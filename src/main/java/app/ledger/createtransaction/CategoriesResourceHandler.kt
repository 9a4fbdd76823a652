/*
 * Reacts to the result of loading transaction categories. On success it stores the list in the
 * fragment's view model and swaps the selected value for the loaded object with the same id. On
 * error it hides loading and shows the error through AppPreferences. Any other resource state is
 * ignored.
 */
package app.ledger.createtransaction

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.createtransaction.view.main.CreateTransactionFragment
import com.brisaza.ledgercommon.model.LedgerTransactionCategory
import preferences.AppPreferences

class CategoriesResourceHandler(val fragment: CreateTransactionFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            fragment.viewModel.value.setCategories(resource.data as List<LedgerTransactionCategory>)
            val vm = fragment.viewModel.value
            // Replace the selected category with its freshly loaded instance.
            for (element in vm.getCategories()) {
                // The selection is read again on each pass, so after a match the later elements
                // are compared against the new instance, which has the same id.
                val selectedCategory = vm.selectedContactState.value
                if (selectedCategory != null && element.id == selectedCategory.id) vm.selectedContactState.value = element
            }
        } else if (resource is Resource.ResourceError) {
            fragment.hideLoading()
            AppPreferences.showError(fragment.requireContext(), resource)
        }
    }
}
