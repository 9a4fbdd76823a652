/*
 * Calls e on the source only when d on the source returns false.
 */
package app.supplier.detail

import app.ui.n4_2
import app.ui.d
import app.ui.e

internal class ConditionalAwaitCoroutine(
    private val source: n4_2,
) {
    
    suspend fun invokeSuspend() {
        if (!source.d()) {
            source.e()
        }
    }
}
