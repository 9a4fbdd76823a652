package com.brisaza.taltarix.view.main

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.brisaza.taltarix.R
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import remoteconfig.RemoteConfigRepository
import javax.inject.Inject
import app.fragments.TaltaRixFragmentBase
import kotlinx.coroutines.launch
import livedata.toLiveData
import app.navigation.StartupInitializer

class TaltaRixFragment : TaltaRixFragmentBase()
{
	@Inject
	lateinit var appNavigator: RemoteConfigRepository
	
	@Inject
	lateinit var analyticsTracker: StartupInitializer

	private val viewModel: TaltaRixViewModel by activityViewModels()

	override fun getTitleResId(): Int = R.string.khata_book

	override fun setupViews()
	{
		// Every event on this channel calls addOrEdit, but only while the view lifecycle is alive.
		viewModel.eventChannelBView.observe( viewLifecycleOwner ) { viewModel.addOrEdit() }
		val vm = viewModel
		// loadTransactions runs asynchronously on ioScope, and refreshTransactions is called right
		// after without waiting for the load to finish.
		vm.ioScope.launch { vm.loadTransactions() }
		TaltaRixViewModel.refreshTransactions( vm )
	}

	override fun isAccountProfile(): Boolean = true

	override fun getLiveData() = viewModel.selectedBooking.toLiveData()

	override fun createComposeView( hasNetwork: Boolean ): ComposeView
	{
		
		return ComposeView( requireContext() ).apply {
			setViewCompositionStrategy(
				ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
			)
			
			setContent {
				renderContent( hasNetwork )
			}
		}
	}
}
