/*
 * Writes a successful download's response body into the CNIC front file from ComposeUtils and
 * stores that file in userDocumentsViewModel's mutableDownloadState under the pair's Int key. On
 * an error it hides the fragment's loading state and shows the error through ToastUtils.
 */
package banking.ui

import com.brisaza.banking.view.BankAccountCNICFragment
import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import okhttp3.ResponseBody
import preferences.AppPreferences.Companion as ToastUtils
import utils.ComposeUtils

class CnicResultHandler(
    val fragment: BankAccountCNICFragment
) : (Pair<Int, Resource<*>>) -> Unit {

    override fun invoke(result: Pair<Int, Resource<*>>) {
        result.second.let {
            when (it) {
                is Resource.Success -> {
                    val viewModel = fragment.userDocumentsViewModel.value
                    // A Success must carry a ResponseBody; any other data makes this cast throw
                    // ClassCastException.
                    val response = it.data as ResponseBody
                    val inputStream = response.byteStream()
                    val file = ComposeUtils.getCnicFrontFile(fragment.requireContext())
                    ComposeUtils.copyStreamToFile(inputStream, file)
                    viewModel.apply {
                        mutableDownloadState.put(result.first, file)
                    }

                }
                is Resource.ResourceError -> {
                    fragment.hideLoading()
                    ToastUtils.showError(fragment.requireContext(), it)
                }
            }.exhaustive
        }
    }
}
