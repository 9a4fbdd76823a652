package com.brisaza.account.view.profile

import account.profile.lambdas.InjectableFragment
import account.profile.lambdas.ProfileContentLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.brisaza.common.viewmodel.CommonViewModel
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.brisaza.account.R
import com.brisaza.account.viewmodel.AccountViewModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel

class AccountProfileFragment : InjectableFragment() {

    // Shared with the other screens of the settings navigation graph
    val accountViewModel: AccountViewModel by hiltNavGraphViewModels(R.id.navigation_settings)

    /**
     * Scoped to this fragment, unlike accountViewModel, so it is recreated along with the
     * fragment.
     */
    val documentsViewModel: UserDocumentsViewModel by viewModels()

    private val navController by lazy { findNavController() }

    /** The activity's common view model, as the profile's content reads it (launcher.value.value). */
    val launcher = lazy { activityViewModels<CommonViewModel>() }

    // The property getter holds the JVM name getAccountViewModel; Kotlin callers name this one.
    @JvmName("accountViewModelOf")
    fun getAccountViewModel() = accountViewModel

    override fun setupViews() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        documentsViewModel.loadingState.observe(viewLifecycleOwner) {
        }

        accountViewModel.errorEvents.observe(viewLifecycleOwner) {
        }
        // A name change's answer (UpdateProfileBlock): a success asks to refresh the account, an error shows.
        accountViewModel.messages.observe(viewLifecycleOwner) { account.profile.lambdas.NameChangeResultHandler(this)(it as com.brisaza.base.Resource<Any>) }
        documentsViewModel.message.observe(viewLifecycleOwner) {
        }
        documentsViewModel.singleEvent.observe(viewLifecycleOwner) {
        }

        documentsViewModel.snackbarEvent.observe(viewLifecycleOwner) {
        }

        // The documents load runs only while the shared account model's loaded flag is false; this
        // fragment never sets it.
        if (!accountViewModel.loaded) {
            documentsViewModel.loadDocuments()
        }
    }

    override fun getTitleResId(): Int = R.string.profile

    // The toolbar shows loading while this screen is created (BaseFragment.onCreateView).
    override fun isAccountProfile(): Boolean = true

    override fun getLiveData(): LiveData<*> {
        // Loading is driven by the graph-scoped account model, not the documents model.
        return accountViewModel.loadingState
    }

    override fun createComposeView(savedInstanceState: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Default disposes the composition when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                ProfileContentLambda(this@AccountProfileFragment, 1)(currentComposer, 0)
            }
        }
    }

}
