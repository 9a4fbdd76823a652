package app.ui.cashbook

import androidx.fragment.app.FragmentManager
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.imagepicker.ImageDisplayDialogFragment

// Opens the image display dialog over the screen that owns the fragment
// manager (a tapped document or contact); the dialog shows the activity's selected image.
// As ReportDefaults.DEFAULT_PAGE_CONFIG (the customer report's holder), its directions open the customer report.
class ImageDisplayDialogHelper(val kind: Int, val index: Int) {
    fun directions(): NavDirections = ActionOnlyNavDirections(R.id.action_ReportFragment_to_customerReport)

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, source: Any?) = ImageDisplayDialogFragment.show(fragmentManager)
    }
}
