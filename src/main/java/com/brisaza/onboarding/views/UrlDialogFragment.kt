/*
 * A dialog that lets the user choose the service URL from two preset environments or a typed
 * custom value, then hands the choice to OnBoardingViewModel. createComposeView supplies the
 * Compose content. The selected option, the custom text and its error flag live in remembered
 * state. The bottom button checks the custom text, calls updateServiceUrl and dismisses the
 * dialog. setupViews removes the window title and makes the window background transparent, so only
 * the rounded white box shows.
 */
package com.brisaza.onboarding.views

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.hilt.navigation.compose.hiltViewModel
import onboarding.UrlDialogFragmentBase
import com.facebook.imagepipeline.nativecode.b_2
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.ledgercommon.R as LedgerCommonR
import com.brisaza.onboarding.R as OnboardingR
import com.brisaza.onboarding.viewmodel.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UrlDialogFragment : UrlDialogFragmentBase() {

    override fun createComposeView(removeRefreshIcon: Boolean): ComposeView {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            UrlSelectionContent()
        }
        return view
    }

    @Composable
    fun UrlSelectionContent(
        viewModel: OnBoardingViewModel = hiltViewModel()
    ) {
        // This may be null, hence the safe call in the Done action.
        val keyboardController = LocalSoftwareKeyboardController.current

        // "Staging" is preselected. The remembered choice survives recomposition but is reset
        // whenever the dialog content is built again.
        val selectedOption = remember { mutableStateOf("Staging") }

        // mapOf keeps insertion order, so the rows appear as Staging, Prod, Custom. The Custom
        // entry has no address and only serves as a label.
        val configMap = mapOf(
            "Staging" to "https://api-staging.company.example",
            "Prod" to "https://api.company.example",
            "Custom" to "Custom"
        )

        // The white rounded box relies on the transparent window set in setupViews to show its
        // corners.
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
                b_2.A(
                    Modifier.fillMaxWidth(),
                    OnboardingR.string.select_url,
                    b_2.c1(LedgerCommonR.color.text_light_black, R.dimen.heading_level_2, 3)
                )

                // Options
                configMap.forEach { (option, url) ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { selectedOption.value = option },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both the whole row and the radio button set the selection, so tapping
                        // either one picks the option.
                        RadioButton(
                            selected = selectedOption.value == option,
                            onClick = { selectedOption.value = option })
                        // The inner url shadows the map value: Custom shows just "Custom", while a
                        // preset shows its name followed by its address in brackets.
                        val url = if (option == "Custom") {
                            option
                        } else {
                            "$option ($url)"
                        }
                        b_2.B(
                            Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(dimensionResource(SdpR.dimen._8sdp)),
                            url
                        )
                    }
                }

                // The typed text is not cleared when another option is picked, so switching back
                // to Custom brings it back.
                val customUrl = remember { mutableStateOf("") }
                val isCustomUrlError = remember { mutableStateOf(false) }

                // Additional Text Field for Custom URL
                AnimatedVisibility(visible = selectedOption.value == "Custom") {
                    // Any edit clears the error flag, so the error outline goes away as soon as
                    // the user types again.
                    OutlinedTextField(
                        value = customUrl.value,
                        onValueChange = { value ->
                            customUrl.value = value
                            isCustomUrlError.value = false
                        },
                        modifier = Modifier.fillMaxWidth(),
                        isError = isCustomUrlError.value,
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
                    )
                }

                // Bottom button
                b_2.q(Modifier.fillMaxWidth(), OnboardingR.string.set_and_restart_app) {
                    // Blank input, such as "   ", sets the error and keeps the dialog open.
                    // Otherwise Custom passes the typed text untrimmed, and a preset passes its
                    // option name ("Staging" or "Prod") rather than the mapped address.
                    if (selectedOption.value == "Custom" && customUrl.value.isBlank()) {
                        isCustomUrlError.value = true
                    } else {
                        viewModel.updateServiceUrl(
                            if (selectedOption.value == "Custom") customUrl.value else selectedOption.value
                        )
                        dismiss()
                    }
                }
            }
        }
    }

    override fun setupViews() {
        // Removes the dialog's title bar so the Compose box fills the window alone.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
