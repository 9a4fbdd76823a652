package sytaren

import android.net.Uri
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.view.entity.SelectEntityBottomSheetFragment
import factories.FragmentFactoryProducer
import navgraph.NavGraphEntryInitializer

class SytaRenCallbacks(
    private val fragment: SelectEntityBottomSheetFragment,
    private val variant: Int
) : () -> Any {

    // Variants 0-2 are click actions; any other variant builds the view model lazily,
    // scoped to the current navigation graph.
    override fun invoke(): Any {
        return when (variant) {
            0, 1, 2 -> {
                handleAction()
                Unit
            }
            else -> {
                // The graph id is read as soon as invoke runs, so findNavController must already
                // succeed then. The graph entry itself is resolved only when the lazy is first
                // read.
                val graphId = fragment.findNavController().graph.id
                val graphEntry = lazy(NavGraphEntryInitializer(fragment, graphId, 7))
                fragment.createViewModelLazy(
                    LedgerCommonViewModel::class,
                    NavGraphEntryProducer(graphEntry, 2),
                    NavGraphEntryProducer(graphEntry, 3),
                    FragmentFactoryProducer(fragment, graphEntry, 25)
                )
            }
        }
    }

    fun handleAction() {
        when (variant) {
            0 -> {
                fragment.viewModel.value.isDocumentsState.value = true
                fragment.dismiss()
            }
            1 -> fragment.dismiss()
            else -> {
                val vm = fragment.viewModel.value
                // The earlier driver choice is cleared before the entity check, even when no
                // entity is selected and nothing navigates.
                vm.setSelectedDriver(null)

                val selectedEntity = fragment.selectedEntity?.value
                // CUSTOMER, SUPPLIER and DRIVERS each mark the view model dirty and then open the
                // contact-list deep link with that entity in the path. DRIVERS builds its path
                // from the enum's string form. A null or other entity does nothing more.
                when (selectedEntity) {
                    Entity.CUSTOMER -> {
                        fragment.viewModel.value.isDirty = true
                        fragment.findNavController().navigate(Uri.parse("custom://OPEN_CONTACT_LIST/CUSTOMER"))
                    }
                    Entity.SUPPLIER -> {
                        fragment.viewModel.value.isDirty = true
                        fragment.findNavController().navigate(Uri.parse("custom://OPEN_CONTACT_LIST/SUPPLIER"))
                    }
                    Entity.DRIVERS -> {
                        fragment.viewModel.value.isDirty = true
                        val navController = fragment.findNavController()
                        val deepLink = "custom://OPEN_CONTACT_LIST/${Entity.DRIVERS}"
                        navController.navigate(Uri.parse(deepLink))
                    }
                    else -> {}
                }
            }
        }
    }
}
