// Stand-in for a shrunk class that merges Kotlin's Intrinsics.checkNotNullParameter, CharSequence.isBlank
// and two of the app's text helpers (a text in a colour resource, and a plain label).
package app.ledger.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

object g_2 {
    /** Intrinsics.checkNotNullParameter */
    @JvmStatic fun X0(value: Any?, paramName: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $paramName")
    }

    /** CharSequence.isBlank() */
    @JvmStatic fun M0(value: CharSequence): Boolean = value.isBlank()

    /** Double.isNaN() || Double.isInfinite(): a value that is no number to bid with */
    @JvmStatic fun M0(value: Double): Boolean = value.isNaN() || value.isInfinite()

    /** A value text in a colour resource. */
    @Composable
    fun e(text: String, modifier: Modifier = Modifier, textColor: Int = 0) =
        Text(text, modifier, color = if (textColor != 0) colorResource(textColor) else Color.Unspecified,
            style = MaterialTheme.typography.subtitle1)

    /** A label text. */
    @Composable
    fun j(text: String, modifier: Modifier = Modifier) = Text(text, modifier, style = MaterialTheme.typography.body2)
}
