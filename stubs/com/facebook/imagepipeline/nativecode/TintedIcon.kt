// The app's tinted icon, under the shrunk package its callers import it from (the settlement row's edit icon):
// a drawable resource drawn in the given colour.
package com.facebook.imagepipeline.nativecode

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

@Composable
fun TintedIcon(modifier: Modifier = Modifier, iconRes: Int, tint: Color) =
    Image(painterResource(iconRes), null, modifier, colorFilter = ColorFilter.tint(tint))
