package cashbookscreens

/**
 * The cash book report's filter row and list, which its restart lambdas (`FilterRowContent`,
 * `LoadingContentWrapper`) call in decompiled form: the same screens as the report's.
 */
typealias CashBookScreens = reportscreens.ReportScreens
