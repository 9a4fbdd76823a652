/*
 * Shows the document upload screen as a fragment. It lazily gets a DocumentUploadViewModel scoped
 * to itself and renders DocumentUploadScreen with that model in a ComposeView. It also hands the
 * model's loading LiveData to the base class and passes results from the model's event stream to
 * handleResourceSuccessResult. Every override reads the same model instance through getViewModel.
 */
package com.brisaza.menu.documentsupload.view

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.callbacks.DocumentUploadFragmentBase
import com.evvotro.tellotalksdk.R
import com.brisaza.base.Loading
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import app.navigation.StartupInitializer

class DocumentUploadFragment : DocumentUploadFragmentBase() {
    lateinit var viewModelFactory: StartupInitializer
    private val viewModelLazy: Lazy<DocumentUploadViewModel>

    override fun isAccountProfile(): Boolean = true

    override fun getTitleResId(): Int {
        return R.string.Word_document
    }

    init {
        // The owner is the fragment itself, so the model lives in this fragment's ViewModelStore.
        // The casts succeed because a Fragment implements HasDefaultViewModelProviderFactory, so
        // the fragment's default extras and factory are used.
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val provider = lazy(
            LazyThreadSafetyMode.NONE
        ) { ownerProducer() }

        viewModelLazy = createViewModelLazy(
            viewModelClass = DocumentUploadViewModel::class,
            storeProducer = {
                provider.value.viewModelStore
            },
            extrasProducer = {
                (provider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer = {
                (provider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            })
    }

    /**
     * The first call creates or fetches the model, which needs the fragment to be attached; later
     * calls return the cached instance.
     */
    fun getViewModel(): DocumentUploadViewModel {
        return viewModelLazy.value
    }

    override fun setupViews() {
        // Each result is asserted non-null, so a null event throws NullPointerException.
        getViewModel().mutableEvents.observeOnce(
            viewLifecycleOwner
        ) { result ->
            handleResourceSuccessResult(result!!)
        }
    }

    override fun createComposeView(bool: Boolean): ComposeView {
        val ctx = requireContext()
        val composeView = ComposeView(ctx).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DocumentUploadScreen(
                    bool, getViewModel()
                )
            }
        }
        return composeView
    }

    override fun getLiveData(): LiveData<Loading?>? {
        return getViewModel().loadingState
    }
}
