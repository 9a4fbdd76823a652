package app.ui.base

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.brisaza.base.Resource
import com.facebook.imagepipeline.nativecode.b_2
import preferences.AppPreferences

// The list and label pieces the fleet screens name from this package: the empty state, a string
// resource in a style, a drawable icon, the route row, and the error a failed load shows.

/** Shows the error of a failed [resource] to the user, as AppPreferences does. */
fun showResourceError(context: Context, resource: Resource<*>) = AppPreferences.showError(context, resource)

/** The title and the hint below it, centred, where a list has nothing to show. */
@Composable
fun EmptyState(modifier: Modifier = Modifier, title: String, subTitle: String) = emptystate.EmptyState(modifier, title, subTitle)

/** A text style from a colour and a text-size resource. */
@Composable
fun resourceTextStyle(colorId: Int, sizeId: Int): TextStyle = b_2.c1(color = colorId, size = sizeId)

/** A string resource in a style. */
@Composable
fun ResourceText(modifier: Modifier = Modifier, textId: Int, style: TextStyle = TextStyle.Default) =
    Text(stringResource(textId), modifier, style = style)

/** A drawable resource drawn as an icon in [tint]. */
@Composable
fun DrawableIcon(modifier: Modifier = Modifier, drawableId: Int, contentDescription: String?, tint: Color = Color.Unspecified) =
    Icon(painterResource(drawableId), contentDescription, modifier, tint)

/** A trip's route ("pickup - dropoff") with its booking number below; a tap runs [onClick]. */
@Composable
fun renderRouteCitiesCompact(route: String, bookingId: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column {
            Text(route, style = MaterialTheme.typography.subtitle1)
            Text(bookingId, style = MaterialTheme.typography.caption)
        }
    }
}
