package app.ledger.reports

import android.widget.Toast
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import kotlinx.coroutines.CoroutineScope

/** The step after a report's file is saved, on the main thread: the loader goes, and a saved file's name is shown. */
@Suppress("UNUSED_PARAMETER")
fun DownloadSaveStep(fragment: TaltaRixReportFragment, download: Pair<*, *>, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    fragment.hideLoader()
    if (download.second is Resource.Success<*>) Toast.makeText(fragment.requireContext(), download.first.toString(), Toast.LENGTH_SHORT).show()
}
