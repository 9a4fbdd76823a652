// Stand-in for androidx.compose.foundation.ScrollState (shrunk v.r2_2).
package v

typealias r2_2 = androidx.compose.foundation.ScrollState

/** The shrunk name of ScrollState.scrollTo(value). */
suspend fun r2_2.f(value: Int) = scrollTo(value)
