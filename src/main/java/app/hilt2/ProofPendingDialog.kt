/*
 * Shows a bottom sheet for a pending proof step, handing its whole layout to StepStatusContent
 * with fixed drawable and string resources and two callbacks. The first callback sets
 * startProgress to true on the TyresViewModel scoped to the host activity and then dismisses. The
 * second callback only dismisses. onCreateDialog returns a BottomSheetDialog that opens fully
 * expanded.
 */
package app.hilt2

import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brisaza.tyres.R
import com.brisaza.tyres.viewmodel.TyresViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.FragmentManager
import steps.StepStatusContent

@AndroidEntryPoint
class ProofPendingDialog : HiltDialogFragment() {

    companion object {
        /** Shows a new sheet in [fragmentManager], tagged with the class's name. */
        fun show(fragmentManager: FragmentManager) =
            ProofPendingDialog().show(fragmentManager, ProofPendingDialog::class.java.canonicalName)
    }

    override fun createComposeView(isPreview: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProofPendingContent()
            }
        }
    }

    /**
     * Shared with the host activity, so a value written here can still be read after this sheet is
     * gone.
     */
    private val viewModel: TyresViewModel by activityViewModels()

    @Composable
    private fun ProofPendingContent() {
        StepStatusContent(
            R.drawable.ic_step_3,
            R.string.recieved_proof,
            R.drawable.ic_racing_tyres,
            R.string.pending_text,
            {
                // The flag is written before dismissing, so it is already in the shared view
                // model, which outlives this sheet, when the sheet closes.
                viewModel.startProgress.value = true
                dismissAllowingStateLoss()
            },
            { dismissAllowingStateLoss() }
        )
    }

    /**
     * Left empty, so dragging stays enabled here, unlike DiscountApprovedDialog.
     */
    override fun setupViews() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
