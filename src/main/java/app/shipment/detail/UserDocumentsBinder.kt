package app.shipment.detail

import com.brisaza.menu.userdocuments.view.UserDocumentsFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import observers.ObserverAdapter
import upload.UploadDocumentBottomSheet
import java.util.WeakHashMap

// Opens the upload sheet and observes its result and the upload loading state.
class UserDocumentsBinder(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Int, Boolean, Unit> {
    /**
     * receiver must be a UserDocumentsFragment. The sheet is tagged with its canonical class name.
     */
    override fun invoke(
        p1: Int,
        p2: Boolean,
    ) {
        val fragment = receiver as UserDocumentsFragment
        val bottomSheet = UploadDocumentBottomSheet()
        bottomSheet.show(fragment.parentFragmentManager, UploadDocumentBottomSheet::class.java.canonicalName)
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // p1 and p2 are passed on to the result handler together with the sheet. Each call shows a
        // new sheet and adds a new result observer.
        val resultHandler = DocumentUploadResultHandler(bottomSheet, p2, fragment, p1)
        bottomSheet.uploadResponse.d(viewLifecycleOwner, ObserverAdapter(23, resultHandler))
        val loading = fragment.uploadViewModel.loading
        // The loading observer is bound to the fragment's view lifecycle, once per view.
        if (observedOwners.put(viewLifecycleOwner, Unit) == null) {
            loading.d(fragment.viewLifecycleOwner, ObserverAdapter(23, UserDocumentsUiHandler(fragment, 1)))
        }
    }

    private companion object {
        private val observedOwners = WeakHashMap<Any, Unit>()
    }
}
