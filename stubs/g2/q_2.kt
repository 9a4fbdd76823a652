// Stand-in for androidx.compose.ui.text.font.Font under its shrunk name, in the form Java can hold in an
// array (Font's font-list family is built from these by g2.v_2).
package g2

import androidx.compose.ui.text.font.Font

class q_2(@JvmField val font: Font)
