// Stand-in for a shrunk class of R8-outlined helpers: string concatenation and builders, a data class
// hash step, and a spacer of a dimension resource's height drawn through a hand-passed composer.
package e

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

object e_2 {
    /** first + second, as a string template makes it. */
    @JvmStatic fun s(first: Any?, second: String): String = "$first$second"

    /** builder.append(value).append(suffix).toString() */
    @JvmStatic fun v(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()

    /** A builder of the given capacity holding prefix and value, as a string. */
    @JvmStatic fun o(capacity: Int, prefix: String, value: Any?): String = StringBuilder(capacity).append(prefix).append(value).toString()

    /** One step of a data class hash: (hash + value's hash) * factor. */
    @JvmStatic fun j(value: Any?, hash: Int, factor: Int): Int = (hash + (value?.hashCode() ?: 0)) * factor

    /** Spacer(modifier.height(dimensionResource(heightRes))) */
    @JvmStatic fun C(heightRes: Int, composer: Any?, modifier: Modifier, composer2: Any?, flag: Boolean) {
        val content: @Composable () -> Unit = { Spacer(modifier.height(dimensionResource(heightRes))) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
