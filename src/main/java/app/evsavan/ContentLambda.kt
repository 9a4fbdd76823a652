/*
 * Stores every argument of one ScreenComponents.StateContentSimple call and, when invoked with a
 * Composer, calls that composable again with the same values, acting as a two-argument (Composer,
 * Int) -> Unit lambda.
 */
package app.evsavan

import androidx.compose.runtime.updateChangedFlags
import components.ScreenComponents
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState

class ContentLambda(
    @JvmField val state: MutableState<Any?>,
    @JvmField val index: Int,
    @JvmField val modifier: Modifier,
    @JvmField val onClick: (Composer, Int) -> Unit,
    @JvmField val header: (Composer, Int) -> Unit,
    @JvmField val key: Int,
    @JvmField val data: (Int) -> Unit,
    @JvmField val content: Int,
    @JvmField val x: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The changed argument is not used: the flags come from the stored content value with its
     * lowest bit set, so 6 becomes 7 before updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Recompose with the stored arguments and refreshed change flags
        ScreenComponents.StateContentSimple(
            state, index, modifier, onClick, header, key, data, composer, updateChangedFlags(content or 1), x
        )
    }
}
