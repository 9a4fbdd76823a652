// Stand-in for androidx.compose.foundation.layout.BoxScope (shrunk y.t_2).
package y

typealias t_2 = androidx.compose.foundation.layout.BoxScope
