/*
 * Wraps a composable LazyItemScope lambda that calls EmptyEntriesContent, and forwards the three
 * invoke arguments to it.
 */
package app.fleet.fragments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The composable [EmptyEntriesContent] as the function object that SharedStateKeys holds. */
object EmptyEntriesContent : (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.() -> Unit = { EmptyEntriesContent() }

    /**
     * The unchecked cast treats content as a plain function of scope, composer and change flags,
     * so invoke can pass its own arguments straight through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        (content as (LazyItemScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
}
