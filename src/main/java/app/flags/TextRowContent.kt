/*
 * Packs the arguments for either b_2.X or b_2.v0 into one object, and the constructor used decides
 * which call a later render makes. The two constructors are told apart by the type of their first
 * parameter, a Modifier or a Boolean, and both fill the same fields. The shared slot
 * modifierOrText is cast back to whatever type kind says it holds, and invoke forwards straight to
 * render.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flags

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.b_2

// Re-runs one of two row composables; kind 0 holds a modifier, kind 1 a second text.
class TextRowContent : (Composer, Int) -> Unit {
    /**
     * kind is 0 or 1, set only by the constructors, and render treats anything but 0 as 1.
     */
    val kind: Int
    /**
     * Holds a Modifier when kind is 0 and a nullable String when kind is 1; the casts in render
     * rely on this pairing.
     */
    val modifierOrText: Any?
    val padding: Int
    val alpha: Int
    val enabled: Boolean
    val text: String?
    val colors: () -> Unit
    val changedMask: Int
    val defaultMask: Int

    constructor(
        modifier: Modifier,
        padding: Int,
        alpha: Int,
        enabled: Boolean,
        text: String?,
        colors: () -> Unit,
        changedMask: Int,
        defaultMask: Int,
    ) {
        this.kind = 0
        this.modifierOrText = modifier
        this.padding = padding
        this.alpha = alpha
        this.enabled = enabled
        this.text = text
        this.colors = colors
        this.changedMask = changedMask
        this.defaultMask = defaultMask
    }

    /**
     * Takes enabled first and a second text, which is stored in modifierOrText and later passed to
     * b_2.v0 right after text.
     */
    constructor(
        enabled: Boolean,
        padding: Int,
        alpha: Int,
        text: String?,
        secondText: String?,
        colors: () -> Unit,
        changedMask: Int,
        defaultMask: Int,
    ) {
        this.kind = 1
        this.enabled = enabled
        this.padding = padding
        this.alpha = alpha
        this.text = text
        this.modifierOrText = secondText
        this.colors = colors
        this.changedMask = changedMask
        this.defaultMask = defaultMask
    }

    fun render(context: Composer, changed: Int) {
        when (kind) {
            // Both branches force bit 0 of changedMask on, so 2 is sent as updateChangedFlags(3),
            // and defaultMask is passed as stored.
            0 -> b_2.X(modifierOrText as Modifier, padding, alpha, enabled, text, colors, context, updateChangedFlags(changedMask or 1), defaultMask)
            else -> b_2.v0(enabled, padding, alpha, text, modifierOrText as String?, colors, context, updateChangedFlags(changedMask or 1), defaultMask)
        }
    }

    override fun invoke(context: Composer, changed: Int) {
        render(context, changed)
    }
}
