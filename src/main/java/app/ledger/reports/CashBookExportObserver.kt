/*
 * Handles an export result that arrives as a pair of target file name and Resource. An error hides
 * the loader and reports it, while a success hands the pair to cashBookExportSaveCoroutine in a
 * coroutine launched on the fragment's scope.
 */
package app.ledger.reports

import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import com.brisaza.ledgercommon.reports.view.main.CashBookReportFragment
import preferences.AppPreferences.Companion.showResourceError
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

internal class CashBookExportObserver(private val fragment: CashBookReportFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(v: Any?) {
        // A value that is not a Pair, or a second part that is not a Resource, throws
        // ClassCastException.
        val convertedValue = v as Pair<*, *>
        val objResource = convertedValue.second as Resource<*>

        when (objResource) {
            is Resource.ResourceError -> {
                fragment.hideLoader()
                showResourceError(fragment.requireContext(), objResource)
            }
            is Resource.Success<*> -> fragment.coroutineScope.launch {
                // The loader stays visible here and is hidden only on the error path.
                cashBookExportSaveCoroutine(fragment, convertedValue)
            }
        }.exhaustive

        return Unit
    }
}
