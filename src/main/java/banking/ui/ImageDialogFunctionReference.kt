package banking.ui

import app.ui.base.BaseFragment
import com.brisaza.banking.view.BankAccountDetailsFragment
import com.brisaza.banking.view.BankAccountEditFragment
import com.brisaza.ledgercommon.imagepicker.ImageDisplayDialogFragment
import com.brisaza.ledgercommon.imagepicker.ImageSelectionSheet

/**
 * References to the image dialogs of the bank account fragments, selected by [variant]:
 * 0 and 1 show [ImageDisplayDialogFragment], any other value shows [ImageSelectionSheet].
 */
internal class ImageDialogFunctionReference(
    private val receiver: BaseFragment,
    private val variant: Int,
) : Function0<Unit> {

    /**
     * The receiver must match the variant: 0 needs BankAccountDetailsFragment, any other needs
     * BankAccountEditFragment, or the cast throws ClassCastException.
     */
    fun showImageDialog() {
        when(variant){
            0 ->{
                // Image display dialog
                val fragment = receiver as BankAccountDetailsFragment
                // Shown on parentFragmentManager, so the dialog is owned by the fragment's host,
                // not its child manager.
                ImageDisplayDialogFragment.show(fragment.parentFragmentManager)
            }
            1 ->{
                // Image display dialog
                val fragment = receiver as BankAccountEditFragment
                ImageDisplayDialogFragment.show(fragment.parentFragmentManager)
            }
            else ->{
                // Image selection sheet
                val fragment = receiver as BankAccountEditFragment
                ImageSelectionSheet.show(fragment.parentFragmentManager, false)
            }
        }
    }

    override fun invoke() {
        showImageDialog()
    }
}
