// Stand-in for R8-outlined Compose call sequences of the decompiled digitize cards (named
// app.compose.helpers.ComposerHelpers by their callers): the layout node's key hash update and the modifier's
// materializing (handing on to helpers.ComposeHelpers), and a remembered click callback.
package app.compose.helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object ComposerHelpers {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, block: Function2<*, *, Unit>) =
        helpers.ComposeHelpers.updateCompositeKeyHash(hash, composer, key, block)

    @JvmStatic
    fun applyMaterializer(changed: Int, materializer: Function3<*, *, *, *>, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        helpers.ComposeHelpers.materializeModifier(changed, materializer, updater, composer, key)

    /** Remembers a callback that runs [onClick] (the same outlined sequence as ClickHandlers.rememberHandler). */
    @JvmStatic
    fun rememberCallback(onClick: () -> Unit, kind: Int, composer: Composer): () -> Unit =
        app.handlers.ClickHandlers.rememberHandler(onClick, kind, composer)
}
