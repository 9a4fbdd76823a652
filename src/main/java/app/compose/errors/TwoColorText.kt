package app.compose.errors

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/** A label and its value in two colours on one line (the ledger entry's remaining amount). */
@Composable
fun showTwoColorText(colorStringId: Int, colorStringId2: Int, displayString: String, dynamicString: String) =
    Text(buildAnnotatedString {
        withStyle(SpanStyle(color = colorResource(colorStringId))) { append(displayString) }
        append(" ")
        withStyle(SpanStyle(color = colorResource(colorStringId2))) { append(dynamicString) }
    })
