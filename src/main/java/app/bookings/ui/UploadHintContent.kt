/*
 * Shows one of three red hint messages, chosen by the Hint given at construction. The hint is
 * drawn as weighted text inside a row, as the content of an animated visibility block.
 */
package app.bookings.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR

/** Red hint text shown as the animated content inside a row. */
private class UploadHintContent(private val hint: Hint) {
    /**
     * UploadPod and UploadBillT ask for a document, and any other value shows the wait message.
     */
    enum class Hint { UploadPod, UploadBillT, WaitForTeam }

    @Composable
    fun RowScope.Content(scope: AnimatedVisibilityScope) {
        when (hint) {
            // weight(1f) gives the hint the row's leftover width. All three cases share the 10sdp
            // red style.
            Hint.UploadPod -> StyledText(
                Modifier.weight(1f),
                stringResource(CommonR.string.upload_pod),
                textStyle(CommonR.color.red, R.dimen._10sdp, fontWeight = g2.d0_2.r),
            )
            Hint.UploadBillT -> StyledText(
                Modifier.weight(1f),
                stringResource(CommonR.string.upload_bill_t_document),
                textStyle(CommonR.color.red, R.dimen._10sdp, fontWeight = g2.d0_2.r),
            )
            else -> StyledText(
                Modifier.weight(1f),
                stringResource(CommonR.string.wait_for_our_team),
                textStyle(CommonR.color.red, R.dimen._10sdp, fontWeight = g2.d0_2.r),
            )
        }
    }
}
