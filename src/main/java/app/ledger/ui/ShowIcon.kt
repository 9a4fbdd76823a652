package app.ledger.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

// The icon the compiled icon lambdas draw (composer passed by hand), a
// drawable resource tinted with tintColor unless that is unspecified.
@Suppress("UNCHECKED_CAST")
fun ShowIcon(
    modifier: Modifier,
    icon: Int,
    contentDescription: String? = null,
    tintColor: Color = Color.Unspecified,
    p2: Composer?,
    p3: Int,
) {
    val content: @Composable () -> Unit = {
        Image(
            painterResource(icon),
            contentDescription,
            modifier,
            colorFilter = if (tintColor == Color.Unspecified) null else ColorFilter.tint(tintColor),
        )
    }
    (content as (Composer, Int) -> Unit).invoke(p2!!, p3)
}
