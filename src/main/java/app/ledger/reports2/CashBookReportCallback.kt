package app.ledger.reports2

import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel
import tm.i_2 as ConfigEntry

class CashBookReportCallback(
    private val model: CashBookReportViewModel,
    private val kind: Int,
) : Function1<ConfigEntry, Unit> {
    override operator fun invoke(p0: ConfigEntry) {
        // Kind 0 emits to secondaryEvent; every other value, negatives included, goes to
        // tertiaryEvent.
        when (kind) {
            0 -> model.secondaryEvent.emit(p0)
            else -> model.tertiaryEvent.emit(p0)
        }
    }
}
