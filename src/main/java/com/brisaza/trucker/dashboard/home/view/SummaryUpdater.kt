package com.brisaza.trucker.dashboard.home.view

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.home.model.HomeResponse

/** Keeps the home summary that a refresh brings, where the screen reads it, or shows its error. */
class SummaryUpdater(private val fragment: HomeFragment) {
    fun update(summary: Any?) {
        when (summary) {
            is Resource.Success<*> -> fragment.homeViewModel.homeSummary.value = summary.data as HomeResponse
            is Resource.ResourceError<*> -> fragment.errorNotifier.showError(fragment.requireContext(), summary)
            else -> {}
        }
    }
}
