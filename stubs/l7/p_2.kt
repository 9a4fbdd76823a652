// Stands for R8's merged statics under the shrunk name l7.p_2, the library parts of it: OkHttp's
// toMediaTypeOrNull, opening a web address in the viewer the device offers, and the material icon
// Filled.CheckBoxOutlineBlank.
package l7

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.ui.graphics.vector.ImageVector
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

object p_2 {
    /** String.toMediaTypeOrNull */
    @JvmStatic
    fun V(mediaType: String): MediaType? = mediaType.toMediaTypeOrNull()

    /** Opens the address with ACTION_VIEW. */
    @JvmStatic
    fun U(context: Context, url: String?) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    /** Icons.Filled.CheckBoxOutlineBlank */
    @JvmStatic
    fun O(): ImageVector = Icons.Filled.CheckBoxOutlineBlank
}
