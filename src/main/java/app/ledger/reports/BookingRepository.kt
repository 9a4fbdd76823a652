package app.ledger.reports

import com.brisaza.ledgercommon.reports.view.main.CashBookReportFragment
import kotlinx.coroutines.CoroutineScope

/** The cash book export's step after its file is saved: the same as [DownloadSaveStep]. */
suspend fun CoroutineScope.BookingRepository(fragment: CashBookReportFragment, keyValue: Pair<*, *>) =
    DownloadSaveStep(fragment, keyValue, null).invoke(this)
