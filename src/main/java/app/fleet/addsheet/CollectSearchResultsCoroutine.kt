/*
 * Collects preferenceManager's combined flow with a SearchResultCollector, which sets foundFlag
 * and starts a driver search when an emitted value matches the query.
 */
package app.fleet.addsheet

import com.brisaza.fleet.viewmodel.ManageFleetViewModel

suspend fun ManageFleetViewModel.collectSearchResultsCoroutine(
    query: String,
    foundFlag: kotlin.jvm.internal.Ref.BooleanRef,
    fromShipment: Boolean
) {
    preferenceManager.combinedFlow()
        .collect(
            SearchResultCollector(query, foundFlag, this,fromShipment)
        )
}
