/*
 * Handles a downloaded file result that comes paired with a number. On error it hides the
 * fragment's loading state and shows the error. On success it decodes the response body into a
 * bitmap and stores that bitmap in the documents view model's download state, under the number
 * converted to an Int.
 */
package account.profile.lambdas

import android.graphics.BitmapFactory
import com.brisaza.account.view.profile.AccountProfileFragment
import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import preferences.AppPreferences.Companion.showResourceError
import okhttp3.ResponseBody

internal class AvatarResultHandler(private val fragment: AccountProfileFragment) :
    (Pair<Number, Resource<Any>>) -> Unit {
    override fun invoke(it: Pair<Number, Resource<Any>>) {
        // If the body cannot be decoded as a bitmap, nothing is stored. The stream is closed in
        // both cases.
        it.second.let { resource ->
            when (resource) {
                is Resource.ResourceError -> {
                    fragment.hideLoading()
                    showResourceError(fragment.requireContext(), resource)
                }
                is Resource.Success -> {
                    (resource.data as ResponseBody).byteStream().use { stream ->
                        BitmapFactory.decodeStream(stream)?.let { bitmap ->
                            fragment.documentsViewModel.mutableDownloadState[it.first.toInt()] = bitmap
                        }
                    }
                }
            }.exhaustive
        }
    }
}
