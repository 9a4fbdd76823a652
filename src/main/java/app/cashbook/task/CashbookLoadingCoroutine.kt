/*
 * Runs the viewmodel's load: it calls loadEntries and launches the filter coroutine in the
 * viewmodel's scope without waiting for it, so loading is marked finished before filtered reports
 * arrive.
 */
package app.cashbook.task

import com.brisaza.base.Loading
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import kotlinx.coroutines.launch
import org.jsoup.parser.b_2

internal suspend fun CashbookLoadingCoroutine(
    viewmodel: CashbookViewmodel,
) {

    viewmodel.apply {
        b_2.D(null, true, 1, null, loadingState)
        loadEntries()
        scope.launch {
            CashbookFilterCoroutine(viewmodel)
        }
        loadingState
            .value = Loading(isLoading = false)
    }
}
