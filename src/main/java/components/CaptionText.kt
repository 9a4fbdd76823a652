package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// A caption line in a colour resource (the ledger's caption text).
@Composable
fun CaptionText(text: String, color: Int, modifier: Modifier = Modifier) = app.ledger.ui.CaptionText(modifier, text, color)
