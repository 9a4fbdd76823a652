// Stand-in for the source form of the shrunk helper class's composables (callers import them as top-level
// functions of the package): the app's icon (u), text buttons (r, q) and texts (A, B), drawn as b_2 draws them.
package com.facebook.imagepipeline.nativecode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle

/** A drawable resource drawn as an Icon, untinted unless a tint is given. */
@Composable
fun u(
    modifier: Modifier = Modifier, icon: Int = 0, contentDescription: String? = null,
    tint: Color = Color.Unspecified, iconRes: Int = icon,
) = Icon(painterResource(iconRes), contentDescription, modifier, tint)

/** A button showing a text. */
@Composable
fun r(
    modifier: Modifier = Modifier, text: String, colors: ButtonColors? = null, shape: Shape? = null,
    border: BorderStroke? = null, enabled: Boolean = true, elevation: ButtonElevation? = null,
    contentPadding: Any? = null, interactionSource: MutableInteractionSource? = null, onClick: () -> Any? = {},
) = b_2.r(modifier = modifier, text = text, colors = colors, shape = shape, border = border, enabled = enabled,
    elevation = elevation, contentPadding = contentPadding, interactionSource = interactionSource, onClick = { onClick() })

/** A button showing a string resource. */
@Composable
fun q(
    modifier: Modifier = Modifier, text: Int = 0, colors: ButtonColors? = null, shape: Shape? = null,
    border: BorderStroke? = null, enabled: Boolean = true, elevation: ButtonElevation? = null,
    contentPadding: Any? = null, interactionSource: MutableInteractionSource? = null, onClick: () -> Unit = {},
    labelRes: Int = text, textResId: Int = labelRes,
) = b_2.q(modifier = modifier, text = textResId, colors = colors, shape = shape, border = border, enabled = enabled,
    elevation = elevation, contentPadding = contentPadding, interactionSource = interactionSource, onClick = onClick)

/** A string resource in a style. */
@Composable
fun A(modifier: Modifier? = Modifier, stringRes: Int = 0, textStyle: TextStyle? = null, maxLines: Int = 0) =
    b_2.A(modifier = modifier, stringRes = stringRes, textStyle = textStyle, maxLines = maxLines)

/** A text in a style. */
@Composable
fun B(modifier: Modifier? = Modifier, text: String, textStyle: TextStyle? = null, maxLines: Int = 0) =
    b_2.B(modifier = modifier, text = text, textStyle = textStyle, maxLines = maxLines)

/** A sheet's header with an icon, a title and a close button. */
@Composable
fun T0(iconRes: Int, titleRes: Int, onClose: () -> Unit) = b_2.T0(iconRes, titleRes, onClose)

/** A text style from a colour resource and a text size resource. */
@Composable
fun c1(color: Int = 0, size: Int = 0): TextStyle = b_2.c1(color, size)
