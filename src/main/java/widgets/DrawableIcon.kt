package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.ResourceIcon

// A drawable resource drawn as an icon, untinted unless a tint is given.
@Composable
fun DrawableIcon(modifier: Modifier = Modifier, iconRes: Int, tint: Color = Color.Unspecified) =
    ResourceIcon(modifier, iconRes, null, tint)
