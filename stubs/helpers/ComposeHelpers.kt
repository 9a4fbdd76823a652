// Stands for decompiled Compose layout helpers (the inlined parts of Layout as the compiler emits them, named
// helpers.ComposeHelpers by their callers): the node's key hash update, the modifier's materializing with the
// content group opened, a rounded background, and a spacer of a dimension resource.
package helpers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

object ComposeHelpers {
    /** Remembers the key hash and sets it on the node being emitted (Updater.set on a changed hash). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, block: Function2<*, *, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(key, block as Function2<Any?, Any?, Unit>)
    }

    /** Runs the layout's materializer on the node being emitted, then opens the content group key. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun materializeModifier(changed: Int, materializer: Function3<*, *, *, *>, updater: SkippableUpdater<*>, composer: Composer, key: Int) {
        (materializer as Function3<Any?, Composer, Int, Unit>).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** The same materializing under the name other decompiled rows use. */
    @JvmStatic
    fun materializeAndStartGroup(changed: Int, materializer: Function3<*, *, *, *>, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        materializeModifier(changed, materializer, updater, composer, key)

    /** [modifier] on a background of [color] (a packed Color) with corners rounded by the dimension resource. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun shapedBackground(cornerDimen: Int, composer: Composer, modifier: Modifier, color: Long): Modifier {
        val content: @Composable () -> Modifier = {
            modifier.background(Color(color.toULong()), RoundedCornerShape(dimensionResource(cornerDimen)))
        }
        return (content as (Composer, Int) -> Modifier).invoke(composer, 0)
    }

    /** A horizontal gap of the dimension resource. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun addSpacer(dimenRes: Int, composer: Composer, modifier: Modifier, spacerComposer: Composer) {
        val content: @Composable () -> Unit = { Spacer(modifier.width(dimensionResource(dimenRes))) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
