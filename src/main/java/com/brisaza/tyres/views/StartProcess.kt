/*
 * Shows a fully expanded bottom sheet that cannot be dragged and that has two modes, chosen by the
 * shared view model's cameraMode flag. setupViews copies that LiveData into cameraModeState, a
 * Compose state, so each isCameraMode() read in the composition recomposes when the flag changes.
 * The bottom button runs StartProcessAction and then sets cameraMode to true, which swaps the
 * heading, the image, the caption and the button text. onDestroy sets the flag back to false, so
 * the next sheet opens in its first mode.
 */
package com.brisaza.tyres.views

import android.app.Dialog
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.facebook.imagepipeline.nativecode.b_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R
import com.brisaza.tyres.R as TyresR
import com.brisaza.tyres.viewmodel.TyresViewModel
import app.tyres.ui.HiltStartProcessFragment
import app.tyres.ui.StartProcessAction

class StartProcess : HiltStartProcessFragment() {
    /**
     * The view model is scoped to the activity, so other fragments of that activity share the same
     * TyresViewModel instance and see the cameraMode value written here.
     */
    private val viewModel by activityViewModels<TyresViewModel>()
    /**
     * Starts false, and the shown code writes it only from the observer in setupViews.
     */
    val cameraModeState = mutableStateOf(false)

    /**
     * The cast holds because onCreateDialog returns a BottomSheetDialog. With dragging turned off,
     * a swipe cannot pull the sheet down or close it.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        // distinctUntilChanged drops repeated equal values, so setting true twice emits once. The
        // observer is tied to the view lifecycle and stops when the view is destroyed.
        viewModel.cameraMode.distinctUntilChanged().observe(viewLifecycleOwner) {
            cameraModeState.value = it
        }
    }

    override fun createComposeView(savedInstanceState: Boolean) = ComposeView(requireContext()).apply {
        // This strategy keeps the composition until the fragment's view lifecycle is destroyed,
        // not merely until the view is detached from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            StartProcessContent()
        }
    }

    @Composable
    private fun StartProcessContent() {
        // The Box stacks three layers: the scrolling column, the close button at the top end and
        // the action button at the bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.white))
        ) {
            // The bottom padding (_60sdp) is larger than the button height (_56sdp), so the end of
            // the scrolled content can scroll clear of the button.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = dimensionResource(SdpR.dimen._16sdp),
                        end = dimensionResource(SdpR.dimen._16sdp),
                        top = dimensionResource(SdpR.dimen._16sdp),
                        bottom = dimensionResource(SdpR.dimen._60sdp),
                    )
                    .background(Color.White)
                    .verticalScroll(rememberScrollState())
            ) {
                AnimatedVisibility(visible = isCameraMode()) {
                }
                Spacer(Modifier.height(dimensionResource(SdpR.dimen._50sdp)))
                // Each content piece picks its resource from isCameraMode(). For example, with the
                // flag false the heading uses start_process, and with it true it uses take_pic.
                b_2.A(
                    Modifier.fillMaxWidth(),
                    if (isCameraMode()) TyresR.string.take_pic else TyresR.string.start_process,
                    b_2.c1(colorRes = R.color.black, fontSize = R.dimen.heading, textAlign = TextAlign.Center),
                )
                Spacer(Modifier.height(dimensionResource(SdpR.dimen._50sdp)))
                b_2.v(
                    if (isCameraMode()) TyresR.drawable.ic_camera else TyresR.drawable.ic_racing_tyres,
                    Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(dimensionResource(SdpR.dimen._50sdp)))
                b_2.A(
                    Modifier.fillMaxWidth(),
                    if (isCameraMode()) TyresR.string.start_process_by else TyresR.string.off_truck_tyres,
                    b_2.c1(fontSize = R.dimen.large_text, textAlign = TextAlign.Center),
                )
                Spacer(Modifier.height(dimensionResource(SdpR.dimen._50sdp)))
            }

            // Dismissing is the close path offered in the sheet itself, since dragging is
            // disabled.
            IconButton(
                onClick = { dismiss() },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        horizontal = dimensionResource(SdpR.dimen._8sdp),
                        vertical = dimensionResource(SdpR.dimen._16sdp),
                    )
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }

            // The camera text comes from the common R, while the default text comes from TyresR.
            val buttonText = stringResource(if (isCameraMode()) R.string.take_picture else TyresR.string.lets_start)
            b_2.r(
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(SdpR.dimen._56sdp))
                    .align(Alignment.BottomCenter)
                    .background(colorResource(R.color.colorPrimary)),
                buttonText,
            ) {
                // In camera mode the action opens the photo upload sheet. The view model value
                // comes back through the observer in setupViews, which flips the texts and the image.
                StartProcessAction(this@StartProcess, 1).invoke()
                // This runs after the action. Because of distinctUntilChanged, only the first
                // press changes the state; later presses run the action again with no visible
                // change.
                viewModel.cameraMode.value = true
            }
        }
    }

    fun isCameraMode(): Boolean {
        return cameraModeState.value
    }

    /**
     * A BottomSheetDialog can open at its peek height. Setting STATE_EXPANDED on show opens the
     * sheet fully, and with dragging off it stays expanded.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { shown ->
            (shown as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    /**
     * The flag lives in the activity-scoped view model and outlives this fragment, so resetting it
     * here makes the next StartProcess start outside camera mode.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.cameraMode.value = false
    }
}
