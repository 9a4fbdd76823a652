@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for the shrunk class that merges androidx.lifecycle's ViewModelKt (viewModelScope) and
// SavedStateHandleSupport (createSavedStateHandle, savedStateHandlesVM).
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope

object o1_2 {
    /** ViewModel.viewModelScope */
    @JvmStatic fun f(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** CreationExtras.createSavedStateHandle() */
    @JvmStatic fun c(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()

    /** ViewModelStoreOwner.savedStateHandlesVM: the holder view model of the owner's saved state handles. */
    @JvmStatic fun e(owner: ViewModelStoreOwner): Any = owner.savedStateHandlesVM
}
