// Stand-in for androidx.paging.ViewportHint (shrunk x4.c4), which the library keeps to itself: a hint of how
// far the viewer has scrolled; its decompiled users only hand it on.
package x4

open class c4
