package components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

// A drawable resource drawn as an icon, untinted unless a tint is given.
@Composable
fun ResourceIcon(modifier: Modifier = Modifier, icon: Int, contentDescription: String? = null, tint: Color = Color.Unspecified) =
    Icon(painterResource(icon), contentDescription, modifier, tint)
