package app.ledger.reports

import android.widget.Toast
import com.brisaza.base.Resource
import app.ui.base.BaseFragment
import kotlinx.coroutines.CoroutineScope

/** The step after a report's file (TaltaRix, cash book) is saved, on the main thread: the loader goes, and a saved file's name is shown. */
@Suppress("UNUSED_PARAMETER")
fun DownloadSaveStep(fragment: BaseFragment, download: Pair<*, *>, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    fragment.hideLoading()
    if (download.second is Resource.Success<*>) Toast.makeText(fragment.requireContext(), download.first.toString(), Toast.LENGTH_SHORT).show()
}
