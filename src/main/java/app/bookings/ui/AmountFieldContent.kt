/*
 * Renders one of several small composable bodies, chosen by an integer slot, around a single
 * observed state value. Text field decorations, animated visibility blocks and outlined button
 * contents are all produced here. A call goes through invoke, which casts the untyped receiver and
 * hands it to one of three private composables. Each of those switches on the slot again to pick
 * the concrete layout. Every branch reads valueState.value and casts it to the type that branch
 * expects, such as CharSequence, String, Number, Boolean or Calendar. The caller must therefore
 * pair each slot with a matching state and receiver, because a mismatch throws ClassCastException
 * during composition. Since the value is read during composition, a change to the state recomposes
 * the content.
 */
package app.bookings.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import cancelicon.CancelIcon
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uploadicon.UploadIcon

// Shared composable content; slot selects text field decorations (0, 1, 5-11, 14+),
// animated visibility content (2, 12, 13) or outlined button content (3, 4).
class AmountFieldContent(
    val valueState: MutableState<*>,
    val slot: Int,
) {
    /**
     * The receiver is typed Any? so that one class can serve three different slot APIs. Its real
     * type is recovered only by the cast in each branch, so the caller must pass the receiver that
     * the chosen slot expects.
     */
    @Composable
    operator fun invoke(receiver: Any?) {
        // Slot 14, and any negative slot, is not listed here and falls to the else branch. There
        // it is treated as a text field decoration that draws the default "0" placeholder.
        when (slot) {
            0, 1, 5, 6, 7, 8, 9, 10, 11 -> TextFieldDecoration(
                receiver as @Composable () -> Unit,
            )
            // Slot 13 reaches the Calendar branch of AnimatedVisibilityContent through that
            // method's else case.
            2, 12, 13 -> AnimatedVisibilityContent(receiver as AnimatedVisibilityScope)
            3, 4 -> OutlinedButtonContent(receiver as RowScope)
            else -> TextFieldDecoration(receiver as @Composable () -> Unit)
        }
    }

    /**
     * Each branch calls innerTextField exactly once, as a text field decoration box requires. The
     * placeholder Text is emitted before the field inside the same Box, so the field is drawn over
     * the hint.
     */
    @Composable
    private fun TextFieldDecoration(innerTextField: @Composable () -> Unit) {
        when (slot) {
            0 -> {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                    // The hint shows only while the text is empty, so typing a single character
                    // hides it. This cast fails if the state holds anything other than a
                    // CharSequence.
                    if ((valueState.value as CharSequence).length == 0) {
                        Text(
                            text = stringResource(R.string.enter_amount),
                            color =
                                colorResource(
                                    id =
                                        R.color.text_color_ledger,
                                ),
                            fontSize =
                                dimensionResource(
                                        id = R.dimen.normal_text,
                                    ).value
                                    .sp,
                        )
                    }
                    innerTextField()
                }
            }
            // Slot 1 produces the same layout as slot 8: a full-width row with an 8sdp start
            // padding and a note hint.
            1 -> {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = dimensionResource(id = SdpR.dimen._8sdp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f makes the Box take all of the row's remaining width. This modifier
                    // is only available inside the RowScope of the Row.
                    Box(Modifier.weight(1f)) {
                        if ((valueState.value as CharSequence).length == 0) {
                            Text(
                                text = stringResource(R.string.hint_add_note),
                                color =
                                    colorResource(
                                        id =
                                            R.color.text_color_ledger,
                                    ),
                                fontSize =
                                    dimensionResource(
                                            id = R.dimen.normal_text,
                                        ).value
                                        .sp,
                            )
                        }
                        innerTextField()
                    }
                }
            }
            // Unlike the text slots, slots 5 and 6 read the state as a Number and show the hint
            // only when it is negative. For example, -1 shows the hint while 0 hides it; -0.5
            // truncates to 0 through toInt, so it also hides it.
            5 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) {
                        if ((valueState.value as Number).toInt() < 0) {
                            // The placeholder here is a single space in grey. It keeps a text line
                            // in place without showing any words.
                            Text(
                                text = " ",
                                color = colorResource(id = R.color.normalGrey),
                                fontSize =
                                    dimensionResource(
                                            id = R.dimen.normal_text,
                                        ).value
                                        .sp,
                            )
                        }
                        innerTextField()
                    }
                }
            }
            // Slot 6 matches slot 5 except that its hint text comes from the fleet module's string
            // resources.
            6 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) {
                        if ((valueState.value as Number).toInt() < 0) {
                            Text(
                                text = stringResource(com.brisaza.fleet.R.string.enter_type),
                                color = colorResource(id = R.color.normalGrey),
                                fontSize =
                                    dimensionResource(
                                            id = R.dimen.normal_text,
                                        ).value
                                        .sp,
                            )
                        }
                        innerTextField()
                    }
                }
            }
            // Slot 7 produces the same layout as slot 0: a full-width Box with a start-aligned
            // amount hint.
            7 -> {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                    if ((valueState.value as CharSequence).length == 0) {
                        Text(
                            text = stringResource(R.string.enter_amount),
                            color =
                                colorResource(
                                    id =
                                        R.color.text_color_ledger,
                                ),
                            fontSize =
                                dimensionResource(
                                        id = R.dimen.normal_text,
                                    ).value
                                    .sp,
                        )
                    }
                    innerTextField()
                }
            }
            // Slot 8 is identical to slot 1.
            8 -> {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = dimensionResource(id = SdpR.dimen._8sdp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(Modifier.weight(1f)) {
                        if ((valueState.value as CharSequence).length == 0) {
                            Text(
                                text = stringResource(R.string.hint_add_note),
                                color =
                                    colorResource(
                                        id =
                                            R.color.text_color_ledger,
                                    ),
                                fontSize =
                                    dimensionResource(
                                            id = R.dimen.normal_text,
                                        ).value
                                        .sp,
                            )
                        }
                        innerTextField()
                    }
                }
            }
            // Slot 9 uses wrapContentWidth and a Box without weight, so the row shrinks to its
            // content instead of filling the width.
            9 -> {
                Row(
                    Modifier
                        .wrapContentWidth()
                        .padding(start = dimensionResource(id = SdpR.dimen._8sdp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box {
                        // The state is cast to String here rather than CharSequence. Any other
                        // CharSequence type, such as a StringBuilder, throws in this branch while
                        // it would work in the others.
                        if ((valueState.value as String).length == 0) {
                            Text(
                                text = stringResource(R.string.empty_string),
                            )
                        }
                        innerTextField()
                    }
                }
            }
            // Slot 10 shows a "0" hint at the heading_xl size inside a 4sdp horizontal padding,
            // which suits a large amount entry.
            10 -> {
                Row(
                    Modifier.padding(horizontal = dimensionResource(id = SdpR.dimen._4sdp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(Modifier.weight(1f)) {
                        if ((valueState.value as CharSequence).length == 0) {
                            Text(
                                text = "0",
                                color =
                                    colorResource(
                                        id =
                                            R.color.text_color_ledger,
                                    ),
                                fontSize =
                                    dimensionResource(
                                            id = R.dimen.heading_xl,
                                        ).value
                                        .sp,
                            )
                        }
                        innerTextField()
                    }
                }
            }
            // Slot 11 emits an empty hint with no colour or size set, so nothing visible is drawn
            // over the field.
            11 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) {
                        if ((valueState.value as CharSequence).length == 0) {
                            Text(
                                text = "",
                            )
                        }
                        innerTextField()
                    }
                }
            }
            else -> {
                // This fallback matches slot 10 but sets no font size. Its "0" hint therefore uses
                // the default text size rather than heading_xl.
                Row(
                    Modifier.padding(horizontal = dimensionResource(id = SdpR.dimen._4sdp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(Modifier.weight(1f)) {
                        if ((valueState.value as CharSequence).length == 0) {
                            Text(
                                text = "0",
                                color =
                                    colorResource(
                                        id =
                                            R.color.text_color_ledger,
                                    ),
                            )
                        }
                        innerTextField()
                    }
                }
            }
        }
    }

    /**
     * The scope argument is accepted only so that invoke can route a matching receiver here. Its
     * body is chosen by slot alone.
     */
    @Composable
    private fun AnimatedVisibilityContent(animatedVisibilityScope: AnimatedVisibilityScope) {
        when (slot) {
            // Slot 2 expects a Boolean state. A scaleY of -1 mirrors the arrow across its
            // horizontal axis, so the same drawable can point up or down.
            2 -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_keyboard_arrow_down),
                    contentDescription = "Localized description",
                    // Flipped vertically while the state is true.
                    modifier =
                        Modifier
                            .size(dimensionResource(id = SdpR.dimen._30sdp))
                            .padding(dimensionResource(id = SdpR.dimen._7sdp))
                            .scale(
                                scaleX = 1f,
                                scaleY = if (valueState.value as Boolean) -1f else 1f,
                            ),
                    tint = colorResource(id = R.color.color_empty_cash_view),
                )
            }
            // Slot 12 keeps a colour resource id in the state and uses it as the icon tint. A
            // number that is not a valid colour id makes colorResource fail at runtime.
            12 -> {
                Icon(
                    painter = painterResource(id = com.brisaza.ledgercommon.R.drawable.ic_create),
                    contentDescription = null,
                    tint = colorResource(id = (valueState.value as Number).toInt()),
                )
            }
            else -> {
                // Both slot 13 and any other slot routed here show a date. An empty string is used
                // when the Calendar is null, so the Text still composes with no content.
                val toShowOnScreen =
                    if ((valueState.value as Calendar?) != null) {
                        val date = (valueState.value as Calendar).time
                        // The pattern gives the day without a leading zero, the full month name
                        // and a four-digit year. Locale.US keeps the month name in English
                        // whatever the device locale is.
                        SimpleDateFormat("d MMMM yyyy", Locale.US).format(date).toString()
                    } else {
                        ""
                    }
                Text(
                    text = toShowOnScreen,
                    color = colorResource(id = com.brisaza.core.R.color.black),
                )
            }
        }
    }

    /**
     * Both branches read the same Boolean state for the icon and the label, so the two always
     * switch together. The branches differ only in icon padding and colour.
     */
    @Composable
    private fun OutlinedButtonContent(rowScope: RowScope) {
        when (slot) {
            // Slot 3 uses the primary_button_bg colour and puts an 8sdp gap after the icon.
            3 -> {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // True selects the upload icon and false the cancel icon. The height is fixed
                    // at 20sdp so both icons line up with the label.
                    Icon(
                        imageVector =
                            if (valueState.value as Boolean) {
                                UploadIcon.imageVector()
                            } else {
                                CancelIcon.imageVector()
                            },
                        contentDescription = "",
                        modifier =
                            Modifier
                                .padding(end = dimensionResource(id = SdpR.dimen._8sdp))
                                .height(dimensionResource(id = SdpR.dimen._20sdp)),
                        tint = colorResource(id = R.color.primary_button_bg),
                    )
                    // The label follows the same Boolean as the icon: "upload" comes from the
                    // bookings module's strings, and "cancel" from the common module's strings.
                    Text(
                        text =
                            if (valueState.value as Boolean) {
                                stringResource(com.brisaza.bookings.R.string.upload)
                            } else {
                                stringResource(
                                    R.string.cancel,
                                )
                            },
                        color = colorResource(id = R.color.primary_button_bg),
                    )
                }
            }
            else -> {
                // Slot 4, and any other slot routed here, places the icon directly against the
                // label with no end padding. Both are tinted with colorPrimary instead of
                // primary_button_bg.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector =
                            if (valueState.value as Boolean) {
                                UploadIcon.imageVector()
                            } else {
                                CancelIcon.imageVector()
                            },
                        contentDescription = "",
                        modifier = Modifier.height(dimensionResource(id = SdpR.dimen._20sdp)),
                        tint = colorResource(id = R.color.colorPrimary),
                    )
                    Text(
                        text =
                            if (valueState.value as Boolean) {
                                stringResource(com.brisaza.bookings.R.string.upload)
                            } else {
                                stringResource(
                                    R.string.cancel,
                                )
                            },
                        color = colorResource(id = R.color.colorPrimary),
                    )
                }
            }
        }
    }
}
