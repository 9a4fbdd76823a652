// Stands for R8's merged statics under the shrunk name r7.l_2: KClass.qualifiedName, Compose's
// Font(resId, weight) and Dialog(onDismissRequest, properties, content) with the composer passed by
// hand, and the material icon Filled.CheckBox.
package r7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.reflect.KClass

object l_2 {
    /** KClass.qualifiedName */
    @JvmStatic
    fun o(kClass: KClass<*>): String? = kClass.qualifiedName

    /** Font(resId, weight), held as g2.q_2 for the Java font arrays */
    @JvmStatic
    fun b(resId: Int, weight: FontWeight): g2.q_2 = g2.q_2(Font(resId, weight))

    /** Dialog(onDismissRequest, properties, content); defaults bit 1 means the default properties. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(onDismissRequest: Any, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val ui: @Composable () -> Unit = {
            Dialog(
                onDismissRequest = onDismissRequest as () -> Unit,
                properties = if (defaults and 2 == 0 && properties != null) properties else DialogProperties(),
                content = n0.r_2.adapt(content) as @Composable () -> Unit,
            )
        }
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Icons.Filled.CheckBox */
    @JvmStatic
    fun p(): ImageVector = Icons.Filled.CheckBox
}
