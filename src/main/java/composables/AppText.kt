package composables

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The texts, icon and search field of the ledger's selection sheets.

/** A text in a style. */
@Composable
fun AppText(text: String, style: TextStyle, modifier: Modifier = Modifier) = Text(text, modifier, style = style)

/** A text style from a colour and a size resource, in [weight]; [mask] is the caller's defaults mask. */
@Composable
fun appTextStyle(colorRes: Int, sizeRes: Int, @Suppress("UNUSED_PARAMETER") mask: Int = 0, weight: FontWeight? = null): TextStyle =
    TextStyle(color = colorResource(colorRes), fontSize = dimensionResource(sizeRes).value.sp, fontWeight = weight)

/** A drawable resource as an icon, in [tint]. */
@Composable
fun DrawableIcon(modifier: Modifier = Modifier, drawableRes: Int, tint: Color = Color.Unspecified) =
    Icon(painterResource(drawableRes), null, modifier, tint)

/** A search field bound to [query], showing [hintRes] while empty, at most [maxLines] lines. */
@Composable
fun SearchTextField(query: MutableState<String>, hintRes: Int, modifier: Modifier, maxLines: Int, leadingIcon: @Composable () -> Unit) =
    TextField(
        value = query.value,
        onValueChange = { query.value = it },
        modifier = modifier,
        placeholder = { Text(stringResource(hintRes)) },
        leadingIcon = leadingIcon,
        maxLines = maxLines,
        singleLine = maxLines == 1,
    )
