/*
 * Shows a bottom sheet, built in Compose, telling the user a discount was approved, with a price
 * row built from the discountAmount of the TyresDataItems handed to show. show stores that item in
 * the arguments under "DATA_TYPE", data reads it back lazily on first use, and
 * DiscountApprovedContent renders it. onCreateDialog supplies a BottomSheetDialog that opens fully
 * expanded, and setupViews later casts the same dialog to turn dragging off. The close icon and
 * the OK button both call dismissAllowingStateLoss.
 */
package app.hilt2

import android.app.Dialog
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.fragment.app.activityViewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brisaza.tyres.R
import com.brisaza.tyres.model.TyresDataItems
import com.brisaza.tyres.viewmodel.TyresViewModel
import dagger.hilt.android.AndroidEntryPoint
import icons.DialogIcons
import amounts.formatAmount

/**
 * Marked as a Hilt entry point, so the fragment can take injected dependencies alongside its
 * HiltFragment base.
 */
@AndroidEntryPoint
class DiscountApprovedDialog : HiltFragment() {

    companion object {
        /** Shows a new sheet for [item] in [fragmentManager], tagged with the class's name. */
        fun show(fragmentManager: FragmentManager, item: TyresDataItems) = DiscountApprovedDialog()
            .apply { arguments = bundleOf("DATA_TYPE" to item) }
            .show(fragmentManager, DiscountApprovedDialog::class.java.canonicalName)
    }

