// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (shrunk x.m_2).
package x

typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource
