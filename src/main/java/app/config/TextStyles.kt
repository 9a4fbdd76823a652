package app.config

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle

// The hint's style in OutlinedFieldLambda, the theme's text style with the
// field's colours (as packed colour values): the label colour over the text colour.
fun TextStyle.Companion.a(style: TextStyle, labelColor: Long, textColor: Long): TextStyle =
    style.copy(color = Color(labelColor.toULong()).takeOrElse { Color(textColor.toULong()) })
