// Stands for R8's merged statics under the shrunk name o7.j_2: Hilt's
// FragmentGetContextFix.isFragmentGetContextFixDisabled, Compose's painterResource and the material
// icon Filled.CameraAlt.
package o7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import android.content.Context

object j_2 {
    /** FragmentGetContextFix.isFragmentGetContextFixDisabled: the app's component sets no flag, so as BankingUtils answers. */
    @JvmStatic
    fun S(context: Context?): Boolean = app.util2.BankingUtils.isFragmentContextFixDisabled(context)

    /** painterResource(id) */
    @JvmStatic
    fun Z(id: Int, composer: Composer): Painter {
        lateinit var painter: Painter
        val ui: @Composable () -> Unit = { painter = painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
        return painter
    }

    /** Icons.Filled.CameraAlt */
    @JvmStatic
    fun M(): ImageVector = Icons.Filled.CameraAlt
}
