/*
 * A bottom sheet dialog whose body is a Compose tree hosting BackoutBidSheet, with both buttons
 * wired to BidSheetAction instances that hold this sheet.
 */
package app.shipment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet that asks to confirm backing out of the selected bid. Cancel runs
 * BidSheetAction 0 (closes it), Confirm BidSheetAction 1 (backs out, then closes it).
 */
class BackoutSheet : BottomSheetDialogFragment() {
    /**
     * Scoped to the navigation_ada graph, so it is the same instance the graph's other screens
     * share; the sheet must be shown while that graph is on the back stack.
     */
    val viewModel: ShipmentViewModel by hiltNavGraphViewModels(R.id.navigation_ada)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                // Kind 1 goes to confirm and kind 0 to dismiss; swapping the numbers would swap
                // what the buttons do.
                com.brisaza.trucker.dashboard.shipment.view.BackoutBidSheet(
                    onConfirm = BidSheetAction(1, this@BackoutSheet),
                    onDismiss = BidSheetAction(0, this@BackoutSheet),
                )
            }
        }

    companion object {
        /**
         * Each call shows a new instance under the tag BackoutSheet.
         */
        fun show(fragmentManager: FragmentManager) = BackoutSheet().show(fragmentManager, "BackoutSheet")
    }
}
