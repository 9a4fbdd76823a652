package app.ledger.reports

/**
 * The report view models' common type as ui5's ScreenLambda names it: ReportCommonViewModel and
 * CashBookReportViewModel both extend the app's BaseViewModel.
 */
typealias BaseReportViewModel = app.ui.base.BaseViewModel
