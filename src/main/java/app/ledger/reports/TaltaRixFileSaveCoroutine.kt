/*
 * Writes a downloaded report body to Downloads under the pair's first part as the name, then
 * passes the fragment and pair to AddVehicleEntryPoint on the main thread.
 */
package app.ledger.reports

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import files.saveToDownloads
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

internal fun CoroutineScope.TaltaRixFileSaveCoroutine(fragment: TaltaRixReportFragment, keyValue: Pair<*, *>) {
    (keyValue.second as? Resource.Success<*>)?.let {
        // Only a Success is written, synchronously on the caller's thread; data must be a
        // ResponseBody and first must be a String.
        val inputStream = (it.data as ResponseBody).byteStream()
        (keyValue.first as String).saveToDownloads(inputStream)
    }
    // Continue on the main thread once the file is written
    launch(Dispatchers.Main) {
        // Reached whether or not a file was written, as a child coroutine of the receiving scope.
        AddVehicleEntryPoint(fragment, keyValue)
    }
}
