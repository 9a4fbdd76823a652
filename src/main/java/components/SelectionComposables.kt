package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import com.brisaza.common.model.Vehicle
import com.brisaza.core.model.PostedBid
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.facebook.imagepipeline.nativecode.A
import com.facebook.imagepipeline.nativecode.B
import com.facebook.imagepipeline.nativecode.c1
import com.facebook.imagepipeline.nativecode.v
import models.EntityInfo

// The selection sheets' parts (the cash book's entity sheet): texts, images, search fields, pull to refresh,
// the selected mark and the vehicle and trip cards.

/** A text style from a colour and a size resource, [align] as the app's text helpers number it (0 leaves it unset). */
@Composable
fun textStyle(color: Int, size: Int, align: Int = 0): TextStyle = c1(color, size, align)

/** A text in a style. */
@Composable
fun PlainText(text: String, style: TextStyle? = null, modifier: Modifier = Modifier) = B(modifier, text, style)

/** A string resource in a style. */
@Composable
fun ResourceText(modifier: Modifier = Modifier, text: Int, style: TextStyle? = null) = A(modifier, text, style)

/** A drawable resource drawn as an image. */
@Composable
fun ResourceImage(image: Int, modifier: Modifier = Modifier) = v(image, modifier)

/** A one-line search field bound to [state], with [hint]; the keyboard's search action runs [onSearch]. */
@Composable
fun SearchField(state: MutableState<String>, hint: Int, modifier: Modifier = Modifier, maxLines: Int = 1, shape: Shape? = null,
                onSearch: () -> Unit = {}) = IconSearchField(state, hint, modifier, maxLines, shape = shape, onSearch = onSearch)

/** A search field as [SearchField], with a leading icon. */
@Composable
fun IconSearchField(state: MutableState<String>, hint: Int, modifier: Modifier = Modifier, maxLines: Int = 1, shape: Shape? = null,
                    leadingIcon: (@Composable () -> Unit)? = null, onSearch: () -> Unit = {}) =
    OutlinedTextField(state.value, { state.value = it }, modifier, placeholder = { Text(stringResource(hint)) },
        leadingIcon = leadingIcon, singleLine = maxLines == 1, maxLines = maxLines,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search), keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        shape = shape ?: androidx.compose.material.MaterialTheme.shapes.small)

/** Whether the list under pull to refresh shows as refreshing. */
@Composable
fun rememberRefreshState(refreshing: Boolean) = rememberSwipeRefreshState(refreshing)

/** [content] under pull to refresh: a pull runs [onRefresh]. */
@Composable
fun RefreshableContent(state: SwipeRefreshState, onRefresh: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    SwipeRefresh(state, onRefresh, modifier) { content() }

/** The selected mark ([content]) of a list row, shown only while [selected]. */
@Composable
fun SelectionIndicator(selected: Boolean, content: @Composable () -> Unit) {
    if (selected) content()
}

/** A vehicle of the fleet: its registration and its (translated) type and size. */
@Composable
fun VehicleCard(vehicle: Vehicle, info: EntityInfo, modifier: Modifier = Modifier) = Column(modifier) {
    Text(vehicle.vehicleRegistration)
    Text(listOf(vehicle.vehicleTypeName, vehicle.vehicleTypeVariantName).filter { it.isNotEmpty() }.joinToString(" ") { info.translator.translate(it) })
}

/** A trip (a booked load): with [heading] its booking number above, then its cities and vehicle. */
@Composable
fun TripCard(heading: Boolean, trip: PostedBid, info: EntityInfo, modifier: Modifier = Modifier) = Column(modifier) {
    if (heading) Text("#${trip.bookingId}")
    Text("${info.translator.translate(trip.pickupCity)} - ${info.translator.translate(trip.dropoffCity)}")
    trip.vehicleRegistration?.let { Text(it) }
}
