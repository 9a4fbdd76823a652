// Stand-in for androidx.lifecycle.ViewModelStoreOwner under its shrunk name.
package androidx.lifecycle

typealias c2_2 = ViewModelStoreOwner
