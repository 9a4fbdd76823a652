package uploads

import com.brisaza.tyres.viewmodel.TyresViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The photo upload sheet's upload, run in the tyres view model's
 * scope: the invoice photo becomes a new discount request.
 */
class UploadPhotoCoroutine(
    private val viewModel: TyresViewModel,
    private val photo: File,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uploadInvoice(photo)
    }
}
