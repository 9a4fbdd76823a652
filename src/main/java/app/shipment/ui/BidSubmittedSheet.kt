/*
 * A bottom sheet dialog with a fixed message and an OK button; it reads no arguments or view
 * model, so every instance looks the same.
 */
package app.shipment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.brisaza.trucker.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet that tells the trucker the bid from the bid detail went through
 * (BidDetailResourceHandler shows it on success); OK closes it.
 */
class BidSubmittedSheet : BottomSheetDialogFragment() {
    /**
     * The view is a ComposeView on the fragment's context; requireContext throws if the fragment
     * is not attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                // 16 dp padding all around and 12 dp between the message and the button, both full
                // width.
                Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.bid_placed))
                    // dismiss closes this dialog only; nothing is reported back to whoever showed
                    // it.
                    Button(onClick = { dismiss() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(com.brisaza.common.R.string.ok)) }
                }
            }
        }

    companion object {
        /**
         * Every call creates and shows a new sheet under the tag BidSubmittedSheet, so calling it
         * twice shows two.
         */
        fun show(fragmentManager: FragmentManager) = BidSubmittedSheet().show(fragmentManager, "BidSubmittedSheet")
    }
}
