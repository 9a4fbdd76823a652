package app.di.fragments2

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The image actions' icon (ImageActionContent): a drawable in the tint, untinted when none is given. */
@Composable
fun ShowIcon(iconRes: Int, modifier: Modifier = Modifier, tintColor: Color = Color.Unspecified) =
    Icon(painterResource(iconRes), null, modifier, tintColor)

/** A string resource in the style. */
@Composable
fun StringResourceText(resId: Int, textStyle: TextStyle, modifier: Modifier = Modifier) =
    Text(stringResource(resId), modifier, style = textStyle)

/** A text style from a colour resource and a dimension resource for the size. */
@Composable
fun createTextStyle(color: Int, fontSize: Int): TextStyle =
    TextStyle(color = colorResource(color), fontSize = dimensionResource(fontSize).value.sp)
