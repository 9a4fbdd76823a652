package sytaren

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import bottomsheet.BottomSheet
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.ledgercommon.createtransaction.view.entity.SelectEntityBottomSheetFragment
import entityviews.SelectEntityContent

class SytaRenContent(
    private val visible: Boolean,
    private val fragment: SelectEntityBottomSheetFragment,
    private val variant: Int
) {
    @Composable
    fun renderSheet() {
        when (variant) {
            0 -> {
                Box {
                    // Both lambdas create a new SytaRenCallbacks on each call. The first sets the
                    // documents flag and dismisses the sheet; the second only dismisses it.
                    SelectEntityContent(
                        visible,
                        fragment.viewModel.value,
                        fragment.selectedEntity,
                        { SytaRenCallbacks(fragment, 0)() },
                        { SytaRenCallbacks(fragment, 1)() },
                        // Opened from the entry form, a pick becomes the entry's contact; from the ledger filter, the filter's.
                        remember { if (fragment.findNavController().currentDestination?.id == LedgerR.id.selectEntityBottomSheetFragment) 1 else 0 }
                    )
                    // The add button is hidden while the view model's current step equals 3 and
                    // shown for every other step.
                    if (fragment.viewModel.value.currentStep.value != 3) {
                        // Runs callback variant 2, which clears the selected driver and may
                        // navigate to a contact list.
                        FloatingActionButton(
                            onClick = { SytaRenCallbacks(fragment, 2)() },
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(
                                    end = dimensionResource(SdpR.dimen._16sdp),
                                    bottom = dimensionResource(SdpR.dimen._16sdp)
                                ),
                            shape = CircleShape,
                            backgroundColor = colorResource(CommonR.color.primary_button_bg),
                            elevation = FloatingActionButtonDefaults.elevation(10.dp),
                            content = SheetFabContent.content
                        )
                    }
                }
            }
            1 -> {
                // clip comes before background, so the background is drawn inside the rounded top
                // corners. animateContentSize animates size changes of the inner sheet.
                Surface(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                topStart = dimensionResource(SdpR.dimen._16sdp),
                                topEnd = dimensionResource(SdpR.dimen._16sdp)
                            )
                        )
                        .background(colorResource(LedgerR.color.bottom_sheet_bg))
                        .animateContentSize()
                ) {
                    SytaRenContent(visible, fragment, 0).renderSheet()
                }
            }
            else -> {
                // The same visible flag reaches both the BottomSheet and the innermost selection
                // content.
                BottomSheet(visible = visible) {
                    SytaRenContent(visible, fragment, 1).renderSheet()
                }
            }
        }
    }
}
