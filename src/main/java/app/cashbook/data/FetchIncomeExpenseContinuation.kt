/*
 * Wraps the income-and-expense fetch in a suspending lambda with no arguments, so the gateway call
 * runs only on invoke, using the interval and filter fixed at construction.
 */
package app.cashbook.data

import com.brisaza.ledgercommon.enums.IntervalType
import com.brisaza.ledgercommon.enums.SelectFilterEnum

class FetchIncomeExpenseContinuation(
    private val owner: ReportRepository,
    private val intervalType: IntervalType,
    private val selectFilter: SelectFilterEnum?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return owner.cashBookGateway.value
            .fetchIncomeExpense(intervalType, selectFilter)
    }
}
