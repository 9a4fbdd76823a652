package painters

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.brisaza.common.R

/**
 * The painter of an uploaded document's tile: the PDF, Word or Excel icon by
 * its MIME type, any other document loaded from its URL.
 */
@Composable
fun rememberDocumentPainter(mimeType: String?, url: String?): AsyncImagePainter {
    val type = mimeType.orEmpty().lowercase()
    val icon = when {
        "pdf" in type -> R.drawable.ic_pdf_file
        "word" in type || "msword" in type -> R.drawable.ic_doc
        "excel" in type || "spreadsheet" in type -> R.drawable.ic_xls
        else -> null
    }
    return if (icon != null) {
        rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(icon).allowHardware(false).build())
    } else {
        rememberAsyncImagePainter(url)
    }
}
