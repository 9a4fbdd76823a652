/*
 * Extension functions on LedgerService that the report view models call. The first three pass
 * their arguments through to a resource fetch and wrap its answer in Result.success. As these
 * wrappers never catch, an exception from the fetch escapes them instead of becoming a failed
 * Result. The last three unwrap a Resource: a Resource.Success yields its data, and any other
 * outcome yields null.
 */
package com.brisaza.ledgercommon.reports.viewmodels

import app.ledger.calls.BusinessReportRunner
import app.ledger.calls.CashBookReportRunner
import app.ledger.calls.LedgerService
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.reports.model.BusinessReportRequest
import com.brisaza.ledgercommon.reports.model.CashBookBusinessReportResponse
import com.brisaza.ledgercommon.reports.model.CustomerReportResponse
import com.brisaza.ledgercommon.reports.model.BusinessReportResponse

// The report view models' names for LedgerService's report calls: the report documents
// (fromDate, toDate, file name, then the filter and locale, as LedgerService takes them) and the
// report stats of a period (null when the call fails).

suspend fun LedgerService.fetchSummary(fromDate: String, toDate: String, fileName: String, locale: String): Result<Any?> =
    Result.success(fetchResource(fromDate, toDate, fileName, locale))

/**
 * The account number goes fourth, between the file name and the locale.
 */
suspend fun LedgerService.fetchCustomerReport(fromDate: String, toDate: String, fileName: String, accountNumber: String,
                                              locale: String): Result<Any?> =
    Result.success(fetchResourceOther(fromDate, toDate, fileName, accountNumber, locale))

/**
 * The category takes the fourth place, where the customer variant puts the account number.
 */
suspend fun LedgerService.fetchCashBookReport(fromDate: String, toDate: String, fileName: String, category: String,
                                              locale: String): Result<Any?> =
    Result.success(fetchResourceWithExtra(fromDate, toDate, fileName, category, locale))

/**
 * Anything BusinessReportRunner returns other than a Resource.Success, such as an error or loading
 * state, comes back as null.
 */
suspend fun LedgerService.fetchCustomerBusinessReport(request: BusinessReportRequest): BusinessReportResponse? =
    (BusinessReportRunner(request) as? Resource.Success)?.data

/**
 * The gateway's answer is typed as a BaseResponse of CustomerReportResponse and passed through the
 * dispatcher. Only a Resource.Success gives data; anything else gives null.
 */
suspend fun LedgerService.fetchCustomerDetailedReport(request: BusinessReportRequest): CustomerReportResponse? =
    (dispatcher.fetchResponseData { gateway.fetchCustomerReport(request) as com.brisaza.network.model.BaseResponse<CustomerReportResponse> }
        as? Resource.Success)?.data

/**
 * Works like the business report call but uses CashBookReportRunner and gives the cash book
 * response type.
 */
suspend fun LedgerService.fetchCashBookBusinessReport(request: BusinessReportRequest): CashBookBusinessReportResponse? =
    (CashBookReportRunner(request) as? Resource.Success)?.data
