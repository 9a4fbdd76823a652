/*
 * Keeps the cash book report's filters (a date range, the label of the chosen range and a
 * category) and turns them into report requests to LedgerService. selectRange updates the range
 * and calls refresh. refresh launches fetchCashBookReport on a Default-dispatcher scope. That
 * method sends the span from the start of the first day to the end of the last day, plus the
 * category, and posts the runner's result to reportResponseEvent. loadCashBook and fetchReport are
 * a separate path: they take explicit string arguments and raise loader around the service call.
 */
package com.brisaza.ledgercommon.reports.viewmodels

import app.ui.base.BaseViewModel
import com.brisaza.base.Loading
import com.brisaza.common.R
import com.brisaza.ledgercommon.reports.enums.CategoryFilters
import com.brisaza.ledgercommon.reports.enums.RangeFilters
import com.brisaza.ledgercommon.reports.model.BusinessReportRequest
import com.brisaza.ledgercommon.reports.model.CashBookBusinessReportResponse
import app.cache.LocalizedText as InternationalizationHelper
import kotlin.jvm.internal.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import language.LanguageChecker
import app.livedata.SingleLiveEvent
import app.ledger.calls.LedgerService
import app.ledger.calls.CashBookReportRunner
import com.brisaza.base.Resource
import state.StructuralPolicy
import app.ledger2.CashBookRepository as TooltipPreferenceManager
import app.evsavan.DateUtils
import java.util.Calendar
import java.util.Date

class CashBookReportViewModel(
    val reportRepository: LedgerService,
    val tooltipPreferenceManager: TooltipPreferenceManager,
    internationalizationHelper: InternationalizationHelper,
    val preferenceManager: LanguageChecker
) : BaseViewModel() {

    /**
     * With a SupervisorJob, a failure in one launched fetch does not cancel the scope's other or
     * later launches.
     */
    val coroutineScope = CoroutineScope(
        Dispatchers.Default + SupervisorJob()
    )

    private val loader = MutableStateFlow(Loading())
    val loadingState = loader
    private val exportLoader = MutableStateFlow(Loading())
    val exportLoadingState = exportLoader
    // The loading state as the report screen observes it.
    val loadingStateView get() = loader

    /**
     * Both range states start at "now". Their month range is only set when selectRange(THIS_MONTH)
     * runs, even though selectedRangeFilter already shows this_month.
     */
    val endDateCalendar: Calendar = Calendar.getInstance()
    var startDateState = l_2.w(Calendar.getInstance(), StructuralPolicy)
    var endDateState = l_2.w(Calendar.getInstance(), StructuralPolicy)
    // The range under the names the report download reads it by.
    val startDate get() = startDateState
    val endDate get() = endDateState

    val selectedRangeFilter = l_2.w(
        R.string.this_month, StructuralPolicy
    )

    val startDateCalendar: Calendar = Calendar.getInstance()

    /**
     * This moves startDateCalendar to day 1 of the current month and keeps its time of day. For
     * example, 17 Mar 10:30 becomes 1 Mar 10:30.
     */
    init {
        endDateCalendar.time = Date()
        startDateCalendar.set(Calendar.DATE, 1)
    }

    val selectedCategoryLabel = l_2.w(
        com.brisaza.ledgercommon.R.string.category_all, StructuralPolicy
    )
    /**
     * This is read each time fetchCashBookReport runs, so a change takes effect on the next
     * refresh.
     */
    var categoryFilter: String = CategoryFilters.ALL.value

    /**
     * It starts as null and this class only reads it. Fetched reports arrive on
     * reportResponseEvent instead.
     */
    val reportResponseState = l_2.w<CashBookBusinessReportResponse?>(null, StructuralPolicy)

    val reportResponseEvent = SingleLiveEvent<Resource<*>>()
    val reportResponseEventView = reportResponseEvent

    val secondaryEvent = SingleLiveEvent<Any?>()
    val secondaryEventView = secondaryEvent
    val tertiaryEvent = SingleLiveEvent<Any?>()
    val tertiaryEventView = tertiaryEvent

    private val viewLoader = MutableStateFlow<androidx.paging.PagingData<*>>(androidx.paging.PagingData.empty<Any>())

    val itemsState = viewLoader

    /**
     * This is fire and forget: the caller is not told when the fetch ends, and the result only
     * shows up on reportResponseEvent.
     */
    fun refresh() {
        coroutineScope.launch {
            fetchCashBookReport()
        }
    }

    // The report as the report's observers set it.
    val reportResponse get() = reportResponseState

    fun getReportResponse(): CashBookBusinessReportResponse? {
        return reportResponseState.value
    }

    /**
     * The label is stored first. Only TODAY and THIS_MONTH change the dates. Any other range value
     * keeps the previous dates but still triggers a refresh.
     */
    fun selectRange(range: Int) {
        selectedRangeFilter.value = range
        when (range) {
            RangeFilters.TODAY.rangeName -> {
                // Both ends are "now". fetchCashBookReport widens them to the whole of today, from
                // the start of the day to its end.
                startDateState.value = Calendar.getInstance()
                endDateState.value = Calendar.getInstance()
            }

            RangeFilters.THIS_MONTH.rangeName -> {
                // The start calendar is moved to now and then to day 1, so it follows the current
                // month and year. The same two calendar instances are reused on every
                // selection.
                endDateCalendar.time = Date()
                startDateCalendar.time = Date()
                startDateCalendar.set(Calendar.DATE, 1)
                startDateState.value = startDateCalendar
                endDateState.value = endDateCalendar
            }
        }
        refresh()
    }

    /**
     * The loading state goes on before the service call and off after it returns. Note the
     * argument order: the service takes both dates before the store code, unlike this method's
     * parameters.
     */
    @JvmName("loadCashBook") suspend fun loadCashBook(
        storePkCode: String,
        startDate: String,
        endDate: String,
        expenseSourceType: String,
        category: String
    ): Result<Any?> {
        loader.value = Loading(isLoading = true)

        val result = reportRepository.fetchCashBookReport(
            startDate,
            endDate,
            storePkCode,
            expenseSourceType,
            category
        )

        loader.value = Loading(isLoading = false)
        return result
    }

    /**
     * getOrThrow rethrows a failed result's exception to the caller. A successful value is cast to
     * a Pair before the callback receives it.
     */
    suspend fun fetchReport(
        storePkCode: String,
        startDate: String,
        endDate: String,
        expenseSourceType: String,
        category: String,
        state: (Pair<Any?, Any?>) -> Unit
    ) {
        val result = loadCashBook(
            storePkCode,
            startDate,
            endDate,
            expenseSourceType,
            category
        )

        state(result.getOrThrow() as Pair<Any?, Any?>)
    }

    /**
     * The range is read at call time. For example, if the start state is 1 Mar and the end state
     * is 17 Mar, the request covers 1 Mar at the start of the day through 17 Mar at the end of the
     * day.
     */
    suspend fun fetchCashBookReport() {
        val startDate = startDateState.value.time
        val startDateStr = DateUtils.startOfDayIso(startDate)
        val endDate = endDateState.value.time
        val endDateStr = DateUtils.endOfDayIso(endDate)
        val category = categoryFilter
        val queryRequest = BusinessReportRequest(
            fromDate = startDateStr,
            toDate = endDateStr,
            reportFilterCategoryType = category
        )
        // postValue is used because this runs on a Default-dispatcher thread rather than the main
        // thread.
        reportResponseEvent.postValue(
            reportRepository.CashBookReportRunner(
                queryRequest
            )
        )
    }
}
