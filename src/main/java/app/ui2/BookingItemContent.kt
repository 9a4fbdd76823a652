/*
 * Renders one booking row in Compose, with booking_type choosing the layout. The class is itself a
 * function of a Composer and a changed-parameter mask, so invoke hands both to a composable lambda
 * that calls content(). For types 0 and 1, the label and value go straight to b_2 calls. For any
 * other type, a padded column holds a row with a 48sdp circular avatar box and a text column with
 * a title and a booking-number caption. All sizes come from sdp dimension resources and all colors
 * from the shared color resources.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.common.R.drawable
import com.brisaza.ledgercommon.R.string
import components.CaptionText
import components.TitleText
import extensions.safeValue

/**
 * Booking list item content. [booking_type] selects what is shown: 0 and 1 delegate to other
 * item composables, any other value shows the profile image, the title and the booking number.
 */
class BookingItemContent(
    private val bookings: Int,
    private val label: String,
    private val booking_type: Int,
    private val value: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedParams: Int) =
        (@Composable { content() } as (Composer, Int) -> Unit).invoke(composer, changedParams)

    @Composable
    private fun content() {
        // Only exact matches on 0, 1 and 2 pick the first three branches, so a type of 3 or -1
        // falls through to else.
        when (booking_type) {
            0 -> {
                b_2.J0(label, value)
            }

            1 -> {
                b_2.K0(label, value)
            }

            2 -> {
                // The outer column fills the width with 12sdp padding, and spacedBy(4sdp) spaces
                // its children, of which there is a single Row here.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(dimensionResource(dimen._12sdp)),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._4sdp))
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This is a fixed 48sdp square painted as a screen_background circle, with
                        // the placeholder drawable centered inside it.
                        Box(
                            modifier = Modifier.size(dimensionResource(dimen._48sdp))
                                .background(colorResource(color.screen_background), CircleShape)
                        ) {
                            b_2.u(
                                Modifier.align(Alignment.Center),
                                drawable.ic_profile_placeholder
                            )
                        }
                        // weight(1f) gives this text column all the row width left after the 48sdp
                        // box, and the 8sdp start padding separates it from the box.
                        Column(
                            modifier = Modifier.weight(1f).padding(start = dimensionResource(dimen._8sdp))
                        ) {
                            TitleText("$label - $value")
                            // bookings is turned into a String before formatting, so a count of 12
                            // is passed into the booking_no pattern as "12".
                            CaptionText(
                                text = String.format(stringResource(string.booking_no), bookings.toString()),
                                color = color.light_gray_text_color
                            )
                        }
                    }
                }
            }

            else -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(dimensionResource(dimen._12sdp)),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(dimen._4sdp))
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier.size(dimensionResource(dimen._48sdp))
                                .background(colorResource(color.screen_background), CircleShape)
                        ) {
                            b_2.u(
                                Modifier.align(Alignment.Center),
                                drawable.ic_profile_placeholder
                            )
                        }
                        Column(
                            modifier = Modifier.weight(1f).padding(start = dimensionResource(dimen._8sdp))
                        ) {
                            // Unlike branch 2, value goes through safeValue() before joining, so
                            // the title reads the label, then " - ", then that result.
                            TitleText("$label - ${value.safeValue()}")
                            CaptionText(
                                text = String.format(stringResource(string.booking_no), bookings.toString()),
                                color = color.light_gray_text_color
                            )
                        }
                    }
                }
            }
        }
    }
}
