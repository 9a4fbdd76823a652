/*
 * Shows a bottom sheet holding a Compose column with a red-tinted warning icon, a bold heading,
 * centered body text and a button. The fragment fills in the base class's hooks: setupViews clears
 * a flag on the HomeViewModel, createComposeView supplies the content, and onCreateDialog makes
 * the dialog a BottomSheetDialog. Because the view model comes from activityViewModels, the
 * cleared retryEvent is the same value that other screens of the host activity read.
 */
package com.brisaza.trucker.dashboard.home.view

import android.app.Dialog
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import app.dashboard.ui.NotAllowedSheetBase
import com.intuit.sdp.R.dimen
import com.brisaza.common.R
import com.brisaza.trucker.R as TruckerR
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.bookings.ui2.BottomSheetShowListener

class NotAllowedSheet : NotAllowedSheetBase() {
    /**
     * Activity-scoped, so this is the same HomeViewModel instance that the host activity and its
     * other fragments use.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    @Composable
    fun NotAllowedContent() {
        // fillMaxSize with a white background paints the whole sheet area, and every child is
        // centered horizontally.
        Column(
            modifier = Modifier.fillMaxSize()
                .background(colorResource(R.color.white)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tint recolors the drawable red whatever its own colors are, and with no content
            // description screen readers skip it.
            Image(
                painter = painterResource(TruckerR.drawable.ic_exclamation),
                contentDescription = null,
                modifier = Modifier
                    .padding(dimensionResource(dimen._16sdp))
                    .size(dimensionResource(dimen._48sdp)),
                colorFilter = ColorFilter.tint(colorResource(R.color.red))
            )
            // The heading size comes from a dimension resource whose dp number is reused as sp: an
            // 18dp dimension becomes 18.sp, so the text scales with the user's font setting
            // instead of only with screen density.
            Text(
                text = stringResource(TruckerR.string.not_allowed),
                modifier = Modifier.wrapContentWidth()
                    .padding(dimensionResource(dimen._16sdp)),
                style = TextStyle(
                    fontSize = dimensionResource(R.dimen.heading).value.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = Modifier.height(dimensionResource(dimen._8sdp)))
            // Uses the same dp-to-sp conversion as the heading, and center alignment keeps the
            // text balanced when it wraps onto several lines inside the 24sdp padding.
            Text(
                text = stringResource(TruckerR.string.your_documents),
                modifier = Modifier.wrapContentWidth()
                    .padding(dimensionResource(dimen._24sdp)),
                style = TextStyle(
                    color = colorResource(TruckerR.color.text_color),
                    fontSize = dimensionResource(R.dimen.heading_level_2).value.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            )
            // Container and content colors are set explicitly, so this button ignores the theme's
            // default button colors.
            Button(
                onClick = { },
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(TruckerR.color.red_theme),
                    contentColor = colorResource(R.color.white)
                )
            ) {
                Text(text = stringResource(TruckerR.string.go_to_documents))
            }
            Spacer(modifier = Modifier.height(dimensionResource(dimen._24sdp)))
        }
    }

    override fun setupViews() {
        // Sets the shared retryEvent to false each time the sheet's views are set up, and anything
        // reading the activity-scoped HomeViewModel sees the cleared value.
        viewModel.retryEvent.value = false
    }

    override fun createComposeView(inflateDefaultValuesFromRemote: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { NotAllowedContent() }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the DialogFragment's own theme, so the sheet keeps the style configured for
        // this fragment, and BottomSheetShowListener is registered to run when the dialog appears.
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(BottomSheetShowListener())
        }
    }
}
