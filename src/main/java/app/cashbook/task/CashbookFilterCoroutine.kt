/*
 * Builds a paged report flow on the repository's dispatcher for the viewmodel's current interval
 * and filter. It then shares that flow in the calling scope and collects it with a
 * MultiModeCollector bound to the viewmodel.
 */
package app.cashbook.task

import app.binding.TextBindingAdapter
import app.cashbook.data.ReportLoader
import app.view.MultiModeCollector
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledgercommon.enums.SelectFilterEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData

internal suspend fun CoroutineScope.CashbookFilterCoroutine(
    viewmodel : CashbookViewmodel
){
    viewmodel.apply {
        // A filter of NONE reaches the loader as null, and any other filter passes through
        // unchanged.
        val reports = withContext(
            repository.dispatcher,
            ReportLoader(
                repository,
                intervalState.value,
                if(getFilter() == SelectFilterEnum.NONE) null else getFilter(),
                null
            ) as suspend CoroutineScope.() -> Flow<PagingData<Any>>,
        )
        TextBindingAdapter
            .shareInScope(
                reports,
                this@CashbookFilterCoroutine
            )
            .collect(MultiModeCollector(viewmodel, 7))
    }
}
