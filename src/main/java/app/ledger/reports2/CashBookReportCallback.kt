/*
 * Forwards a result pair to a view-model event stream chosen by kind: 0 to secondaryEvent, and any
 * other value, such as 1, to tertiaryEvent.
 */
package app.ledger.reports2

import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel

class CashBookReportCallback(
    private val model: CashBookReportViewModel,
    private val kind: Int,
) : Function1<Pair<Any?, Any?>, Unit> {
    override operator fun invoke(p0: Pair<Any?, Any?>) {
        when (kind) {
            0 -> model.secondaryEvent.emit(p0)
            else -> model.tertiaryEvent.emit(p0)
        }
    }
}
