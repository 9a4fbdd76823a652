// Stands for androidx.compose.runtime.Composer (named in the shrunk package n0).
package n0

typealias Composer = androidx.compose.runtime.Composer
