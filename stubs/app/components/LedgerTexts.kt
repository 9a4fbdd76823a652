// The app's coloured text (al.g_2.j) under the name the decompiled documents list calls it.
package app.components

import androidx.compose.ui.Modifier

object LedgerTexts {
    @JvmStatic fun coloredText(colorRes: Int, other: Int, changed: Int, mask: Int, composer: Any?, modifier: Modifier?, text: String, flag: Boolean) =
        al.g_2.j(colorRes, other, changed, mask, composer, modifier, text, flag)
}
