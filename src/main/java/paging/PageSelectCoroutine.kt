package paging

/**
 * The pager's select step under the name the tab and page launchers give it (LaunchActionLambda): the
 * callback with the index, then the pager moves to that page, as SelectionCoroutine does.
 */
typealias PageSelectCoroutine = app.evsavan.SelectionCoroutine
