// Stands for R8's merged statics under the shrunk name l7.p_2, the library parts of it: OkHttp's
// toMediaTypeOrNull, opening a web address in the viewer the device offers, and the material icon
// Filled.CheckBoxOutlineBlank; and the app's status badge (J).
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

    /** The app's status badge: the icon and the text in the colour (a profile's verification), with the composer passed by hand. */
    @JvmStatic
    fun J(text: Int, icon: Int, color: Int, changed: Int, composer: androidx.compose.runtime.Composer) {
        val ui: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                val tint = androidx.compose.ui.res.colorResource(color)
                androidx.compose.material.Icon(androidx.compose.ui.res.painterResource(icon), null, tint = tint)
                androidx.compose.material.Text(androidx.compose.ui.res.stringResource(text), color = tint)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (ui as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** Icons.Filled.CheckBoxOutlineBlank */
    @JvmStatic
    fun O(): ImageVector = Icons.Filled.CheckBoxOutlineBlank
}
