/*
 * Wraps Material Text in small composables that each fix one typography style and take an optional
 * colour resource id. colorOf turns that id into a colour, and 0, the default, gives
 * Color.Unspecified, so the style or theme colour shows through. createTextStyle instead builds a
 * standalone TextStyle: it reads the size resource's dp number and reuses it as sp, so a 14dp
 * dimension becomes 14sp. Every helper reads resources, so each must run inside composition.
 */
package app.ledger.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

// The text blocks of the screens, in the source-level form their Compose callers name.

@Composable
private fun colorOf(colorRes: Int) = if (colorRes != 0) colorResource(colorRes) else Color.Unspecified

/** A string resource, read in composition. */
@Composable
fun getStringResource(id: Int): String = stringResource(id)

/** A text style in a colour and a size resource. */
@Composable
fun createTextStyle(colorRes: Int, sizeRes: Int): TextStyle =
    TextStyle(color = colorOf(colorRes), fontSize = TextUnit(dimensionResource(sizeRes).value, TextUnitType.Sp))

/**
 * Body1 text; with colorRes left at 0 the typography's own colour is kept.
 */
@Composable
fun StyledText(text: String, modifier: Modifier = Modifier, colorRes: Int = 0) =
    Text(text, modifier, color = colorOf(colorRes), style = MaterialTheme.typography.body1)

/**
 * Subtitle2 text; text comes after modifier, so callers that skip the modifier must name text.
 */
@Composable
fun CaptionText(modifier: Modifier = Modifier, text: String, colorRes: Int = 0) =
    Text(text, modifier, color = colorOf(colorRes), style = MaterialTheme.typography.subtitle2)

/**
 * Body2 text; color is a resource id, not a Color.
 */
@Composable
fun TextLabel(modifier: Modifier = Modifier, text: String, color: Int = 0) =
    Text(text, modifier, color = colorOf(color), style = MaterialTheme.typography.body2)

/**
 * Subtitle1 text. A call with one string picks the gray one-parameter overload below, because
 * Kotlin prefers the candidate that needs no defaults; this one runs only when a modifier or
 * colour is passed.
 */
@Composable
fun HeaderText(text: String, modifier: Modifier = Modifier, colorRes: Int = 0) =
    Text(text, modifier, color = colorOf(colorRes), style = MaterialTheme.typography.subtitle1)

/** A label above an amount. */
@Composable
fun HeaderText(value: String) = Text(value, color = colorResource(com.brisaza.common.R.color.textGray), style = MaterialTheme.typography.body2)

/**
 * The same body2 style as TextLabel, with colour first in the parameter list.
 */
@Composable
fun showStyledText(color: Int = 0, modifier: Modifier = Modifier, text: String) =
    Text(text, modifier, color = colorOf(color), style = MaterialTheme.typography.body2)

/** An amount, in bold. */
@Composable
fun AmountText(text: String, modifier: Modifier = Modifier) =
    Text(text, modifier, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold)
