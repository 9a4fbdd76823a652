/*
 * Packs the arguments of one of two ScreenComponents composables, StateHeader or TitleText, into a
 * single restart lambda. Each constructor fixes type and fills primary and secondary with that
 * call's own values, and invoke casts them back. Type is set only during construction, so the
 * casts in invoke match the constructor that was used.
 */
package app.evsavan

import androidx.compose.runtime.updateChangedFlags
import components.ScreenComponents
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState

class DispatchLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Set to 1 by the title constructor and 0 by the state constructor; invoke treats every value
     * other than 0 as TitleText.
     */
    @JvmField val type: Int
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val index: Int
    @JvmField val count: Int
    @JvmField val modifier: Modifier
    @JvmField val changed: Int
    @JvmField val defaults: Int

    constructor(
        title: String,
        subtitle: String,
        index: Int,
        count: Int,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        this.type = 1
        this.primary = title
        this.secondary = subtitle
        this.index = index
        this.count = count
        this.modifier = modifier
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        state: MutableState<Any?>,
        index: Int,
        modifier: Modifier,
        count: Int,
        onSelect: (Int) -> Unit,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        this.type = 0
        this.primary = state
        this.index = index
        this.modifier = modifier
        this.count = count
        this.secondary = onSelect
        this.changed = changed
        this.defaults = defaults
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // The type picks which composable this restart lambda re-invokes
        when (type) {
            // StateHeader takes modifier before count while TitleText takes count before modifier,
            // so the two branches order the same fields differently; both set bit 0 on the stored
            // changed flags, e.g. 4 becomes 5.
            0 -> ScreenComponents.StateHeader(
                primary as MutableState<Any?>, index, modifier, count, secondary as (Int) -> Unit,
                composer, updateChangedFlags(changed or 1), defaults
            )
            else -> ScreenComponents.TitleText(
                primary as String, secondary as String, index, count, modifier,
                composer, updateChangedFlags(changed or 1), defaults
            )
        }
    }
}
