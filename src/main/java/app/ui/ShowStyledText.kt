package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.StyledText

// A line of text in a colour resource (the list headers of the load board).
@Composable
fun ShowStyledText(modifier: Modifier = Modifier, color: Int, text: String) = StyledText(text, modifier, color)
