package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// A field's label in a colour resource (the payment history
// filter's call form), handing on to components.LabelText.
@Composable
fun LabelText(modifier: Modifier = Modifier, text: String, colorRes: Int) = components.LabelText(text, modifier, color = colorRes)
