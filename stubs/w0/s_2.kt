// Stand-in for androidx.compose.runtime.saveable.Saver (shrunk w0.s_2), as its callers hold it: without type
// arguments.
package w0

typealias s_2 = androidx.compose.runtime.saveable.Saver<Any?, Any>
