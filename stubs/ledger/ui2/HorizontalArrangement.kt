// Stands for androidx.compose.foundation.layout.Arrangement.Horizontal under the name the tonnage bid content gives it.
package ledger.ui2

typealias HorizontalArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal
