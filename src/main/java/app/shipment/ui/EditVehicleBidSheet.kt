package app.shipment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Editing the selected bid in a sheet (where bid placement is not redesigned),
 * with the same form as the edit screen, EditVehicleBidFragment, held in the sheet.
 */
class EditVehicleBidSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = savedInstanceState?.getInt("containerId", View.generateViewId()) ?: View.generateViewId() }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.let { outState.putInt("containerId", it.id) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) childFragmentManager.beginTransaction().replace(view.id, EditVehicleBidFragment()).commit()
    }

    companion object {
        fun show(fragmentManager: FragmentManager) = EditVehicleBidSheet().show(fragmentManager, "EditVehicleBidSheet")
    }
}
