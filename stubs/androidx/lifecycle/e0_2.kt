// Stand-in for androidx.lifecycle.Lifecycle under its shrunk name.
package androidx.lifecycle

typealias e0_2 = Lifecycle