    override fun createComposeView(isPreview: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the lifecycle owner of the view tree is destroyed,
            // so the content does not outlive the view it is attached to.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DiscountApprovedContent()
            }
        }
    }

    /**
     * Scoped to the host activity, so this is the same instance that other fragments of that
     * activity get from activityViewModels.
     */
    private val viewModel: TyresViewModel by activityViewModels()

    /**
     * Resolved once, on first access, from the key written by show. It is null when the sheet has
     * no arguments or nothing under that key, and in that case the total passes 0 to the amount
     * string.
     */
    private val data: TyresDataItems? by lazy {
        arguments?.getParcelable<TyresDataItems>("DATA_TYPE")
    }

    @Composable
    private fun DiscountApprovedContent() {
        // The Box stacks its children in order. The column fills it, and the close icon and the OK
        // button come after it, so they are drawn on top at the top end and bottom center.
        Box(modifier = Modifier.fillMaxSize()) {

            // Padding comes before background, so the white fill covers only the area inside the
            // 16sdp margin, and the margin shows whatever lies behind the sheet.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(dimensionResource(com.intuit.sdp.R.dimen._16sdp))
                    .background(
                        colorResource(id = com.brisaza.common.R.color.white),
                        RectangleShape
                    )
            ) {
                Image(
                    modifier = Modifier
                        .padding(dimensionResource(com.intuit.sdp.R.dimen._16sdp))
                        .fillMaxWidth(),
                    painter = painterResource(id = R.drawable.ic_complete_step),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.height(dimensionResource(com.intuit.sdp.R.dimen._30sdp)))
                // The font size takes the number of the heading dimension and reads it as sp. For
                // example, a heading of 18dp would give 18sp text that follows the user's font
                // scale.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(id = com.brisaza.common.R.string.congratulations),
                    style = TextStyle(
                        color = colorResource(id = com.brisaza.common.R.color.black),
                        fontSize = TextUnit(
                            dimensionResource(id = com.brisaza.common.R.dimen.heading).value,
                            TextUnitType.Sp
                        ),
                        fontWeight = FontWeight.Medium,
                    ),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(dimensionResource(com.intuit.sdp.R.dimen._30sdp)))
                Image(
                    modifier = Modifier
                        .fillMaxWidth(),
                    painter = painterResource(id = R.drawable.ic_congrats),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.height(dimensionResource(com.intuit.sdp.R.dimen._36sdp)))
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(com.intuit.sdp.R.dimen._8sdp)),
                    text = stringResource(id = R.string.discount_approved),
                    style = TextStyle(
                        fontSize = TextUnit(
                            dimensionResource(id = com.brisaza.common.R.dimen.large_text).value,
                            TextUnitType.Sp
                        ),
                    ),
                    textAlign = TextAlign.Center,
                )

                // The background is applied after the vertical padding, so the grey is painted
                // only inside the padded bounds and not across the 12sdp gaps above and below.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = dimensionResource(com.intuit.sdp.R.dimen._12sdp)
                        )
                        .background(
                            colorResource(id = com.evvotro.tellotalksdk.R.color.light_grey),
                            RectangleShape
                        ),
                )
                Text(
                    text = stringResource(id = R.string.price_breakdown),
                    style = TextStyle(
                        color = colorResource(id = com.brisaza.common.R.color.black),
                        fontSize = TextUnit(
                            dimensionResource(id = com.brisaza.common.R.dimen.heading).value,
                            TextUnitType.Sp
                        ),
                        fontWeight = FontWeight.Medium,
                    ),
                )

                // The label takes only its own width. The amount text then fills whatever width is
                // left and aligns to its end, which pushes the figure to the row's far edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = dimensionResource(com.intuit.sdp.R.dimen._16sdp)
                        ),
                ) {
                    // This is the fragment's getString, not stringResource, so it needs the
                    // fragment to be attached to a context while composing.
                    Text(
                        text = getString(R.string.your_total),
                        style = TextStyle(
                            color = colorResource(id = com.brisaza.common.R.color.black),
                        ),
                    )

                    // The format argument is formatAmount of discountAmount, or the Int 0 when
                    // data is null. So a missing item still fills the placeholder of
                    // rs_with_amount instead of leaving it empty.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = getString(
                            com.brisaza.common.R.string.rs_with_amount,
                            data?.let { formatAmount(it.discountAmount) } ?: 0
                        ),
                        style = TextStyle(
                            fontSize = TextUnit(
                                dimensionResource(id = com.brisaza.common.R.dimen.large_text).value,
                                TextUnitType.Sp
                            ),
                        ),
                        textAlign = TextAlign.End,
                    )
                }

                // Padding on all four sides of an empty Spacer gives it 16sdp above and below, so
                // it adds 32sdp of height at the end of the column.
                Spacer(modifier = Modifier.padding(dimensionResource(com.intuit.sdp.R.dimen._16sdp)))
            }

            // dismissAllowingStateLoss closes the sheet even after the fragment's state has been
            // saved, where a plain dismiss would throw.
            IconButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        horizontal = dimensionResource(com.intuit.sdp.R.dimen._8sdp),
                        vertical = dimensionResource(com.intuit.sdp.R.dimen._16sdp)
                    ),
                onClick = { dismissAllowingStateLoss() }
            ) {
                Icon(
                    imageVector = DialogIcons.closeIcon(),
                    contentDescription = null,
                    tint = colorResource(id = com.brisaza.common.R.color.black)
                )
            }

            // Aligned to the bottom of the Box rather than placed in the column, so it stays at
            // the bottom edge however tall the column content is.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(com.intuit.sdp.R.dimen._56sdp))
                    .align(Alignment.BottomCenter)
                    .background(
                        colorResource(id = com.brisaza.common.R.color.colorPrimary),
                        RectangleShape
                    ),
                onClick = { dismissAllowingStateLoss() }
            ) {
                Text(
                    text = stringResource(id = R.string.okay),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * The cast holds because onCreateDialog always returns a BottomSheetDialog. If that method
     * built another Dialog type, this line would throw ClassCastException.
     */
    override fun setupViews() {
        // The sheet is closed through its buttons, not by dragging.
        (dialog as BottomSheetDialog).behavior.isDraggable = false
    }

    /**
     * Builds the sheet with the fragment's theme. The show listener switches the behavior to
     * STATE_EXPANDED each time the dialog appears, so the full content is visible instead of just
     * the peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
