/*
 * Watches the stored user and runs customerSaveTask for each value that observeUser emits.
 */
package customer.coroutines

import com.brisaza.customer.ui.viewmodel.CustomerViewModel
import flows.collectFlow

suspend fun customerObserveTask(viewModel: CustomerViewModel) {
    viewModel.preferenceManager
        .observeUser()
        .collectFlow { customerSaveTask(it, viewModel) }
}
