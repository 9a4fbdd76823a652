package components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight

// A section's bold title in a colour resource.
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier, color: Int) =
    Text(text, modifier, color = colorResource(color), fontWeight = FontWeight.Bold)
