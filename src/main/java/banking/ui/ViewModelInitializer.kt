/*
 * Produces one of three values for the CNIC fragment, chosen by id. Id 0 gives a lazy
 * CommonViewModel and any id other than 0 or 1 gives a lazy BankViewModel, each tied to the graph
 * that the fragment's NavController holds. Id 1 gives the "navigation" argument string. The result
 * is cast unchecked to T, so T must match the id.
 */
package banking.ui

import com.brisaza.banking.view.BankAccountCNICFragment
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.common.viewmodel.CommonViewModel
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.common.ComposeErrors

class ViewModelInitializer<T>(private val fragment: BankAccountCNICFragment, val id: Int): () -> T {
    // The view models are shared through the main graph's entry (hiltNavGraphViewModels), with the title screen's.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (id) {
            0 -> {
                val graphId = ComposeErrors.findNavController(fragment).graph.id
                fragment.hiltNavGraphViewModels<CommonViewModel>(graphId)
            }
            1 -> {
                val args = fragment.arguments
                // Missing arguments and a missing key both yield an empty string.
                val navigation = args?.getString("navigation") ?: ""
                navigation
            }
            else -> {
                val graphId = ComposeErrors.findNavController(fragment).graph.id
                fragment.hiltNavGraphViewModels<BankViewModel>(graphId)
            }
        } as T
    }
}
