// Stand-in for androidx.compose.ui.text.font.FontListFontFamily under its shrunk name: FontFamily(fonts),
// constructed from Java with the fonts as g2.q_2.
package g2

import androidx.compose.ui.text.font.FontFamily

class v_2(fonts: List<q_2>) {
    @JvmField val family: FontFamily = FontFamily(fonts.map { it.font })
}
