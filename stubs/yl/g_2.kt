// Stand-in for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory (shrunk yl.g_2), as its callers
// hold it: the ViewModelProvider.Factory that it is.
package yl

typealias g_2 = androidx.lifecycle.ViewModelProvider.Factory
