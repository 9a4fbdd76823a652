// Stand-in for androidx.lifecycle.LifecycleOwner under its shrunk name (what an OnBackPressedDispatcher
// callback and a fragment's view lifecycle observer are tied to).
package androidx.lifecycle

typealias l0 = LifecycleOwner
