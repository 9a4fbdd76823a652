// Stands for the app's text composables that the tonnage bid content calls by name with the composer by hand: the
// same as al.g_2's U (a themed label), e (a header text) and f (a styled text).
package widgets

fun ThemedLabel(text: String, modifier: androidx.compose.ui.Modifier?, colorRes: Int, flag: Boolean, composer: Any?, changed: Int, mask: Int) =
    al.g_2.U(text, modifier, colorRes, flag, composer, changed, mask)

fun HeaderText(text: String, modifier: androidx.compose.ui.Modifier?, colorRes: Int, flag: Boolean, composer: Any?, changed: Int, mask: Int) =
    al.g_2.e(text, modifier, colorRes, flag, composer, changed, mask)

fun showStyledText(other: Int, colorRes: Int, changed: Int, mask: Int, composer: Any?, modifier: androidx.compose.ui.Modifier?, text: String, flag: Boolean) =
    al.g_2.f(other, colorRes, changed, mask, composer, modifier, text, flag)
