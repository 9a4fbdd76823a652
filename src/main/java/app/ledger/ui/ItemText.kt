package app.ledger.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The label of a selection row (the load board's pool choice), in the
// screens' body text.
@Composable
fun ItemText(text: String, modifier: Modifier = Modifier) = StyledText(text, modifier)
