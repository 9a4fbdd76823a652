/*
 * Backs the business report and the per-customer detailed report. Each report has its own date
 * range and range label. customSearchQuery decides which one selectRange changes and which report
 * it fetches. Four shared calendars supply the month and year bounds for both ranges. Fetches post
 * their results to businessReportEvent or customerBusinessEvent. The load and fetch methods that
 * take explicit strings are a parameter-driven path that raises loader around each service call
 * and hands the unwrapped Pair to a callback.
 */
package com.brisaza.ledgercommon.reports.viewmodels

import app.ui.base.BaseViewModel
import com.brisaza.base.Loading
import com.brisaza.common.R
import com.brisaza.ledgercommon.reports.enums.RangeFilters
import com.brisaza.ledgercommon.reports.model.BusinessReportRequest
import com.brisaza.ledgercommon.reports.model.BusinessReportResponse
import androidx.paging.PagingData
import com.brisaza.ledgercommon.reports.model.CustomerReportResponse
import app.cache.LocalizedText as InternationalizationHelper
import kotlin.jvm.internal.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import language.LanguageChecker
import phone.buildPkCode
import app.ledger.ui.LedgerScreens
import app.livedata.SingleLiveEvent
import app.flow2.AuthPreferenceStore
import app.ledger.calls.LedgerService
import app.ledger.calls.BusinessReportRunner
import com.brisaza.base.Resource
import state.StructuralPolicy
import app.ledger2.CashBookRepository as TooltipPreferenceManager
import app.evsavan.DateUtils
import java.util.Calendar
import java.util.Date

