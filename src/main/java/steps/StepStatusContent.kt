/*
 * The resource form resolves its title and text with stringResource and hands them to the string
 * form, which lays out everything inside one white Box: a content column from the top, then the
 * close button and the Okay item placed over it.
 */
package steps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.tyres.R as TyresR

/**
 * A tyre request's step sheet, laid out as the decompiled
 * ComposeCoroutineUtils.InfoDialogFromResources and InfoDialog lay it out (that one takes another composer): the
 * step image, the title, a picture and the text, with a close icon at the top and Okay at the bottom.
 */
@Composable
fun StepStatusContent(
    stepImageRes: Int,
    titleRes: Int,
    imageRes: Int,
    textRes: Int,
    onOkay: () -> Unit,
    onClose: () -> Unit
) = StepStatusTextContent(stepImageRes, stringResource(titleRes), imageRes, stringResource(textRes), onOkay, onClose)

/** The same sheet with its title and text given as strings (InfoDialog's form). */
@Composable
fun StepStatusTextContent(
    stepImageRes: Int,
    title: String,
    imageRes: Int,
    text: String,
    onOkay: () -> Unit,
    onClose: () -> Unit
) {
    // Box draws later children over earlier ones, so the close button and the bottom Okay item
    // stay on top of the Column.
    Box(modifier = Modifier.fillMaxSize().background(colorResource(CommonR.color.white))) {
        // Its 60sdp bottom padding keeps the content clear of the 56sdp-tall Okay item anchored to
        // the Box's bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = dimensionResource(SdpR.dimen._60sdp))
        ) {
            // stepImageRes goes with 16sdp padding on every side; imageRes below gets none and
            // spans the full width.
            b_2.v(stepImageRes, Modifier.padding(dimensionResource(SdpR.dimen._16sdp)).fillMaxWidth())
            Spacer(Modifier.height(dimensionResource(SdpR.dimen._25sdp)))
            // Title and text share this call; the title is black at heading size, and the text
            // takes large_text size with no colour given; both are centred.
            b_2.B(Modifier.fillMaxWidth(), title, b_2.c1(colorRes = CommonR.color.black, fontSize = CommonR.dimen.heading, textAlign = TextAlign.Center))
            Spacer(Modifier.height(dimensionResource(SdpR.dimen._50sdp)))
            b_2.v(imageRes, Modifier.fillMaxWidth())
            Spacer(Modifier.height(dimensionResource(SdpR.dimen._50sdp)))
            b_2.B(Modifier.fillMaxWidth(), text, b_2.c1(fontSize = CommonR.dimen.large_text, textAlign = TextAlign.Center))
        }
        // TopEnd follows layout direction, so in a right-to-left layout the button sits at the top
        // left.
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(horizontal = dimensionResource(SdpR.dimen._8sdp), vertical = dimensionResource(SdpR.dimen._16sdp))
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        // Fixed at 56sdp tall with a colorPrimary background; onOkay is its click, and its label
        // is the tyres module's okay string.
        b_2.r(
            Modifier
                .fillMaxWidth()
                .height(dimensionResource(SdpR.dimen._56sdp))
                .align(Alignment.BottomCenter)
                .background(colorResource(CommonR.color.colorPrimary)),
            stringResource(TyresR.string.okay),
            onClick = onOkay
        )
    }
}
