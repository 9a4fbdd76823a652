package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import entityviews.SelectEntityContent

/** The navigation controller of the sheets whose actions dispatch through this package. */
object ComposeErrors {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /**
     * The entity filter sheet's body: the contacts of the chosen entity tab, searched by name; a pick
     * becomes the view model's selection (as the entity sheet keeps it) and closes the sheet, as the close action does.
     */
    @Composable
    fun EntityFilters(isUrdu: Boolean, viewModel: LedgerCommonViewModel, onClose: () -> Any?) {
        val entity = remember { mutableStateOf(Entity.entries[viewModel.selectedTabIndexState.value]) }
        SelectEntityContent(isUrdu, viewModel, entity, { onClose() }, { onClose() })
    }
}
