/*
 * Shows a bottom sheet for a rejected step through StepStatusTextContent, using the description of
 * the TyresDataItems passed to show as the body text. show stores the item under "DATA_TYRE", and
 * data reads it back lazily. If data is null, or its description comes back null, the
 * unfortunaltily_rejected string is shown instead. As in ProofPendingDialog, the first callback
 * sets startProgress to true and dismisses, the second only dismisses, and the sheet opens
 * expanded.
 */
package app.hilt2

import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brisaza.tyres.R
import com.brisaza.tyres.model.TyresDataItems
import com.brisaza.tyres.viewmodel.TyresViewModel
import dagger.hilt.android.AndroidEntryPoint
import steps.StepStatusTextContent

@AndroidEntryPoint
class RejectedDialog : HiltPreferenceFragment() {

    companion object {
        /** Shows a new sheet for [item] in [fragmentManager], tagged with the class's name. */
        fun show(fragmentManager: FragmentManager, item: TyresDataItems) = RejectedDialog()
            .apply { arguments = bundleOf("DATA_TYRE" to item) }
            .show(fragmentManager, RejectedDialog::class.java.canonicalName)
    }

    override fun createComposeView(isPreview: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RejectedContent()
            }
        }
    }

    /**
     * Read once, on first access, under the same key that show writes. It is null when there are
     * no arguments or the key holds no TyresDataItems.
     */
    private val data: TyresDataItems? by lazy {
        arguments?.getParcelable<TyresDataItems>("DATA_TYRE")
    }

    private val viewModel: TyresViewModel by activityViewModels()

    @Composable
    private fun RejectedContent() {
        // Unlike StepStatusContent, this call receives resolved strings instead of string ids for
        // its two texts, so the body can come from data at runtime.
        StepStatusTextContent(
            R.drawable.ic_reject_step,
            stringResource(id = R.string.rejected_ex),
            R.drawable.ic_racing_tyres,
            data?.description
                ?: stringResource(id = R.string.unfortunaltily_rejected),
            {
                // Written to the view model scoped to the host activity before dismissing, so the
                // value survives this sheet.
                viewModel.startProgress.value = true
                dismissAllowingStateLoss()
            },
            { dismissAllowingStateLoss() }
        )
    }

    override fun setupViews() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
