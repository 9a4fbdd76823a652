/*
 * Routes a result pair to one of four view-model event streams by kind: 0 to detailEvent, 1 to
 * summaryEvent, 2 to itemsEvent, and any other value to exportEvent.
 */
package app.ledger.reports2

import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel

class ReportStateSetter(
    private val model: ReportCommonViewModel,
    private val kind: Int,
) : Function1<Pair<Any?, Any?>, Unit> {
    fun publishEvent(event: Pair<Any?, Any?>) {
        when (kind) {
            0 -> model.detailEvent.emit(event)
            1 -> model.summaryEvent.emit(event)
            2 -> model.itemsEvent.emit(event)
            else -> model.exportEvent.emit(event)
        }
    }

    /**
     * Implementing Function1 lets fetch methods take the setter as an ordinary callback.
     */
    override operator fun invoke(p0: Pair<Any?, Any?>) {
        publishEvent(p0)
    }
}
