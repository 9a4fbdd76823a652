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

    /**
     * The app's detail section: the icon and the title, the trailing slot at the row's end, and the
     * content below (both composable lambdas), with the composer passed by hand. Both callers pass
     * false for the flag, whose use they don't show.
     */
    @JvmStatic
    fun C(title: Int, icon: Int, flag: Boolean, trailing: Any?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        val ui: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Column {
                androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    androidx.compose.material.Icon(androidx.compose.ui.res.painterResource(icon), null)
                    androidx.compose.material.Text(androidx.compose.ui.res.stringResource(title), androidx.compose.ui.Modifier.weight(1f))
                    (trailing as? @androidx.compose.runtime.Composable () -> Unit)?.invoke()
                }
                (content as @androidx.compose.runtime.Composable () -> Unit).invoke()
            }
        }
        @Suppress("UNCHECKED_CAST")
        (ui as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Icons.Filled.CheckBoxOutlineBlank */
    @JvmStatic
    fun O(): ImageVector = Icons.Filled.CheckBoxOutlineBlank
}
