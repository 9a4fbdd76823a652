// Stand-in for androidx.compose.runtime.snapshots.StateListIterator (shrunk x0.d0_2), as its callers use it:
// the MutableListIterator that it is.
package x0

typealias d0_2 = MutableListIterator<Any?>
