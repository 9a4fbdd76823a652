/*
 * Bottom sheet fragment that shows the photo sheet's Compose content. It builds its own dialog
 * with a show listener, makes the sheet non-draggable, and ties an image picker observer to its
 * lifecycle.
 */
package app.tyres.ui

import android.app.Dialog
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.bookings.ui2.BottomSheetShowListener
import app.activityresult.ImagePickerObserver
import sheets.PhotoSheetContent

class BottomSheetFragment : HiltInjectedFragment() {

    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        // The observer is first created here, on first access, because requireActivity throws if
        // it is called before the fragment is attached.
        lifecycle.addObserver(observerLazy)
    }

    override fun createComposeView(savedInstanceState: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {

            // This strategy keeps the composition alive until the view tree's lifecycle is
            // destroyed, not just until the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PhotoSheetContent(this@BottomSheetFragment, savedInstanceState)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {

            setOnShowListener(BottomSheetShowListener(13))
        }
    }

    private val observerLazy by lazy(LazyThreadSafetyMode.NONE) {
        ImagePickerObserver(requireActivity(), this)
    }
}
