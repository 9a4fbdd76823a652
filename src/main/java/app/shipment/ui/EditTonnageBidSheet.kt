/*
 * A bottom sheet dialog that hosts EditTonnageBidFragment as a child inside a plain FrameLayout
 * whose view id survives recreation. The id is saved in onSaveInstanceState and read back in
 * onCreateView, and the child is added only on first creation, so a restored child finds its
 * container again.
 */
package app.shipment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Editing the selected bid in a sheet (where bid placement is not redesigned),
 * with the same form as the edit screen, EditTonnageBidFragment, held in the sheet.
 */
class EditTonnageBidSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            // A saved id is reused only when the key is present; otherwise, as on first launch, a
            // newly generated id is used.
            id = savedInstanceState?.takeIf { it.containsKey(CONTAINER_ID_KEY) }?.getInt(CONTAINER_ID_KEY) ?: View.generateViewId()
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipped when there is no view, in which case the next creation gets a new id.
        view?.let { outState.putInt(CONTAINER_ID_KEY, it.id) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On restore the child fragment manager recreates the child into the container with the
        // saved id; replacing it again would throw away the restored child's state.
        if (savedInstanceState == null) childFragmentManager.beginTransaction().replace(view.id, EditTonnageBidFragment()).commit()
    }

    companion object {
        private const val CONTAINER_ID_KEY = "EditTonnageBidSheet.containerId"

        fun show(fragmentManager: FragmentManager) = EditTonnageBidSheet().show(fragmentManager, "EditTonnageBidSheet")
    }
}
