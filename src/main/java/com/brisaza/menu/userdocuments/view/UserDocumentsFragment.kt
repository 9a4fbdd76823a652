/*
 * Hosts the user documents Compose screen inside a fragment base and connects two fragment-scoped
 * view models to the base's result handlers. In setupViews, observers for messages, single events,
 * snackbars, the document list and upload events are tied to the view lifecycle. Then pending
 * documents are fetched and the documents are loaded. The base's loader follows the documents view
 * model's loadingState through getLiveData.
 */
package com.brisaza.menu.userdocuments.view

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.brisaza.menu.R
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import app.shipment.detail.UserDocumentsFragmentBase
import kotlinx.coroutines.launch

class UserDocumentsFragment : UserDocumentsFragmentBase() {

    /**
     * Scoped to this fragment by viewModels, so the instance lasts across configuration changes
     * but is not shared with other fragments.
     */
    private val userDocumentsViewModel by viewModels<UserDocumentsViewModel>()
    private val documentUploadViewModel by viewModels<DocumentUploadViewModel>()

    /** The documents view model as the documents' result handlers name it. */
    val viewModel get() = userDocumentsViewModel

    /** A documents load ended (the result handlers call it before showing an error): the loader is hidden. */
    fun onAddressLoadingSuccess() = hideLoading()

    override fun getLiveData(): LiveData<*> = userDocumentsViewModel.loadingState

    override fun getTitleResId(): Int {
        return R.string.identity_verification
    }

    override fun isAccountProfile(): Boolean {
        return true
    }

    override fun createComposeView(enableGlass: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the screen
            // does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Arc.UserDocumentsScreen(
                    isGlassEnabled = enableGlass,
                    viewModel = userDocumentsViewModel
                )
            }
        }
    }

    override fun setupViews() {
        userDocumentsViewModel.message.observe(
            viewLifecycleOwner,
            ::handleResourceObserver
        )
        userDocumentsViewModel.singleEvent.observe(
            viewLifecycleOwner,
            ::handleSingleEventBitmap
        )
        userDocumentsViewModel.snackbarEvent.observe(
            viewLifecycleOwner,
            ::handleSnackBarEvent
        )
        userDocumentsViewModel.documentList.observe(
            viewLifecycleOwner,
            ::handleDocumentListObserver
        )
        // The upload view model's events go to the same bitmap handler as the documents view
        // model's singleEvent.
        documentUploadViewModel.mutableEvents.observe(
            viewLifecycleOwner,
            ::handleSingleEventBitmap
        )
        documentUploadViewModel.uploadEvents.observe(
            viewLifecycleOwner,
            ::handleDocumentUploadEvent
        )
        with(userDocumentsViewModel) {
            // The fetch is launched, not awaited, in the view model's own scope, so it runs
            // alongside loadDocuments and is not cancelled with this view.
            viewModelScope.launch { fetchPendingDocuments() }
            loadDocuments()
        }
    }
}
