// Stand-in for kotlin.Pair (shrunk tm.i_2); callers use it without type arguments.
package tm

typealias i_2 = kotlin.Pair<Any?, Any?>
