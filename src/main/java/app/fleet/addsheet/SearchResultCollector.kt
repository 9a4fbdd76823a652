/*
 * Collector for preferenceManager's combined flow: it reads each emitted value as a phone string
 * and checks it against the query. On a match it sets the shared foundFlag and starts a driver
 * search.
 */
package app.fleet.addsheet

import androidx.lifecycle.viewModelScope
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import text.ToastUtils

class SearchResultCollector(
    val query: String,
    val foundFlag: kotlin.jvm.internal.Ref.BooleanRef,
    val viewModel: ManageFleetViewModel,
    val fromShipment : Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null emission is matched as an empty string.
        val phone = value as String? ?: ""
        // On a match, flag it and launch a driver search with the stripped query.
        if (ToastUtils.matchesQuery(query, phone)) {
            foundFlag.element = true
            val stripped = ToastUtils.stripQuery(query, value as String? ?: "")
            // Launched in viewModelScope, so emit returns without waiting for the search to
            // finish.
            viewModel.viewModelScope.launch { viewModel.searchDriverCoroutine(stripped,fromShipment) }
        }
    }

}
