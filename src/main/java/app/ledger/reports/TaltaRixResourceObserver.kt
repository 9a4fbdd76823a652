/*
 * Handles a report result given as a pair of file name and Resource. An error hides the loader and
 * shows the error, while a success builds a ReportFileSaver around the fragment and pair and saves
 * inside a launched coroutine.
 */
package app.ledger.reports

import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import preferences.AppPreferences.Companion.showResourceError
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

internal class TaltaRixResourceObserver(private val fragment: TaltaRixReportFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(v: Any?) {
        val convertedValue = v as Pair<*, *>
        // A non-Pair value, or a second part that is not a Resource, throws ClassCastException.
        val resource = convertedValue.second as Resource<*>

        when (resource) {
            is Resource.ResourceError -> {
                fragment.hideLoader()
                showResourceError(fragment.requireContext(), resource)
            }
            is Resource.Success<*> -> fragment.coroutineScope.launch {
                // this is the launched coroutine's scope, so any work that save starts on it
                // belongs to this coroutine.
                ReportFileSaver(fragment, convertedValue).save(this)
            }
        }.exhaustive

        return Unit
    }
}
