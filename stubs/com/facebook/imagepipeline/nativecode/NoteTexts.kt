// Stand-in for the app's text and icon helpers that R8 merged into the shrunk package
// com.facebook.imagepipeline.nativecode, under the names the notes sheet imports: they hand on to the
// same helpers of b_2 (a text in a style, a style from colour and size resources, a drawable icon).
package com.facebook.imagepipeline.nativecode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Composable
fun BodyText(text: String, style: TextStyle? = null) = b_2.B(text = text, style = style)

/** [align] is the TextAlign position plus one, 0 for none, as b_2.c1 takes it. */
@Composable
fun createTextStyle(colorRes: Int, sizeRes: Int, align: Int = 0, fontWeight: FontWeight? = null): TextStyle =
    b_2.c1(colorRes, sizeRes, align, fontWeight)

@Composable
fun ShowIcon(modifier: Modifier = Modifier, icon: Int, colorFilter: Color = Color.Unspecified) =
    b_2.u(modifier, icon = icon, tint = colorFilter)
