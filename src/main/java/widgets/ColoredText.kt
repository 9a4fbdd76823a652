package widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

// A text in a colour resource.
@Composable
fun ColoredText(text: String, color: Int, modifier: Modifier = Modifier) = Text(text, modifier, color = colorResource(color))
