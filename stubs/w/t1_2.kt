// Stand-in for androidx.compose.foundation.gestures.ScrollScope (shrunk w.t1_2).
package w

typealias t1_2 = androidx.compose.foundation.gestures.ScrollScope

/** Shrunk scrollBy(pixels): the distance consumed (callers import it). */
fun t1_2.a(pixels: Float): Float = scrollBy(pixels)
