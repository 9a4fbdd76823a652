// The sheet texts, icons and title bar that DocumentUploadSheet imports from this
// package (plain material composables in the app's colours and sizes).
package app.ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import composables.SheetTitleBar
import com.brisaza.common.R as CommonR

/** A sheet's title row: the [title] string and a close icon that runs [action]. */
@Composable
fun AppBar(title: Int, action: () -> Unit) = SheetTitleBar(title, action)

/** A text style of a colour and a size resource; [weight] is the font weight in hundreds (3 is W300 .. 9 is W900). */
@Composable
fun textStyle(colorRes: Int, sizeRes: Int, weight: Int): TextStyle =
    TextStyle(color = colorResource(colorRes), fontSize = dimensionResource(sizeRes).value.sp, fontWeight = FontWeight(weight.coerceIn(1, 9) * 100))

/** Body text: normal size, black. */
@Composable
fun BodyText(modifier: Modifier = Modifier, text: String) =
    Text(text, modifier, style = textStyle(CommonR.color.black, CommonR.dimen.normal_text, 4))

/** A drawable resource drawn as an icon in its own colours. */
@Composable
fun ShowIcon(modifier: Modifier = Modifier, icon: Int) =
    Icon(painterResource(icon), null, modifier, tint = androidx.compose.ui.graphics.Color.Unspecified)

/** A document row's label ([imageUrl] is the text the row shows) in [color], bold while selected. */
@Composable
fun renderContactAvatar(color: Int, imageUrl: String, isSelected: Boolean) =
    Text(imageUrl, style = textStyle(color, CommonR.dimen.normal_text, if (isSelected) 7 else 4))
