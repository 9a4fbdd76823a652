/*
 * Draws one of many pieces of Compose content, chosen by an integer type code, and reuses one
 * integer field per type as a string resource, a count, an image resource or changed flags. The
 * two-argument invoke switches on type. Text-style branches first ask skipIfUnchanged whether the
 * call can be skipped. Screen-forwarding branches ignore the caller's changed value and pass
 * updateChangedFlags(stringResId or 1) to another composable. Type 13 runs the rowContent lambda
 * built at construction.
 */
package app.bookings.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.R
import app.ui4.DimensionResources
import dropoff.DropOffMessageScreenCompose
import errors.ComposeErrors
import app.ui.k8_2
import kotlin.jvm.internal.Lambda
import app.ledger.ui.LedgerScreens
import ledger.ui.ComposeVehicleScreens
import vehicles.VehicleCards

/**
 * Lambda class for rendering different screen/component content based on type.
 *
 * [stringResId] is a string resource id for most types; for type 0 it is the number of
 * locations, for types 10 and 25 it is passed on as the image resource, and for the types that
 * re-invoke a screen it carries the caller's changed flags.
 */
class ScreenContentLambda(
    private val stringResId: Int,
    private val type: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Type 13 lays its text out in a row; the row is built as a composable lambda.
    private val rowContent: @Composable () -> Unit = {
        val composer = currentComposer
        Row(
            modifier = androidx.compose.foundation.layout.d_2.e(
                Modifier.padding(DimensionResources.dimenToDp(com.intuit.sdp.R.dimen._10sdp, composer)),
                1.0f
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Runs inside the Row, so the text takes the row's centred vertical alignment.
            // stringResId is captured from the constructor.
            LedgerScreens.BodyText(0, 0, 0, 30, composer, null, b_2.d2(stringResId, composer), false)
        }
    }

    /**
     * Each call renders one branch. The changed argument is read only by branches that call
     * skipIfUnchanged and by type 13, which forwards it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (type) {
            0 -> { // DropoffMessageScreen
                if (skipIfUnchanged(composer, changed)) return
                // Here stringResId is a count. Above 1 it picks locations_text, so 3 gives the
                // plural string formatted with 3. A value of 1, 0 or a negative number picks
                // location_text.
                DropOffMessageScreenCompose(
                    b_2.d2(R.string.drop_off, composer),
                    b_2.e2(
                        if (stringResId > 1) R.string.locations_text else R.string.location_text,
                        arrayOf<Any>(stringResId),
                        composer
                    ),
                    R.drawable.dropofficon,
                    androidx.compose.foundation.layout.d_2.p(Modifier),
                    false,
                    composer,
                    3072,
                    16
                )
            }
            // The or 1 sets the lowest bit, so a stored 0 is forwarded as 1 and 4 as 5 before
            // updateChangedFlags adjusts the value for the callee.
            1 -> ComposeVehicleScreens.VehicleScreen(composer, updateChangedFlags(stringResId or 1))

            2 -> ComposeVehicleScreens.VehicleScreenSection(composer, updateChangedFlags(stringResId or 1))

            3 -> ComposeErrors.ErrorContent(composer, updateChangedFlags(stringResId or 1))

            4 -> {
                if (skipIfUnchanged(composer, changed)) return
                val text = b_2.d2(stringResId, composer)
                LedgerScreens.StyledText(R.color.hint_text_color, 0, 0, 26, composer, null, text, false)
            }

            5 -> {
                if (skipIfUnchanged(composer, changed)) return
                val text = b_2.d2(stringResId, composer)
                LedgerScreens.BodyText(0, R.color.hint_text_color, 0, 22, composer, null, text, false)
            }

            6 -> {
                if (skipIfUnchanged(composer, changed)) return
                val text = b_2.d2(stringResId, composer)
                LedgerScreens.StyledText(R.color.hint_text_color, 0, 0, 26, composer, null, text, false)
            }

            10 -> {
                if (skipIfUnchanged(composer, changed)) return
                // stringResId is the first argument here. Type 25 makes the same call but passes
                // Modifier and different trailing integers.
                b_2.v(stringResId, null, null, null, 0.0f, null, composer, 0, 62)
            }

            11 -> {
                if (skipIfUnchanged(composer, changed)) return
                b_2.B(
                    null,
                    b_2.d2(stringResId, composer),
                    b_2.c1(0, com.brisaza.core.R.dimen.normal_text, 3, null, 0L, 0, composer, 0, 262137),
                    0, 0, false, null, composer, 0, 121
                )
            }

            12 -> b_2.q1(composer, updateChangedFlags(stringResId or 1))
            13 -> {
                // The stored composable lambda is cast so it can be called directly with the
                // composer and the caller's changed flags. No skipIfUnchanged check is made for
                // this type.
                @Suppress("UNCHECKED_CAST")
                (rowContent as (Composer, Int) -> Unit)(composer, changed)
            }
            // Seven type codes share this one text call.
            7, 8, 9, 14, 15, 19, 20 -> {
                if (skipIfUnchanged(composer, changed)) return
                k8_2.b(
                    b_2.d2(stringResId, composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }

            16 -> ComposeErrors.ErrorMessage(composer, updateChangedFlags(stringResId or 1))

            17 -> b_2.W(composer, updateChangedFlags(stringResId or 1))

            18 -> LedgerScreens.LedgerContent(composer, updateChangedFlags(stringResId or 1))

            21 -> b_2.E0(composer, updateChangedFlags(stringResId or 1))

            22 -> b_2.Y0(composer, updateChangedFlags(stringResId or 1))

            23 -> LedgerScreens.showDoneAnimation(composer, updateChangedFlags(stringResId or 1))
            24 -> {

                b_2.y0(composer, updateChangedFlags(stringResId or 1))
            }
            25 -> {
                if (skipIfUnchanged(composer, changed)) return
                b_2.v(stringResId, Modifier, null, null, 0.0f, null, composer, 48, 60)
            }
            26 -> {
                VehicleCards.VehicleCardsContent(composer, updateChangedFlags(stringResId or 1))
            }
            else -> { // default plain text
                // Any type not matched above, such as 27 or a negative code, lands here and gets
                // top padding of the _10sdp dimension.
                if (skipIfUnchanged(composer, changed)) return
                val modifier = Modifier.padding(top = DimensionResources.dimenToDp(com.intuit.sdp.R.dimen._10sdp, composer))
                b_2.c(
                    b_2.d2(stringResId, composer),
                    modifier,
                    b_2.c1(0, R.dimen.normal_text, 0, null, 0L, 0, composer, 0, 262141),
                    null, 0, false, 0, 0, null, composer, 0, 504
                )
            }
        }
    }

    // Skips this content when nothing it depends on has changed.
    private fun skipIfUnchanged(composer: Composer, changed: Int): Boolean {
        // Masking with 0xb keeps bits 0, 1 and 3, and only a result of exactly 2 allows skipping.
        // For example, changed values of 2 or 6 both give 2 and skip when the composer is
        // skipping. A changed value of 3 gives 3 and never skips, because bit 0 is set.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Moves the composer to the end of the current group when the branch body is not run,
            // and the caller then returns straight away.
            composer.skipToGroupEnd()
            return true
        }
        // Returning false lets the branch run when the masked flags differ from 2 or the composer
        // is not skipping.
        return false
    }
}
