// Stand-in for androidx.lifecycle.ViewModelProvider (shrunk y5.w_2).
package y5

typealias w_2 = androidx.lifecycle.ViewModelProvider
