/*
 * Offers a choice between cash and credit in a non-draggable bottom sheet. Each option is a card,
 * and tapping one writes that option's string resource id into documentState of the
 * activity-scoped LedgerCommonViewModel and then closes the sheet. An option is outlined as
 * selected when documentState already held its id at the moment the card was first composed. The
 * sheet keeps no selection of its own; the view model is the only shared state.
 */
package com.brisaza.ledgercommon.createtransaction.view.payment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.activityViewModels
import app.paymentsheet.PaymentBottomSheetHiltBase
import com.facebook.imagepipeline.nativecode.BodyText
import com.facebook.imagepipeline.nativecode.ShowIcon
import com.facebook.imagepipeline.nativecode.createTextStyle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R

/**
 * Bottom sheet for choosing cash or credit. The choice is stored in the activity's
 * LedgerCommonViewModel.
 */
class PaymentBottomSheet : PaymentBottomSheetHiltBase() {

    // The view model lazy itself is created lazily on first access.
    val viewModel: Lazy<LedgerCommonViewModel> by lazy {
        // Scoped to the activity, as the entry form's, so the chosen method reaches the screen
        // that opened the sheet.
        activityViewModels<LedgerCommonViewModel>()
    }

    /**
     * Dragging is disabled, so the sheet closes through the close icon or by picking an option
     * rather than by a swipe.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
    }

    override fun createComposeView(inflate: Boolean) =
        requireContext().run {
            ComposeView(this).apply {
                // The composition lives until the view tree's lifecycle is destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    // The view model is resolved here, on the first composition, and dismissing
                    // the dialog is passed down as the click action for both options.
                    composePaymentMethods(viewModel.value) {
                        dialog?.dismiss()
                    }
                }
            }
        }

    @Composable
    fun composeTitleBar(title: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    horizontal = dimensionResource(id = SdpR.dimen._16sdp),
                    vertical = dimensionResource(id = SdpR.dimen._16sdp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodyText(
                text = stringResource(title),
                style = createTextStyle(
                    CommonR.color.black,
                    CommonR.dimen.large_text,
                    3,
                    FontWeight.SemiBold
                ),
            )
            // Closes without changing documentState, so the previous choice stays as it was.
            ShowIcon(
                modifier = Modifier.clickable { dialog?.dismiss() },
                icon = CommonR.drawable.ic_close_white_24dp,
                colorFilter = colorResource(id = CommonR.color.black)
            )
        }
    }

    @Composable
    private fun composePaymentMethods(
        viewModel: LedgerCommonViewModel,
        onClick: () -> Unit,
    ) {
        // The title bar and the option row are emitted directly into the ComposeView's root
        // content, one after the other.
        composeTitleBar(title = R.string.payment_method)
        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = SdpR.dimen._16sdp),
                    vertical = dimensionResource(id = SdpR.dimen._16sdp)
                )
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Both options share one view model and one onClick, so they differ only in the id
            // they store and the icon they show.
            composePaymentOption(
                title = R.string.cash,
                viewModel = viewModel,
                icon = R.drawable.ic_cash,
                onClick = onClick,
            )
            composePaymentOption(
                title = R.string.credit,
                viewModel = viewModel,
                icon = R.drawable.ic_credit_icon,
                onClick = onClick,
            )
        }
    }

    @Composable
    fun composePaymentOption(
        @StringRes title: Int,
        viewModel: LedgerCommonViewModel,
        @DrawableRes icon: Int,
        onClick: () -> Unit,
    ) {
        val text = stringResource(id = title)
        // Computed once, when the card is first composed: if documentState holds R.string.credit,
        // the credit card starts selected and the cash card does not; later changes to
        // documentState do not update it.
        val selectedState by remember {
            mutableStateOf(
                viewModel.documentState.value == title
            )
        }
        // The selected card gets the primary button colour as its 2sdp border, and every other
        // card gets white.
        val borderColor = if (selectedState)
            colorResource(id = CommonR.color.primary_button_bg)
        else colorResource(id = CommonR.color.white)
        Card(
            modifier = Modifier
                .width(dimensionResource(id = SdpR.dimen._124sdp))
                .clickable {
                    // The option's string id doubles as the stored value, so documentState ends up
                    // holding R.string.cash or R.string.credit; it is written before onClick
                    // dismisses the sheet.
                    viewModel.documentState.value = title
                    onClick.invoke()
                },
            shape = RoundedCornerShape(
                dimensionResource(id = SdpR.dimen._12sdp)
            ),
            border = BorderStroke(
                dimensionResource(id = SdpR.dimen._2sdp),
                borderColor
            ),
            elevation = dimensionResource(id = SdpR.dimen._2sdp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .padding(
                        vertical = dimensionResource(id = SdpR.dimen._24sdp)
                    ),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ShowIcon(
                    icon = icon,
                )
                // The label is the same string resource as the stored id, resolved once above.
                BodyText(
                    text = text, style = createTextStyle(
                        CommonR.color.black,
                        CommonR.dimen.small_text
                    )
                )
            }
        }
    }

}
