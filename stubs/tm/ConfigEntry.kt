// Stand-in for kotlin.Pair under another shrunk name (tm.ConfigEntry); callers use it without type arguments.
package tm

typealias ConfigEntry = kotlin.Pair<Any?, Any?>
