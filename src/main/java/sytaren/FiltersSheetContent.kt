/*
 * Composes the entity filters panel of a FiltersEntityBottomSheetFragment in one of three
 * wrappings chosen by type. Type 0 draws EntityFilters alone. Type 1 puts it in a Surface with
 * rounded top corners, the bottom sheet background and animated resizing. Any other type also
 * wraps that Surface in a BottomSheet. In every branch the filters read the fragment's
 * LedgerCommonViewModel and receive FiltersSheetActions of type 0, so their action dismisses the
 * fragment. invoke bridges the Function2 interface to renderContent.
 */
package sytaren

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import app.common.ComposeErrors
import app.sheets.BottomSheet
import app.ui4.DimensionResources
import com.intuit.sdp.R as SdpR
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.createtransaction.view.entity.FiltersEntityBottomSheetFragment
import kotlin.jvm.internal.l_2

class FiltersSheetContent(
    val expanded: Boolean,
    val fragment: FiltersEntityBottomSheetFragment,
    val type: Int,
) : Function2<Composer, Int, Unit> {

    @Composable
    fun renderContent()
     {
        when (type) {
            0 -> {
              // The view model is read and cast on each composition, so the fragment's viewModel
              // must already hold a LedgerCommonViewModel.
              ComposeErrors.EntityFilters(
                    expanded,
                    fragment.viewModel.value as LedgerCommonViewModel,
                    FiltersSheetActions(
                        fragment,
                        0,
                    ),
                )
            }
            1 -> {
                Surface(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                topStart = DimensionResources.dimen(SdpR.dimen._16sdp),
                                topEnd = DimensionResources.dimen(SdpR.dimen._16sdp),
                            ),
                        )
                        .background(
                            androidx.compose.ui.res.colorResource(R.color.bottom_sheet_bg),
                            RectangleShape,
                        )
                        .animateContentSize(),
                    content = {
                         ComposeErrors.EntityFilters(
                                expanded,
                                fragment.viewModel.value as LedgerCommonViewModel,
                                FiltersSheetActions(
                                    fragment,
                                    0,
                                ),
                            )
                    },
                )
            }

            else -> {
                // This branch repeats the type 1 Surface exactly, so any styling change must be
                // made in both places.
                BottomSheet(
                    false,
                    expanded,
                    {
                        Surface(
                                modifier = Modifier
                                    .clip(
                                        RoundedCornerShape(
                                            topStart = DimensionResources.dimen(SdpR.dimen._16sdp),
                                            topEnd = DimensionResources.dimen(SdpR.dimen._16sdp),
                                        ),
                                    )
                                    .background(
                                        androidx.compose.ui.res.colorResource(R.color.bottom_sheet_bg),
                                        RectangleShape,
                                    )
                                    .animateContentSize(),
                                content = {
                                     ComposeErrors.EntityFilters(
                                            expanded,
                                            fragment.viewModel.value as LedgerCommonViewModel,
                                            FiltersSheetActions(
                                                fragment,
                                                0,
                                            ),
                                        )
                                },
                            )
                    },
                )
            }

        }

    }

    override fun invoke(
        p1: Composer,
        p2: Int,
    ) = ((@Composable { renderContent() }) as (Composer, Int) -> Unit)(p1, 0)
}
