/*
 * Renders small form widgets and also serves as an animation frame callback, choosing what to do
 * by caseId. Some cases draw icons whose tint follows a Boolean state, or buttons that flip that
 * state. One case draws a row with a date read from a nullable Calendar state. The rest draw
 * rounded icons whose background depends on whether EditTonnageBidFragment.readIntState returns 0.
 * Each toggle case builds a fresh instance with the matching icon case over the same state, so a
 * click that flips the value recolors the nested icon on recomposition.
 */
package app.ui.forms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.dimen as commonDimen
import com.brisaza.forgotpassword.R.drawable
import com.brisaza.ledgercommon.R.drawable as ledgerDrawable
import com.brisaza.ledgercommon.R.string
import com.brisaza.onboarding.R.drawable as onboardingDrawable
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment
import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * valueState is cast to whatever type the chosen case needs: Float for 0, Boolean for 1–4 and 6–9,
 * and Calendar? for 5. A state holding another type makes that cast throw.
 */
class FormSectionContent(
    private val valueState: MutableState<*>,
    private val caseId: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Built once per instance so that invoke can run Content with a Composer passed in as an
     * ordinary argument.
     */
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Only caseId 0 takes the animation path here; every other id renders Content, whose own
        // when then picks the widget.
        when (caseId) {
            // p1 must be a Number and the state must accept a Float. p2 is still cast, so a null
            // or non-numeric velocity throws even though it is discarded.
            0 -> {
                // Animation callback: value and velocity, only the value is kept
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                (valueState as MutableState<Float>).value = value
            }

            else -> {
                // A compiled composable lambda takes the composer and the change flags as arguments
                (content as (Composer, Int) -> Unit)(p1 as Composer, (p2 as Number).toInt())
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        // Cases 1–4 and 6–9 need a non-null Boolean in valueState, or the cast throws. Any
        // unlisted id, including 0 and negatives, falls through to the else icon.
        when (caseId) {
            1 -> {
                // The tint is colorPrimary while the state is true; Color.Unspecified leaves the
                // painter's own colors untouched.
                Icon(
                    painter = painterResource(drawable.ic_pwd_visibility),
                    contentDescription = "pwdEye",
                    tint = if (valueState.value as Boolean) colorResource(color.colorPrimary) else Color.Unspecified
                )
            }

            2 -> {
                // remember keeps one toggle lambda across recompositions. Each click inverts the
                // Boolean, so false becomes true, which retints the nested icon.
                val onClick = remember {
                    {
                        val current = valueState as MutableState<Boolean>
                        current.value = !current.value
                    }
                }
                IconButton(onClick = onClick) {
                    // A new instance with case 1 over the same state draws the icon, so the button
                    // and the icon read one value.
                    FormSectionContent(valueState, 1).Content()
                }
            }

            3 -> {
                // Same as case 1; case 4 pairs it with a toggle the way case 2 pairs with case 1.
                Icon(
                    painter = painterResource(drawable.ic_pwd_visibility),
                    contentDescription = "pwdEye",
                    tint = if (valueState.value as Boolean) colorResource(color.colorPrimary) else Color.Unspecified
                )
            }

            4 -> {
                val onClick2 = remember {
                    {
                        val current = valueState as MutableState<Boolean>
                        current.value = !current.value
                    }
                }
                IconButton(onClick = onClick2) {
                    FormSectionContent(valueState, 3).Content()
                }
            }

            5 -> {
                // A null Calendar gives null text. Otherwise the pattern in Locale.US prints an
                // unpadded day, the full English month name and a four-digit year, whatever the
                // device locale.
                val dateText: String? = (valueState.value as Calendar?)?.time
                    ?.let { SimpleDateFormat("d MMMM yyyy", Locale.US).format(it) }
                // The outer row pads by _10sdp on every side and spans the full width; the inner
                // row fills it too, so the Spacer below has room to push.
                Row(
                    modifier = Modifier.padding(dimensionResource(dimen._10sdp)).fillMaxWidth(1.0f),
                    horizontalArrangement = y.l_2.g,
                    verticalAlignment = z0.a_2.u
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(1.0f),
                        horizontalArrangement = y.l_2.a,
                        verticalAlignment = z0.a_2.v
                    ) {
                        b_2.u(
                            Modifier.padding(
                                top = dimensionResource(dimen._2sdp),
                                bottom = dimensionResource(dimen._2sdp)
                            ),
                            ledgerDrawable.ic_calendarblank
                        )
                        b_2.B(
                            Modifier.wrapContentWidth().padding(
                                start = dimensionResource(dimen._10sdp),
                                top = dimensionResource(dimen._2sdp),
                                bottom = dimensionResource(dimen._2sdp)
                            ),
                            stringResource(string.due_date),
                            b_2.c1(color.text_color_dim_black, commonDimen.extra_small, 5, g2.d0_2.r)
                        )
                        // A weight of 1 takes all the leftover width in the inner row, pushing the
                        // date text to the row's end.
                        Spacer(Modifier.weight(1.0f))
                        al.g_2.D(dateText.orEmpty(), null, color.text_color_dim_black, dimen._11sdp)
                    }
                }
            }

            6 -> {
                // Cases 6 and 8 match cases 1 and 3 but load ic_pwd_visibility from the onboarding
                // resources instead of the forgotpassword ones.
                Icon(
                    painter = painterResource(onboardingDrawable.ic_pwd_visibility),
                    contentDescription = "pwdEye",
                    tint = if (valueState.value as Boolean) colorResource(color.colorPrimary) else Color.Unspecified
                )
            }

            7 -> {
                // Cases 7 and 9 toggle the shared Boolean and draw cases 6 and 8 respectively.
                val onClick3 = remember {
                    {
                        val current = valueState as MutableState<Boolean>
                        current.value = !current.value
                    }
                }
                IconButton(onClick = onClick3) {
                    FormSectionContent(valueState, 6).Content()
                }
            }

            8 -> {
                Icon(
                    painter = painterResource(onboardingDrawable.ic_pwd_visibility),
                    contentDescription = "pwdEye",
                    tint = if (valueState.value as Boolean) colorResource(color.colorPrimary) else Color.Unspecified
                )
            }

            9 -> {
                val onClick4 = remember {
                    {
                        val current = valueState as MutableState<Boolean>
                        current.value = !current.value
                    }
                }
                IconButton(onClick = onClick4) {
                    FormSectionContent(valueState, 8).Content()
                }
            }

            10 -> {
                // When readIntState returns 0, the background is light_primary_color_plus; any
                // other value gives colorPrimary. The icon is padded by _6sdp inside that rounded
                // background.
                val bgColor = if (EditTonnageBidFragment.readIntState(valueState) == 0) {
                    colorResource(color.light_primary_color_plus)
                } else {
                    colorResource(color.colorPrimary)
                }
                Icon(
                    imageVector = ca.a_2.G0(),
                    contentDescription = "",
                    modifier = Modifier
                        .background(
                            color = bgColor,
                            shape = RoundedCornerShape(dimensionResource(dimen._20sdp))
                        )
                        .padding(dimensionResource(dimen._6sdp)),
                    tint = colorResource(color.white)
                )
            }

            11 -> {
                // Differs from cases 10, 12 and else only by a black tint instead of white.
                val bgColor = if (EditTonnageBidFragment.readIntState(valueState) == 0) {
                    colorResource(color.light_primary_color_plus)
                } else {
                    colorResource(color.colorPrimary)
                }
                Icon(
                    imageVector = ca.a_2.G0(),
                    contentDescription = "",
                    modifier = Modifier
                        .background(
                            color = bgColor,
                            shape = RoundedCornerShape(dimensionResource(dimen._20sdp))
                        )
                        .padding(dimensionResource(dimen._6sdp)),
                    tint = colorResource(color.black)
                )
            }

            12 -> {
                // Identical to case 10.
                val bgColor = if (EditTonnageBidFragment.readIntState(valueState) == 0) {
                    colorResource(color.light_primary_color_plus)
                } else {
                    colorResource(color.colorPrimary)
                }
                Icon(
                    imageVector = ca.a_2.G0(),
                    contentDescription = "",
                    modifier = Modifier
                        .background(
                            color = bgColor,
                            shape = RoundedCornerShape(dimensionResource(dimen._20sdp))
                        )
                        .padding(dimensionResource(dimen._6sdp)),
                    tint = colorResource(color.white)
                )
            }

            else -> {
                // Reached for ids above 12, and for 0 or negatives when Content is called
                // directly. It draws the same white-tinted icon as cases 10 and 12.
                val bgColor = if (EditTonnageBidFragment.readIntState(valueState) == 0) {
                    colorResource(color.light_primary_color_plus)
                } else {
                    colorResource(color.colorPrimary)
                }
                Icon(
                    imageVector = ca.a_2.G0(),
                    contentDescription = "",
                    modifier = Modifier
                        .background(
                            color = bgColor,
                            shape = RoundedCornerShape(dimensionResource(dimen._20sdp))
                        )
                        .padding(dimensionResource(dimen._6sdp)),
                    tint = colorResource(color.white)
                )
            }
        }
    }
}
