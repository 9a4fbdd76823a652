package widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

/** A text in a colour resource. */
@Composable
fun ColoredText(text: String, color: Int) = Text(text, color = colorResource(color))
