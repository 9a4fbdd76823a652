@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Stand-in for kotlin.Result.Failure (shrunk tm.j_2), the value a continuation is resumed with when it fails.
package tm

typealias j_2 = kotlin.Result.Failure
