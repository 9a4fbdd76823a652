// Stand-in for androidx.compose.ui.text.AnnotatedStringKt (shrunk b2.g_2): a is the empty AnnotatedString.
package b2

import androidx.compose.ui.text.AnnotatedString

object g_2 {
    @JvmField
    val a: AnnotatedString = AnnotatedString("")
}
