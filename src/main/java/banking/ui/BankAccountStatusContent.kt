/*
 * Supplies composable content for the bank account screen as plain three-argument functions.
 * invoke takes the scope as an untyped first argument, casts it to the scope the variant needs,
 * and draws one of three private extensions with the given composer. Variants 0 and 1 go to
 * showStatusMessage. Variant 2 and any value above 3 go to showItemContent. Variant 3 goes to
 * showDoneText. The five shared instances in the companion object are fixed to variants 0 through
 * 4, so callers pick content by choosing an instance rather than by passing data.
 */
package banking.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.banking.R
import com.brisaza.common.R as CommonR
import messages.VerifiedMessage

/**
 * Content lambdas of the bank account screen, selected by [variant]:
 * 0 pending message, 1 verified message, 2 empty list item, 3 done button text, 4 spacer item.
 */
internal class BankAccountStatusContent(private val variant: Int) :
    Function3<Any?, Composer, Int, Unit> {

    @Composable
    private fun AnimatedVisibilityScope.showStatusMessage() {
        // Only variant 0 reaches the pending branch; variant 1, the other value routed here, gets
        // the verified message with the green colours.
        when (variant) {
            0 -> {
                // Pending message
                VerifiedMessage(
                    stringResource(R.string.bank_account_pending_message),
                    colorResource(CommonR.color.light_yellow_color),
                    colorResource(CommonR.color.primary_button_bg)
                )
            }

            else -> {
                // Verified message
                VerifiedMessage(
                    stringResource(R.string.bank_account_verified_message),
                    colorResource(CommonR.color.light_green_color),
                    colorResource(CommonR.color.green_color)
                )
            }
        }
    }

    @Composable
    private fun LazyItemScope.showItemContent() {
        // Variant 2 draws the placeholder with 50sdp top padding and 16sdp side padding; variant 4
        // and any value from 5 upward fall through to the 16sdp-high spacer.
        when (variant) {
            2 -> {
                // No bank item
                b_2.X(
                    message = R.string.no_bank_account_found,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(SdpR.dimen._50sdp),
                            start = dimensionResource(
                                SdpR.dimen._16sdp
                            ),
                            end = dimensionResource(
                                SdpR.dimen._16sdp
                            )
                        )
                )
            }

            else -> {
                Spacer(
                    modifier = Modifier
                        .height(
                            dimensionResource(SdpR.dimen._16sdp)
                        )
                )
            }
        }
    }

    @Composable
    private fun RowScope.showDoneText() {
        BasicText(
            text = stringResource(CommonR.string.done),
            style = b_2.c1(CommonR.color.colorPrimary, style = 3)
        )
    }

    /**
     * Each field's number is the variant that invoke switches on, so verifiedMessageAltVariant (4)
     * draws the spacer, not a message.
     */
    companion object {
        /** Pending message (status message area) */
        @JvmField val pendingMessageVariant = BankAccountStatusContent(0)

        /** Verified message (status message area) */
        @JvmField val verifiedMessageVariant = BankAccountStatusContent(1)

        /** No bank item placeholder (list item) */
        @JvmField val noBankItemVariant = BankAccountStatusContent(2)

        /** Done button text */
        @JvmField val doneButtonVariant = BankAccountStatusContent(3)

        /** Spacer (list item) */
        @JvmField val verifiedMessageAltVariant = BankAccountStatusContent(4)
    }

    /**
     * The incoming changed mask is not forwarded: the content is always run with 0.
     */
    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        // Drawn through the hand-passed composer, as the decompiled callers hand it in.
        val content: @Composable () -> Unit = { when (variant) {
            // A p1 that is not the scope this branch casts to throws ClassCastException, so each
            // instance may only be handed to a slot that supplies that scope.
            0 -> (p1 as AnimatedVisibilityScope).showStatusMessage()
            1 -> (p1 as AnimatedVisibilityScope).showStatusMessage()
            2 -> (p1 as LazyItemScope).showItemContent()
            3 -> (p1 as RowScope).showDoneText()
            else -> (p1 as LazyItemScope).showItemContent()
        } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
