// Stand-in for an R8-outlined Compose call sequence of the decompiled digitize card (named
// app.handlers.ClickHandlers by its caller): a remembered click callback.
package app.handlers

import androidx.compose.runtime.Composer

object ClickHandlers {
    /** Remembers a callback that runs [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun rememberHandler(onClick: () -> Unit, kind: Int, composer: Composer): () -> Unit {
        val callback: () -> Unit = { onClick() }
        composer.updateRememberedValue(callback)
        return callback
    }
}
