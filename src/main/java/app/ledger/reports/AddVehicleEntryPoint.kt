package app.ledger.reports

import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import kotlinx.coroutines.CoroutineScope

/** The TaltaRix export's step after its file is saved: the same as [DownloadSaveStep]. */
suspend fun CoroutineScope.AddVehicleEntryPoint(fragment: TaltaRixReportFragment, keyValue: Pair<*, *>) =
    DownloadSaveStep(fragment, keyValue, null).invoke(this)
