/*
 * Writes an exported report body to Downloads under the name held in the pair's first part, then
 * passes the fragment and pair to BookingRepository on the main thread.
 */
package app.ledger.reports

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.reports.view.main.CashBookReportFragment
import files.saveToDownloads
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

internal fun CoroutineScope.cashBookExportSaveCoroutine(fragment: CashBookReportFragment, keyValue: Pair<*, *>) {
    (keyValue.second as? Resource.Success<*>)?.let {
        // Only a Success is written, and the write runs on the caller's thread before the launch
        // below; data must be a ResponseBody and first must be a String.
        val inputStream = (it.data as ResponseBody).byteStream()
        (keyValue.first as String).saveToDownloads(inputStream)
    }
    // Continue on the main thread once the file is written
    launch(Dispatchers.Main) {
        // This runs even when nothing was written, as a child of the receiving scope, whose job
        // completes only after it.
        BookingRepository(fragment, keyValue)
    }
}
