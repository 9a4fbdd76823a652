/*
 * Shows the daily rates screen. setupViews hooks observers to the view model's rate and error
 * events, then starts two repository fetches that both write into ratesEvents. The Compose content
 * reads the same view model, and loading state comes from its StateFlow.
 */
package com.brisaza.trucker.dashboard.dailyrates

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.dashboard2.CityRatesObserver
import app.dashboard2.DailyRatesHiltBase
import app.dashboard2.DailyRatesListObserver
import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.common.R
import com.brisaza.trucker.dashboard.dailyrates.model.DailyRatesRequest
import kotlinx.coroutines.launch

class DailyRatesFragment : DailyRatesHiltBase() {

    val viewModel: DailyRatesViewModel by viewModels()

    override fun setupViews() {
        // The cast expects every value posted here to be a Resource; any other type fails on
        // delivery.
        viewModel.ratesEvents.observe(viewLifecycleOwner, Observer<Any> { DailyRatesListObserver(this)(it as Resource<*>) })
        viewModel.errors.observe(viewLifecycleOwner, Observer<Any> { CityRatesObserver(this)(it as Resource<*>) })
        // Both city filters start empty, so the first request covers all cities
        val noCities = emptyList<String>()
        // Both launches run at the same time, so whichever fetch finishes last sets the final
        // value of ratesEvents.
        viewModel.viewModelScope.launch {
            viewModel.ratesEvents.value = viewModel.repository.getDailyRates(DailyRatesRequest(noCities, noCities))
        }
        viewModel.viewModelScope.launch {
            viewModel.ratesEvents.value = viewModel.repository.getHomeDailyRates()
        }
    }

    /**
     * asLiveData collects the loading flow only while the returned LiveData has active observers.
     */
    override fun getLiveData(): LiveData<Loading> {
        return viewModel.loading.asLiveData()
    }

    override fun createComposeView(isAccountProfile: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view leaves its window, so it does not outlive the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                DailyRatesContent(
                    viewModel = viewModel,
                    titleResId = titleResId,
                    isAccountProfile = isAccountProfile
                )
            }
        }
    }

    override fun isAccountProfile() = true

    override fun getTitleResId(): Int = R.string.today_rates

}
