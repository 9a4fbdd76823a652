/*
 * Renders one of three sign-up status views chosen by priority. Priority 0 places b_2.y0 above
 * countdown content that fades over 3000 ms. It also starts DelayedActionCoroutine, which turns
 * the countdown on and calls onRetry three seconds later. Priority 1 draws priority 0 on a
 * full-screen, half-transparent black surface. Any other priority, including the two-argument
 * constructor's, shows a not-allowed icon, a title, body text and a button.
 */
package app.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.trucker.R as TruckerR
import components.BodyText
import components.TitleText
import handlers.ClickHandler

class SignUpStateContent(
    val priority: Int,
    val showCountdown: MutableState<Boolean>,
    val onRetry: () -> Unit,
) {

    /**
     * Selects priority 2, which falls to the else branch and shows the not-allowed view.
     */
    constructor(showCountdown: MutableState<Boolean>, onRetry: () -> Unit) : this(2, showCountdown, onRetry)


    @Composable
    fun renderContent() {
        when(priority){
            0 -> {
                // animateContentSize lets the column resize smoothly as the countdown content
                // appears or disappears.
                Column(
                    modifier = Modifier.animateContentSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    b_2.y0()
                    // Visibility follows showCountdown, so when the coroutine sets it to true, the
                    // content fades in over three seconds.
                    AnimatedVisibility(
                        visible = showCountdown.value,
                        enter = fadeIn(tween(3000)),
                        exit = fadeOut(tween(3000)),
                        content = SignUpStateLambdas.countdownContent
                    )
                }
                // The constant key means the effect starts once when this branch enters
                // composition and does not restart on recomposition. Leaving composition cancels
                // it, and the coroutine then returns without calling onRetry.
                LaunchedEffect(3000L) {
                    DelayedActionCoroutine(showCountdown, onCountdownComplete = onRetry)
                }
            }
            1 -> {
                // The half-alpha black dims whatever lies behind this overlay while the priority 0
                // content is drawn on top.
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = colorResource(R.color.black).copy(alpha = 0.5f)
                ) {
                    // A fresh priority 0 instance shares the same state and callback, so the
                    // overlay and its countdown stay in step.
                    SignUpStateContent(0, showCountdown, onRetry).renderContent()
                }

            }
            else -> {
                // Spacing and sizes come from sdp dimension resources, which scale with screen
                // size.
                Column(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(SdpR.dimen._32sdp),
                            bottom = dimensionResource(SdpR.dimen._20sdp)
                        ),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._24sdp)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    b_2.u(
                        Modifier.size(dimensionResource(SdpR.dimen._48sdp)),
                        TruckerR.drawable.ic_exclamation,
                        tint = colorResource(R.color.red_color)
                    )
                    TitleText(stringResource(TruckerR.string.not_allowed))
                    BodyText(
                        modifier = Modifier.padding(horizontal = dimensionResource(SdpR.dimen._20sdp)),
                        text = stringResource(TruckerR.string.your_documents),
                        textAlign = TextAlign.Center,
                        color = TruckerR.color.text_color
                    )
                    // The click is a ClickHandler built with code 6 and the same showCountdown
                    // state and onRetry callback that the countdown branch uses.
                    b_2.q(
                        Modifier.padding(horizontal = dimensionResource(SdpR.dimen._30sdp)),
                        TruckerR.string.go_to_documents,
                        ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.red_color),
                            contentColor = colorResource(R.color.white)
                        ),
                        RoundedCornerShape(dimensionResource(SdpR.dimen._10sdp)),
                        onClick = ClickHandler(6, showCountdown, onRetry)
                    )

                }

            }
        }


    }

}
