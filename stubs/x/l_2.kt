// Stand-in for androidx.compose.foundation.interaction.InteractionSource (shrunk x.l_2).
package x

typealias l_2 = androidx.compose.foundation.interaction.InteractionSource
