package app.fragments

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** A drawable resource drawn as an icon in the tint (ContactItemLambda's add-contact prompt). */
@Composable
fun ShowIcon(modifier: Modifier = Modifier, iconRes: Int, tint: Color = Color.Unspecified) =
    Icon(painterResource(iconRes), null, modifier, tint)
