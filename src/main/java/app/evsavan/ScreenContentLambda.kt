/*
 * Holds all arguments of a ScreenComponents.StateContent call, including selected, and replays
 * that call when invoked with a Composer, serving as a (Composer, Int) -> Unit restart lambda.
 */
package app.evsavan

import androidx.compose.runtime.updateChangedFlags
import components.ScreenComponents
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState

class ScreenContentLambda(
    @JvmField val state: MutableState<Any?>,
    @JvmField val index: Int,
    @JvmField val modifier: Modifier,
    @JvmField val selected: Int,
    @JvmField val onClick: (Composer, Int) -> Unit,
    @JvmField val header: (Composer, Int) -> Unit,
    @JvmField val key: Int,
    @JvmField val data: (Int) -> Unit,
    @JvmField val content: Int,
    @JvmField val x: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The changed argument is not used; the stored content flags get bit 0 set, so 4 becomes 5,
     * before updateChangedFlags converts them.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Recompose with the stored arguments and refreshed change flags
        ScreenComponents.StateContent(
            state, index, modifier, selected, onClick, header, key, data, composer, updateChangedFlags(content or 1), x
        )
    }
}
