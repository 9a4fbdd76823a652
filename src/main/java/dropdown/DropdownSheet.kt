package dropdown

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.brisaza.ledgercommon.model.DropdownModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The options of one of the digitize screen's dropdowns (the mode tells which) in a sheet: a pick is
 * handed to the parent as the fragment result [RESULT_KEY] (the option's id, its name and the mode)
 * and closes the sheet.
 */
class DropdownSheet : BottomSheetDialogFragment() {

    // Kept in the arguments, so a sheet recreated after a rotation or a restore has them.
    val options: List<DropdownModel>
        get() = BundleCompat.getParcelableArrayList(requireArguments(), "options", DropdownModel::class.java).orEmpty()
    val mode get() = requireArguments().getBoolean("mode")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options.map { it.name })
            setOnItemClickListener { _, _, position, _ ->
                val option = options[position]
                setFragmentResult(RESULT_KEY, bundleOf("id" to option.id, "name" to option.name, "mode" to mode))
                dismiss()
            }
        }

    companion object {
        const val RESULT_KEY = "DropdownSheet"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, options: ArrayList<DropdownModel>, mode: Boolean) {
            DropdownSheet().also { it.arguments = bundleOf("options" to options, "mode" to mode) }.show(fragmentManager, RESULT_KEY)
        }
    }
}
