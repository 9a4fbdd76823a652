package com.brisaza.ledgercommon.imagepicker

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/** The image sheet's texts: [text] in [textStyle]. */
@Composable
fun BodyText(text: String, textStyle: TextStyle, modifier: Modifier = Modifier) = Text(text, modifier, style = textStyle)

/** A text style from a size dimension resource, a colour resource and an alignment. */
@Composable
fun createTextStyle(pixel: Int, color: Int, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
    TextStyle(color = colorResource(color), fontSize = dimensionResource(pixel).value.sp, textAlign = textAlign)

/** A drawable tinted in [colorFilter]. */
@Composable
fun ShowIcon(modifier: Modifier, image: Int, contentDescription: String?, colorFilter: Color) =
    Image(painterResource(image), contentDescription, modifier, colorFilter = ColorFilter.tint(colorFilter))
