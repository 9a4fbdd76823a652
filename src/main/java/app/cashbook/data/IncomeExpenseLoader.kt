/*
 * Runs the income-and-expense fetch through the repository's request executor and returns what
 * execute returns, ignoring the scope argument.
 */
package app.cashbook.data

import com.brisaza.ledgercommon.enums.IntervalType
import com.brisaza.ledgercommon.enums.SelectFilterEnum
import kotlinx.coroutines.CoroutineScope

class IncomeExpenseLoader(
    private val owner: ReportRepository,
    private val intervalType: IntervalType,
    private val selectFilter: SelectFilterEnum?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Each invocation creates a new fetch continuation for the executor.
        return owner.requestExecutor.execute(
            FetchIncomeExpenseContinuation(owner, intervalType, selectFilter)
        )
    }
}
