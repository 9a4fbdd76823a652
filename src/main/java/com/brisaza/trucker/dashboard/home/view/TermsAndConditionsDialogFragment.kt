/*
 * Shows a terms-and-conditions dialog whose content is drawn with Compose inside a dialog
 * fragment. The content has a close icon, an illustration, a title, a sentence with a tappable
 * terms title, and accept and cancel buttons. Both view models are shared with the hosting
 * activity, so the loading state and the termsDialog event come from the instances the home screen
 * uses. setupViews removes the window's title bar and background, then closes the dialog when
 * termsDialog fires. Accept and the close icon only dismiss, while cancel finishes the activity.
 */
package com.brisaza.trucker.dashboard.home.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.ledgercommon.R as LedgerCommonR
import com.brisaza.onboarding.R as OnboardingR
import com.brisaza.trucker.R as TruckerR
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import app.dashboard.ui.TermsAndConditionsDialogFragmentBase

class TermsAndConditionsDialogFragment : TermsAndConditionsDialogFragmentBase() {
    /**
     * Scoped to the activity rather than the fragment, so a termsDialog event sent from another
     * screen of the same activity reaches the observer in setupViews.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    val remoteConfigViewModel: RemoteConfigViewModel by activityViewModels()

    /**
     * Content is set only when the flag is true; with false the returned ComposeView has an empty
     * composition.
     */
    override fun createComposeView(shouldCreatePooledDisposableAndClose: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                if (shouldCreatePooledDisposableAndClose) {
                    composeTermsDialog()
                }
            }
        }
    }

    /**
     * Turns the shared view model's loading StateFlow into LiveData for the base class to observe.
     */
    override fun getLiveData() = homeViewModel.loading.asLiveData()

    override fun setupViews() {
        // Android requires requestWindowFeature to run before the window's content is set, or it
        // throws. The transparent background lets the rounded white Box show its corners instead
        // of a square window frame.
        dialog?.apply {
            // disable title bar
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // set background transparent
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
        // Closes the dialog whenever the home view model emits on termsDialog, so the dialog can
        // also be dismissed from outside.
        homeViewModel.termsDialog.observeOnce(viewLifecycleOwner) { dismiss() }
    }

    @Composable
    fun composeTermsDialog() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(R.color.white),
                    RoundedCornerShape(dimensionResource(SdpR.dimen._8sdp))
                )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(SdpR.dimen._16sdp)),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(SdpR.dimen._8sdp))
            ) {
                //  Close icon
                b_2.u(
                    Modifier
                        .align(Alignment.End)
                        .clickable { dismiss() },
                    R.drawable.ic_close_white_24dp,
                    tint = colorResource(R.color.black)
                )
                b_2.v(
                    TruckerR.drawable.ic_terms_popup,
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                )
                // The Column's spacedBy already puts 8sdp around each child, so this spacer makes
                // the gap between illustration and title 8 + 8 + 8 = 24sdp.
                Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._8sdp)))
                //  Title
                b_2.A(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    OnboardingR.string.terms_and_conditions_ur,
                    b_2.c1(LedgerCommonR.color.text_light_black, R.dimen.large_text, TextAlign.Center)
                )
                //  Terms text, the terms title part is tagged as a link
                val annotatedText = buildAnnotatedString {
                    // The dp value of the dimension is reused as an sp number, so 12dp becomes
                    // 12sp and the text follows the user's font scale.
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.text_color_dim_black),
                            fontSize = dimensionResource(R.dimen.small).value.sp
                        )
                    ) {
                        append(stringResource(TruckerR.string.accept_terms_of_service))
                    }
                    append(" ")
                    // The annotation covers only the title span up to pop(), so only taps on the
                    // title text match. If the first sentence were 10 characters long, offsets 0–9
                    // and the space at 10 would not match, and the title would start at offset 11.
                    pushStringAnnotation(tag = "TermsText", annotation = "TermsText")
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.colorPrimary),
                            fontSize = dimensionResource(R.dimen.small).value.sp
                        )
                    ) {
                        append(stringResource(OnboardingR.string.terms_and_conditions_ur))
                    }
                    pop()
                    append(" ")
                    append(stringResource(TruckerR.string.and_accept))
                }
                // onClick looks up annotations at the tapped offset, and only a hit on the
                // "TermsText" tag opens the terms.
                ClickableText(
                    text = annotatedText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    style = b_2.c1(R.color.text_color_dim_black, R.dimen.small, TextAlign.Center),
                    onClick = { offset ->
                        annotatedText.getStringAnnotations(tag = "TermsText", start = offset, end = offset)
                            .firstOrNull()?.let {
                                // Opens the terms through the remote config view model with the
                                // fragment's context. This throws if the fragment is detached when
                                // the tap arrives.
                                remoteConfigViewModel.openTermsAndConditions(requireContext())
                            }
                    }
                )
                // Like the spacer above, this adds to the 8sdp spacing, giving 24sdp between the
                // text and the buttons.
                Spacer(modifier = Modifier.height(dimensionResource(SdpR.dimen._8sdp)))
                //  Buttons
                b_2.q(
                    Modifier.fillMaxWidth(),
                    R.string.accept,
                    onClick = { dismiss() }
                )
                // Cancel finishes the whole hosting activity rather than only dismissing the
                // dialog.
                OutlinedButton(
                    onClick = { requireActivity().finish() },
                    shape = RoundedCornerShape(dimensionResource(SdpR.dimen._5sdp)),
                    modifier = Modifier.fillMaxWidth(),
                    border = BorderStroke(1.dp, colorResource(R.color.colorPrimary))
                ) {
                    Text(text = stringResource(R.string.cancel))
                }
            }
        }
    }
}
