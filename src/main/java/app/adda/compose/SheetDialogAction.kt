package app.adda.compose

import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.view.LoadBoardSelectionSheet
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel

/**
 * Actions of the load board selection sheet, picked by [index]:
 *   0 = dismiss the sheet
 *   else = create the lazy [AddaViewModel] scoped to the Adda navigation graph
 */
internal class SheetDialogAction(
    private val sheet: LoadBoardSelectionSheet,
    private val index: Int
) : () -> Any {
    /**
     * Returns Unit for index 0 and a Lazy<AddaViewModel> otherwise, hence the Any return type.
     */
    override fun invoke(): Any =
        when (index) {
            0 -> {
                // Allowing state loss avoids the exception plain dismiss() throws once instance
                // state has been saved.
                sheet.dismissAllowingStateLoss()
            }
            else -> {
                // Lazy so the back stack lookup waits until the ViewModel is first read, and all
                // three providers share one entry.
                val backstackEntry = lazy { sheet.findNavController().getBackStackEntry(R.id.navigation_ada) }
                sheet.createViewModelLazy(
                    AddaViewModel::class,
                    { backstackEntry.value.viewModelStore },
                    { backstackEntry.value.defaultViewModelCreationExtras },
                    { HiltViewModelFactory(sheet.requireActivity(), backstackEntry.value) }
                )
            }
        }
}
