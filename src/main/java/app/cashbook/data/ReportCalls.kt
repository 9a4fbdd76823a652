package app.cashbook.data

import app.config2.CoreHelper
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.enums.IntervalType
import com.brisaza.ledgercommon.enums.SelectFilterEnum
import com.brisaza.network.model.BaseResponse
import kotlinx.coroutines.withContext

/** Runs an untyped gateway call as a BaseResponse call, mapping failures to Resource errors. */
@Suppress("UNCHECKED_CAST")
suspend fun CoreHelper.execute(call: suspend () -> Any?): Resource<Any> =
    fetchResponseData { call() as BaseResponse<Any> }

/** The cashbook's income, expense and balance for the interval, on the repository's dispatcher; a null filter means all. */
suspend fun ReportRepository.load(interval: IntervalType, filter: SelectFilterEnum?): Any? =
    withContext(dispatcher) { IncomeExpenseLoader(this@load, interval, filter)(this) }
