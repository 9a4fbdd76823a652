/*
 * Builds a dialog that offers a call to support: a header row with a close control, a circular
 * call-icon badge, a title, body text and a call-now action. createComposeView hosts the Compose
 * tree in a ComposeView and hands rendering to PaymentSheetContentLambda in container mode. That
 * class then builds a body-mode instance, which calls renderBody with a callback that dismisses
 * this fragment. setupViews contributes nothing, so the ComposeView path is the only UI this
 * fragment supplies.
 */
package app.fragments2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import components.BodyText
import components.TitleText
import app.permissions.PermissionSettingsAction
import com.facebook.imagepipeline.nativecode.r
import com.facebook.imagepipeline.nativecode.u
import com.intuit.sdp.R
import com.brisaza.common.R as CommonR
import com.brisaza.menu.R as MenuR

/**
 * The composable body is a fragment member so that PaymentSheetContentLambda can call it on the
 * fragment instance it holds.
 */
class CallSupportSheetFragment : DialogHiltBase() {
    companion object

    /**
     * Emits its children straight into the caller's layout, which is the centred Column in
     * PaymentSheetContentLambda mode 0, so the row, badge, texts and action stack vertically
     * there.
     */
    @Composable
    fun renderBody(
        dismissable: Boolean,
        onClose: () -> Unit,
    ) {
        // Read during composition because composition locals are only available there; the value
        // is handed to the click action below.
        val context = LocalContext.current
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(R.dimen._16sdp),
                        horizontal = dimensionResource(R.dimen._16sdp),
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted spacer takes all free width, pushing the close icon to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // The clickable modifier passed in runs onClose on tap; in the shown caller that
            // dismisses the fragment.
            u(
                Modifier.clickable { onClose() },
                CommonR.drawable.ic_close_white_24dp,
                tint = colorResource(CommonR.color.black),
            )
        }
        // Modifier order matters: the bottom padding sits outside the 80sdp size, so the circle
        // background and 1sdp white border cover only the 80sdp square.
        Box(
            modifier =
                Modifier
                    .padding(bottom = dimensionResource(R.dimen._16sdp))
                    .size(dimensionResource(R.dimen._80sdp))
                    .background(colorResource(CommonR.color.screen_background), CircleShape)
                    .border(
                        dimensionResource(R.dimen._1sdp),
                        colorResource(CommonR.color.white),
                        CircleShape,
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // A 16sdp inset on each side inside the 80sdp circle leaves a 48sdp area for the call
            // icon.
            u(
                Modifier
                    .padding(dimensionResource(R.dimen._16sdp))
                    .fillMaxSize(),
                CommonR.drawable.ic_call_new,
            )
        }
        TitleText(stringResource(MenuR.string.need_help))
        BodyText(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._16sdp)),
            text = stringResource(MenuR.string.call_support),
        )
        // Takes a full-width modifier with 16sdp sides and a 30sdp top gap, the call-now label,
        // primary background with white content colours, 20sdp rounded corners, and a
        // PermissionSettingsAction built from 1 and the composition's context.
        r(
            Modifier
                .padding(
                    start = dimensionResource(R.dimen._16sdp),
                    end = dimensionResource(R.dimen._16sdp),
                    top = dimensionResource(R.dimen._30sdp),
                    bottom = dimensionResource(R.dimen._16sdp),
                ).fillMaxWidth(),
            stringResource(MenuR.string.call_now),
            ButtonDefaults.buttonColors(
                colorResource(CommonR.color.primary_button_bg),
                colorResource(CommonR.color.white),
            ),
            RoundedCornerShape(dimensionResource(R.dimen._20sdp)),
            onClick = PermissionSettingsAction(1, context),
        )
    }

    /**
     * Left empty, since all of this fragment's UI comes from createComposeView.
     */
    override fun setupViews() { }

    /**
     * requireContext throws when the fragment is not attached, so this must run only while
     * attached.
     */
    override fun createComposeView(dismissable: Boolean): ComposeView =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to destruction of the view tree's lifecycle owner,
            // so the composition does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Argument order (dismissable, fragment) selects mode 1, the container pass.
                PaymentSheetContentLambda(dismissable, this@CallSupportSheetFragment).render()
            }
        }
}
