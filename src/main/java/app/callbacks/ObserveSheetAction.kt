/*
 * Given an id, shows a photo upload dialog through the fragment's parent fragment manager. It then
 * registers an observer on the dialog's photoHelper, tied to the fragment's view lifecycle, that
 * forwards results with the dialog, fragment and id.
 */
package app.callbacks

import actions.PhotoDialogResultAction
import app.tyres.ui.PhotoUploadDialog
import com.brisaza.menu.documentsupload.view.DocumentUploadFragment
import app.ledger.ui6.ObserverFunctionAdapter

class ObserveSheetAction(private val receiver: DocumentUploadFragment) : (Int, Boolean) -> Unit {
    override fun invoke(pId: Int, flag: Boolean) {
        val frag = this.receiver
        // The tag is the dialog class's canonical name, so findFragmentByTag with that name can
        // locate it.
        val photoDialog = PhotoUploadDialog().also {
            it.show(frag.parentFragmentManager, PhotoUploadDialog::class.java.canonicalName)
        }
        photoDialog.photoHelper.d(frag.viewLifecycleOwner, ObserverFunctionAdapter(22, PhotoDialogResultAction(photoDialog, frag, pId, 5)))
    }
}
