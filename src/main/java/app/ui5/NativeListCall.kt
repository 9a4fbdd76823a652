/*
 * Two constructors fill the same fields and record kind 0 or 1. renderContent then casts primary
 * and secondary back to the types that kind stored and calls b_2.M or b_2.d1.
 */
package app.ui5

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

// Restart lambda shared by two composables; kind picks which one is called again.
class NativeListCall : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * The String constructor sets 0 and the list constructor sets 1; renderContent treats any
     * value other than 0 the same as 1.
     */
    @JvmField val kind: Int
    @JvmField val title: String
    @JvmField val subtitle: String
    @JvmField val count: Int
    /**
     * Holds a String for kind 0 and the List for kind 1, just as secondary holds a String or the
     * LocalizedText.
     */
    @JvmField val primary: Any
    @JvmField val secondary: Any
    @JvmField val imageSource: Int
    @JvmField val iconTintResource: Int
    @JvmField val enabled: Boolean
    @JvmField val selected: Boolean
    @JvmField val onClick: () -> Any?
    @JvmField val changed: Int

    /**
     * Stores first and second as primary and secondary, which renderContent casts back to String
     * for b_2.M.
     */
    constructor(
        title: String,
        subtitle: String,
        count: Int,
        first: String,
        second: String,
        imageSource: Int,
        iconTintResource: Int,
        enabled: Boolean,
        selected: Boolean,
        onClick: () -> Any?,
        changed: Int,
    ) : super(2) {
        this.kind = 0
        this.title = title
        this.subtitle = subtitle
        this.count = count
        this.primary = first
        this.secondary = second
        this.imageSource = imageSource
        this.iconTintResource = iconTintResource
        this.enabled = enabled
        this.selected = selected
        this.onClick = onClick
        this.changed = changed
    }

    /**
     * This sets kind 1. Primary holds the list and secondary the app.cache.LocalizedText, matching the
     * casts in renderContent.
     */
    constructor(
        items: List<*>,
        count: Int,
        item: app.cache.LocalizedText,
        title: String,
        subtitle: String,
        imageSource: Int,
        iconTintResource: Int,
        enabled: Boolean,
        selected: Boolean,
        onClick: () -> Any?,
        changed: Int,
    ) : super(2) {
        this.kind = 1
        // Here count sits between the list and the LocalizedText, because b_2.d1 takes them in
        // that order, ahead of title and subtitle.
        this.primary = items
        this.count = count
        this.secondary = item
        this.title = title
        this.subtitle = subtitle
        this.imageSource = imageSource
        this.iconTintResource = iconTintResource
        this.enabled = enabled
        this.selected = selected
        this.onClick = onClick
        this.changed = changed
    }

    /**
     * Both branches set bit 0 of changed before updateChangedFlags, so 0 becomes 1; only the
     * callee, the argument order and the casts differ.
     */
    fun renderContent(composer: Composer, force: Int) {
        when (kind) {
            0 -> com.facebook.imagepipeline.nativecode.b_2.M(
                title, subtitle, count, primary as String, secondary as String, imageSource, iconTintResource,
                enabled, selected, onClick, composer, updateChangedFlags(changed or 1),
            )
            else -> com.facebook.imagepipeline.nativecode.b_2.d1(
                primary as List<*>, count, secondary as app.cache.LocalizedText, title, subtitle, imageSource, iconTintResource,
                enabled, selected, onClick, composer, updateChangedFlags(changed or 1),
            )
        }
    }

    override fun invoke(composer: Composer, force: Int) {
        // Both branches make the same renderContent call, so invoke always defers to it whatever
        // kind holds.
        when (kind) {
            0 -> renderContent(composer, force)
            else -> renderContent(composer, force)
        }
    }
}