class ReportCommonViewModel(
    val reportRepository: LedgerService,
    val tooltipPreferenceManager: TooltipPreferenceManager,
    internationalizationHelper: InternationalizationHelper,
    private val preferenceManager: AuthPreferenceStore,
    val analytics: LanguageChecker
) : BaseViewModel() {

    /**
     * The total is held as a string and starts at "0.0".
     */
    val totalAmountState = l_2.w("0.0", StructuralPolicy)
    val coroutineScope = CoroutineScope(
        Dispatchers.Default + SupervisorJob()
    )

    private val loader = MutableStateFlow(Loading())
    val loadingState = loader
    /**
     * The load methods below toggle loader, not customerLoader.
     */
    val customerLoader = MutableStateFlow(Loading())
    val customerLoadingState = customerLoader
    // The loading state as the report screens observe it.
    val loadingStateView get() = loader

    /**
     * Both branches of selectRange reuse these four instances. The month pair and the year pair
     * are recomputed only by the THIS_MONTH and THIS_YEAR cases.
     */
    val monthEndCalendar: Calendar = Calendar.getInstance()
    val monthStartCalendar: Calendar = Calendar.getInstance()
    val yearEndCalendar: Calendar = Calendar.getInstance()
    val yearStartCalendar: Calendar = Calendar.getInstance()

    var startDateState = l_2.w(Calendar.getInstance(), StructuralPolicy)
    var endDateState = l_2.w(Calendar.getInstance(), StructuralPolicy)

    val selectedRangeFilter = l_2.w(
        R.string.this_month, StructuralPolicy
    )

    /**
     * The customer range also starts at "now" on both ends until a range is selected while a
     * customer is set.
     */
    var customStartDateState = l_2.w(Calendar.getInstance(), StructuralPolicy)
    var customEndDateState = l_2.w(Calendar.getInstance(), StructuralPolicy)

    val customRangeFilter = l_2.w(
        R.string.this_month, StructuralPolicy
    )

    val businessReportState = l_2.w<BusinessReportResponse?>(null, StructuralPolicy)
    val customerReportState = l_2.w<CustomerReportResponse?>(null, StructuralPolicy)

    val businessReportEvent = SingleLiveEvent<Resource<*>>()
    val businessReportEventView = businessReportEvent

    val customerBusinessEvent = SingleLiveEvent<CustomerReportResponse>()
    val customerBusinessEventView = customerBusinessEvent

    val summaryEvent = SingleLiveEvent<Any?>()
    val summaryEventView = summaryEvent

    val detailEvent = SingleLiveEvent<CustomerReportResponse>()
    val detailEventView = detailEvent

    val exportEvent = SingleLiveEvent<Any?>()
    val exportEventView = exportEvent

    val itemsEvent = SingleLiveEvent<Any>()
    val itemsEventView = itemsEvent
    private val viewLoader = MutableStateFlow<PagingData<out Any>>(PagingData.empty())

    val itemsState = viewLoader

    private val pagingViewLoader = MutableStateFlow<PagingData<out Any>>(PagingData.empty())

    val pagingState = pagingViewLoader

    // When set, range changes apply to the customer report instead of the business report
    var customSearchQuery: String = ""
    /**
     * The name is only stored here and exposed as lastSearchQuery. No fetch in this class reads
     * it.
     */
    var customerName: String = ""

    // The names the report screens and sheets read and set these by.
    var searchQuery: String
        get() = customSearchQuery
        set(value) { customSearchQuery = value }
    var lastSearchQuery: String
        get() = customerName
        set(value) { customerName = value }
    /**
     * The customer id is the same string as searchQuery. fetchDetailReport builds the account
     * number from it, and selectRange only routes to that report while it is non-empty.
     */
    val selectedCustomerId get() = customSearchQuery
    val customerRangeFilter get() = customRangeFilter

    // The running balance the customer report's pages carry from one page to the next (sent as lastEntryBalance).
    val errorHandler: androidx.compose.runtime.MutableState<Any?> = l_2.w("0", StructuralPolicy)

    /**
     * This sets the month start to day 1 of the current month and the year start to 1 Jan, keeping
     * the time of day. For example, 17 Mar 10:30 gives 1 Mar 10:30 and 1 Jan 10:30.
     */
    init {
        monthEndCalendar.time = Date()
        monthStartCalendar.set(Calendar.DATE, 1)

        yearEndCalendar.time = Date()
        yearStartCalendar.set(Calendar.MONTH, 0)
        yearStartCalendar.set(Calendar.DATE, 1)
    }


    /**
     * Both reports start as null. This class only reads these states, and fetched results are
     * posted to the events instead.
     */
    fun getBusinessReport(): BusinessReportResponse? {
        return businessReportState.value
    }

    fun getCustomerReport(): CustomerReportResponse? {
        return customerReportState.value
    }

    /**
     * An empty customSearchQuery selects the business range and report. Anything else selects the
     * customer range and detailed report. Range values other than the three handled ones keep the
     * dates and still fetch.
     */
    fun selectRange(range: Int) {
        if (customSearchQuery.length == 0) {
            selectedRangeFilter.value = range
            when (range) {
                RangeFilters.TODAY.rangeName -> {
                    startDateState.value = Calendar.getInstance()
                    endDateState.value = Calendar.getInstance()

                }

                RangeFilters.THIS_MONTH.rangeName -> {
                    monthEndCalendar.time = Date()
                    // Moved to the current month, then DATE is reset to the first.
                    monthStartCalendar.time = Date()
                    monthStartCalendar.set(Calendar.DATE, 1)
                    // Clones are stored here, so a later selection that moves the month calendars
                    // does not change the Calendar already held. The other cases store the shared
                    // instances themselves.
                    startDateState.value = monthStartCalendar.clone() as Calendar
                    endDateState.value = monthEndCalendar.clone() as Calendar
                }

                // The year start is not reset to now. Only its month and day are set, so it keeps
                // the year and time of day it already had.
                RangeFilters.THIS_YEAR.rangeName -> {
                    yearEndCalendar.time = Date()
                    yearStartCalendar.set(Calendar.MONTH, 0)
                    yearStartCalendar.set(Calendar.DATE, 1)
                    startDateState.value = yearStartCalendar
                    endDateState.value = yearEndCalendar
                }
            }
            // The launch returns at once. The business report arrives later on
            // businessReportEvent.
            coroutineScope.launch {
                fetchCustomerBusinessReport()
            }
        } else {
            customRangeFilter.value = range
            when (range) {
                RangeFilters.TODAY.rangeName -> {
                    customStartDateState.value = Calendar.getInstance()
                    customEndDateState.value = Calendar.getInstance()
                }

                RangeFilters.THIS_MONTH.rangeName -> {
                    monthEndCalendar.time = Date()
                    monthStartCalendar.time = Date()
                    monthStartCalendar.set(Calendar.DATE, 1)
                    // These are the same objects as the main range's shared calendars, not copies.
                    customStartDateState.value = monthStartCalendar
                    customEndDateState.value = monthEndCalendar
                }

                RangeFilters.THIS_YEAR.rangeName -> {
                    yearEndCalendar.time = Date()
                    yearStartCalendar.set(Calendar.MONTH, 0)
                    yearStartCalendar.set(Calendar.DATE, 1)
                    customStartDateState.value = yearStartCalendar
                    customEndDateState.value = yearEndCalendar
                }
            }
            // This calls the no-argument fetchDetailReport, which uses the custom range and the
            // customer id. It does not call the overload that forwards to fetchSummaryReport.
            coroutineScope.launch {
                fetchDetailReport()
            }

        }
    }

    /**
     * The service receives both dates before the store code, unlike this method's parameter order.
     * The result is returned unchanged after loading is switched off.
     */
    @JvmName("loadSummary") suspend fun loadSummary(
        storePkCode: String,
        startDate: String,
        endDate: String,
        summaryType: String
    ): Result<Any?> {
        loader.value = Loading(isLoading = true)

        val result = reportRepository.fetchSummary(
            startDate,
            endDate,
            storePkCode,
            summaryType
        )

        loader.value = Loading(isLoading = false)
        return result
    }

    /**
     * This follows the same loading pattern as loadSummary, with paymentStatus passed last to the
     * service.
     */
    @JvmName("loadCustomerReport") suspend fun loadCustomerReport(
        storePkCode: String,
        startDate: String,
        endDate: String,
        summaryType: String,
        paymentStatus: String
    ): Result<Any?> {
        loader.value = Loading(isLoading = true)

        val result = reportRepository.fetchCustomerReport(
            startDate,
            endDate,
            storePkCode,
            summaryType,
            paymentStatus
        )

        loader.value = Loading(isLoading = false)
        return result
    }

    /**
     * getOrThrow rethrows a failure to the caller. On success the value is cast to a Pair and
     * passed to the callback.
     */
    suspend fun fetchCustomReport(
        storePkCode: String,
        startDate: String,
        endDate: String,
        summaryType: String,
        paymentStatus: String,
        result: (Pair<Any?, Any?>) -> Unit
    ) {
        loadCustomerReport(
            storePkCode,
            startDate,
            endDate,
            summaryType,
            paymentStatus
        ).getOrThrow().let { result(it as Pair<Any?, Any?>) }
    }

    suspend fun fetchSummaryReport(
        storePkCode: String,
        startDate: String,
        endDate: String,
        summaryType: String,
        result: (Pair<Any?, Any?>) -> Unit
    ) {
        // The callback is not called when the result holds a failure, because getOrThrow throws
        // first.
        loadSummary(storePkCode, startDate, endDate, summaryType).getOrThrow().let { result(it as Pair<Any?, Any?>) }
    }

    // The same report document again, for sharing (the share job's name; its result goes to exportEvent).
    suspend fun fetchDetailReport(storePkCode: String, startDate: String, endDate: String, summaryType: String, result: (Pair<Any?, Any?>) -> Unit) =
        fetchSummaryReport(storePkCode, startDate, endDate, summaryType, result)

    /**
     * This uses only the business range. The request carries no account number or category, so it
     * covers the whole business over that span.
     */
    suspend fun fetchCustomerBusinessReport() {
        val startDate = startDateState.value.time
        val startDateStr = DateUtils.startOfDayIso(startDate)
        val endDate = endDateState.value.time
        val endDateStr = DateUtils.endOfDayIso(endDate)
        val queryRequest = BusinessReportRequest(
            fromDate = startDateStr,
            toDate = endDateStr
        )

        businessReportEvent.postValue(reportRepository.BusinessReportRunner(queryRequest))
    }

    /**
     * This uses the custom range and turns customSearchQuery into the account number. For example,
     * a 1 Jan to 17 Mar range is sent from the start of 1 Jan to the end of 17 Mar.
     */
    suspend fun fetchDetailReport() {
        val startDate = customStartDateState.value.time
        val startDateStr = DateUtils.startOfDayIso(startDate)
        val endDate = customEndDateState.value.time
        val endDateStr = DateUtils.endOfDayIso(endDate)

        val customerPkCode = buildPkCode(customSearchQuery)

        val queryRequest = BusinessReportRequest(
            fromDate = startDateStr,
            toDate = endDateStr,
            accountNumber = customerPkCode
        )

        // postValue is used because the caller runs on the Default dispatcher.
        customerBusinessEvent.postValue(
            reportRepository.fetchCustomerDetailedReport(
                queryRequest
            )
        )
    }
}
