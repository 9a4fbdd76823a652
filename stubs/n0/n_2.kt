// Stands for androidx.compose.runtime.Composer (shrunk n0.n_2).
package n0

typealias n_2 = androidx.compose.runtime.Composer
