package com.brisaza.ledgercommon.reports.view.customer

// The argument keys of the customer report, as its openers put them
// (the transaction listing's Report: ACCOUNT_NAME and ACCOUNT_PHONE_NUMBER) and ReportArgumentLambda reads them.
const val REPORT_CUSTOMER_NAME = "ACCOUNT_NAME"
const val REPORT_CUSTOMER_NUMBER = "ACCOUNT_PHONE_NUMBER"
const val SELECTED_INDEX = "SELECTED_FILTER"
const val REPORT_START_DATE = "START_DATE"
const val REPORT_END_DATE = "END_DATE"
