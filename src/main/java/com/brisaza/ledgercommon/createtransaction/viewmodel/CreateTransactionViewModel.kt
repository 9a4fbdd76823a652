/*
 * Works out the date range that a ledger filter sends, and holds the Compose state for the
 * filter's dropdowns. The init block fixes the calendar anchors once, when the ViewModel is built.
 * getStartDateString and getEndDateString then choose an anchor by dateFilterType and format it.
 * getDateFilterName names only the preset ranges. The city and customer selections start at
 * placeholder entries with id -1.
 */
package com.brisaza.ledgercommon.createtransaction.viewmodel

import app.cache.LocalizedText
import androidx.compose.runtime.mutableStateOf
import com.brisaza.common.model.LedgerDateFilterType
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.DropdownModel
import app.analytics.AnalyticsLogger
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore as ResourceProvider
import kotlin.jvm.internal.l_2
import app.ledger.calls.LedgerService as TransactionRepository
import app.livedata.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CreateTransactionViewModel(
    analyticsLogger: AnalyticsLogger,
    translationHelper: LocalizedText,
    val dataSource: GatewayHolder,
    transactionRepository: TransactionRepository,
    preferenceManager: ResourceProvider
) : LedgerCommonViewModel(
    analyticsLogger,
    translationHelper,
    dataSource,
    transactionRepository,
    preferenceManager
) {
    /**
     * Set to the current moment in init and used only as the end of the LAST_SIX_MONTHS range.
     */
    val todayForSixMonths: Calendar = Calendar.getInstance()
    private val today: Calendar
    private val firstDayOfLastMonth: Calendar
    private val lastDayOfLastMonth: Calendar
    private val sixMonthsAgo: Calendar
    private val firstDayOfThisMonth: Calendar

    val customEndDate = mutableStateOf(Calendar.getInstance())

    val customStartDate = mutableStateOf(Calendar.getInstance())

    val dateFilterType = mutableStateOf(LedgerDateFilterType.THIS_MONTH)
    val isDropdownOpen = mutableStateOf(false)

    val selectedIndex = mutableStateOf(0)
    val itemsList = mutableStateOf(ArrayList<DropdownModel>())
    val customersList = mutableStateOf(ArrayList<DropdownModel>())
    val citiesList = mutableStateOf(ArrayList<DropdownModel>())
    /**
     * selectedCity and selectedCityFilter are separate state holders, though both start at the
     * same -1 placeholder.
     */
    @JvmField val selectedCity = mutableStateOf(DropdownModel(-1,"All Cities"))
    @JvmField val selectedCityFilter = mutableStateOf(DropdownModel(-1,"All Cities"))
    @JvmField val selectedCustomer = mutableStateOf(DropdownModel(-1,"All Customers"))
    /** The trip filters' names for the cities' list (from and to alike). */
    val fromCities get() = citiesList
    val toCities get() = citiesList

    /**
     * The time of day is literal text in the pattern, so a start always prints as midnight
     * whatever hour the Calendar holds. Any other filter type gives null.
     */
    fun getStartDateString(): String? {
        return when (dateFilterType.value) {
            LedgerDateFilterType.LAST_SIX_MONTHS -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US)
                sdf.format(sixMonthsAgo.time)
            }
            LedgerDateFilterType.CUSTOM -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US)
                sdf.format(customStartDate.value.time)
            }
            LedgerDateFilterType.LAST_MONTH -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US)
                sdf.format(firstDayOfLastMonth.time)
            }
            LedgerDateFilterType.THIS_MONTH -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US)
                sdf.format(firstDayOfThisMonth.time)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Gives the enum name only for the three preset ranges. CUSTOM and any other type give null,
     * because such a range is only known by its dates.
     */
    fun getDateFilterName(): String? {
        return when (dateFilterType.value) {
            LedgerDateFilterType.THIS_MONTH -> {
                dateFilterType.value.name
            }
            LedgerDateFilterType.LAST_MONTH -> {
                dateFilterType.value.name
            }
            LedgerDateFilterType.LAST_SIX_MONTHS -> {
                dateFilterType.value.name
            }
            else -> {
                null
            }
        }
    }

    /**
     * Each end prints as 23:59:59 of its anchor day. THIS_MONTH and LAST_SIX_MONTHS both end on
     * the construction day.
     */
    fun getEndDateString(): String? {
        return when (dateFilterType.value) {
            LedgerDateFilterType.THIS_MONTH -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'23:59:59", Locale.US)
                sdf.format(today.time)
            }
            LedgerDateFilterType.LAST_SIX_MONTHS -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'23:59:59", Locale.US)
                sdf.format(todayForSixMonths.time)
            }
            LedgerDateFilterType.CUSTOM -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'23:59:59", Locale.US)
                sdf.format(customEndDate.value.time)
            }
            LedgerDateFilterType.LAST_MONTH -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'23:59:59", Locale.US)
                sdf.format(lastDayOfLastMonth.time)
            }
            else -> {
                null
            }
        }
    }

    // The cities' result (TransactionLoader posts it, the trip filters read it).
    val searchState: SingleLiveEvent<Any?> = SingleLiveEvent()
    /**
     * It points to the same instance as searchState, so an event posted to either one reaches
     * observers of both.
     */
    @JvmField val searchStateAlias: SingleLiveEvent<Any?> = searchState
    val translationHelperAlias: LocalizedText = translationHelper
    /** The trip filters' name formatter: a city's or contact's name in the app's language. */
    val textFormatter get() = translationHelperAlias

    init {
        l_2.x(null)

        today = Calendar.getInstance()
        today.time = Date()

        // It keeps the current time of day. Only the date matters, because the formatters print a
        // fixed time.
        firstDayOfThisMonth = Calendar.getInstance()
        firstDayOfThisMonth.set(Calendar.DAY_OF_MONTH, 1)

        firstDayOfLastMonth = Calendar.getInstance()
        // Calendar is lenient here. In January, MONTH 0 - 1 = -1 rolls back to December of the
        // previous year.
        firstDayOfLastMonth.set(
            Calendar.MONTH,
            firstDayOfThisMonth.get(Calendar.MONTH) - 1
        )
        firstDayOfLastMonth.set(
            Calendar.DAY_OF_MONTH,
            1
        )

        lastDayOfLastMonth = Calendar.getInstance()
        lastDayOfLastMonth.time = Date()
        // move to the first day so a shorter previous month does not roll over into this one
        lastDayOfLastMonth.set(Calendar.DAY_OF_MONTH, 1)
        lastDayOfLastMonth.set(
            Calendar.MONTH,
            firstDayOfThisMonth.get(Calendar.MONTH) - 1
        )
        // Once the month is set, getActualMaximum gives that month's length. In March this yields
        // 28 or 29 February.
        lastDayOfLastMonth.set(
            Calendar.DAY_OF_MONTH,
            lastDayOfLastMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        )


        todayForSixMonths.time = Date()

        sixMonthsAgo = Calendar.getInstance()
        // The day of the month stays the same. In February, MONTH 1 - 6 = -5 rolls to August of
        // the previous year.
        sixMonthsAgo.set(
            Calendar.MONTH,
            sixMonthsAgo.get(Calendar.MONTH) - 6
        )

        l_2.x(Calendar.getInstance().time)
    }
}
