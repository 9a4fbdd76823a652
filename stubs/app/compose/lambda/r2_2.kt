// Stand-in for androidx.compose.foundation.ScrollState under its shrunk name.
package app.compose.lambda

typealias r2_2 = androidx.compose.foundation.ScrollState
