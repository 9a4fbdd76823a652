/*
 * Holds small pieces of contact-list Compose content chosen by kind. render draws a vertical
 * spacer that is 16sdp for kind 1 and 100sdp for any other kind. addContent ignores kind and draws
 * a full-width, start-aligned column with the new-contact icon above the add-contact prompt. The
 * companion supplies three shared instances with kinds 1, 2 and 3.
 */
package app.fragments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.taltarix.R
import f1.s_2
import com.facebook.imagepipeline.nativecode.BodyText
import components.textStyle

internal class ContactItemLambda(val kind: Int) {
    @Composable
    fun LazyItemScope.render() {
        // Only kind 1 is special: kinds 2 and 3 (spacer100 and addContactContent) both reach the
        // 100sdp branch.
        when (kind) {
            1 -> {
                Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._16sdp)))
            }
            else -> {
                Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._100sdp)))
            }
        }
    }
    @Composable
    fun AnimatedVisibilityScope.addContent() {
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            ShowIcon(
                modifier = Modifier.align(Alignment.Start),
                iconRes = R.drawable.ic_new_contact,
                tint = s_2.g
            )
            // The 16sdp vertical padding spaces the text from the icon above it and from whatever
            // follows.
            BodyText(
                text = stringResource(R.string.add_contact_and_get_payments),
                modifier = Modifier.padding(vertical = dimensionResource(SdpR.dimen._16sdp)).align(Alignment.Start),
                style = textStyle(CommonR.color.black, CommonR.dimen.small)
            )
        }
    }
    companion object {
        val spacer16: ContactItemLambda = ContactItemLambda(1)
        val spacer100: ContactItemLambda = ContactItemLambda(2)
        val addContactContent: ContactItemLambda = ContactItemLambda(3)
    }
}
