/*
 * Handles each document download, paired with the position it belongs to. On an error, it calls
 * onAddressLoadingSuccess on the fragment and shows the error snackbar. On success, it decodes the
 * body with BitmapFactory and stores the bitmap in the view model's documentBitmaps under the
 * pair's first value.
 */
package app.shipment.detail

import android.graphics.BitmapFactory
import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import com.brisaza.menu.userdocuments.view.UserDocumentsFragment
import errors.showErrorSnackBar
import kotlin.jvm.internal.Lambda
import okhttp3.ResponseBody

// Decodes a downloaded document image and stores it under its position.
class UserDocumentsBitmapHandler(val fragment: UserDocumentsFragment) :
    Lambda<Unit>(1), Function1<Pair<Int, Resource<ResponseBody>>, Unit> {
    override fun invoke(index: Pair<Int, Resource<ResponseBody>>) {
        val resource = index.second
        when (resource) {
            is Resource.ResourceError -> {
                fragment.onAddressLoadingSuccess()
                val context = fragment.requireContext()
                context.showErrorSnackBar(resource)
                Unit
            }

            is Resource.Success -> {
                val stream = resource.data.byteStream()
                // use closes the body once decoding ends. A stream that decodes to null leaves
                // documentBitmaps unchanged for that position.
                val bitmap = resource.data.use { BitmapFactory.decodeStream(stream) }
                if (bitmap == null) {
                    null
                } else {
                    fragment.viewModel.documentBitmaps.put(index.first, bitmap)
                    Unit
                }
            }
        }.exhaustive
    }
}
