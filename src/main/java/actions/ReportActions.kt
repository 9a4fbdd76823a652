package actions

/**
 * The report screens' actions, handed to the report and cash book lists, their filter rows and
 * footers. [retry] reloads the report after a failed page.
 */
class ReportActions(val retry: () -> Unit = {})
