/*
 * A suspend callback that casts each Pair's first element to n3_2 and forwards source.n, that
 * value and the second element to collector.
 */
package app.ui

import app.ui.n3_2
import app.ui.s_2
import app.ui.x_2

class FlowCollectLambda(
    @JvmField val collector: suspend (s_2, n3_2, Any?) -> Any?,
    @JvmField val source: x_2,
) : suspend (Pair<*, *>) -> Unit {

    override suspend fun invoke(s: Pair<*, *>) {
        val type = s.first as n3_2
        val state = source.n

        collector(state, type, s.second)
    }
}
