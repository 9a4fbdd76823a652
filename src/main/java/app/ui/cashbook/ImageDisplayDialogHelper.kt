package app.ui.cashbook

import androidx.fragment.app.FragmentManager
import com.brisaza.ledgercommon.imagepicker.ImageDisplayDialogFragment

// Missing from the first commit: opens the image display dialog over the screen that owns the fragment
// manager (a tapped document or contact); the dialog shows the activity's selected image.
class ImageDisplayDialogHelper(val kind: Int, val index: Int) {
    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, source: Any?) = ImageDisplayDialogFragment.show(fragmentManager)
    }
}
