package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The label and the value caption of a filter row, in the forms the filter
// screens call (modifier first); they hand on to the app's text blocks.
@Composable
fun StyledText(modifier: Modifier, text: String) = components.StyledText(text, modifier)

@Composable
fun CaptionText(text: String, modifier: Modifier = Modifier) = app.ledger.ui.CaptionText(modifier, text)
