package app.ledger.reports

import android.widget.Toast
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment

/** After a report file is saved: the loader goes and the user is told the file's name ([keyValue] holds it first). */
internal fun AddVehicleEntryPoint(fragment: TaltaRixReportFragment, keyValue: Pair<*, *>) {
    fragment.hideLoader()
    Toast.makeText(fragment.requireContext(), keyValue.first.toString(), Toast.LENGTH_LONG).show()
}
