package components

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

// A text or a styled (annotated) text in the given style.
@Composable
fun AppText(modifier: Modifier = Modifier, text: AnnotatedString, style: TextStyle = LocalTextStyle.current) =
    Text(text, modifier, style = style)

@Composable
fun AppText(modifier: Modifier = Modifier, text: String, style: TextStyle = LocalTextStyle.current) =
    Text(text, modifier, style = style)
