/*
 * Restart lambda for one of two text composables, ScreenComponents.ClickableText or b_2.m, both
 * called with the same six arguments in the same order. The constructor fixes which one runs. The
 * two overloads share parameter types and differ only in whether text or modifier comes first.
 */
package app.evsavan

import androidx.compose.runtime.updateChangedFlags
import components.ScreenComponents
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TextLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    @JvmField val type: Int
    @JvmField val text: String
    @JvmField val modifier: Modifier
    @JvmField val onClick: () -> Unit
    @JvmField val changed: Int
    @JvmField val defaults: Int

    /**
     * The (String, Modifier, ...) order selects type 0, ClickableText.
     */
    constructor(
        text: String,
        modifier: Modifier,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        this.type = 0
        this.text = text
        this.modifier = modifier
        this.onClick = onClick
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * The (Modifier, String, ...) order selects type 1, so swapping the first two arguments at a
     * call site changes which composable is replayed.
     */
    constructor(
        modifier: Modifier,
        text: String,
        onClick: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        this.type = 1
        this.modifier = modifier
        this.text = text
        this.onClick = onClick
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(composer: Composer, flags: Int) {
        // The type picks which composable this restart lambda re-invokes
        when (type) {
            // Both branches pass the stored changed value with bit 0 set, so 8 becomes 9, and
            // ignore the flags argument of invoke.
            0 -> ScreenComponents.ClickableText(
                updateChangedFlags(changed or 1), defaults, composer, modifier, text, onClick
            )
            else -> com.facebook.imagepipeline.nativecode.b_2.m(
                updateChangedFlags(changed or 1), defaults, composer, modifier, text, onClick
            )
        }
    }
}
