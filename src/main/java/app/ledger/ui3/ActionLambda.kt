/*
 * Runs one of several actions on `target`, chosen by `kind` and using `index` as its input. In
 * invoke, kind 0 asks the LayoutState's cache for the line holding offset `index` and returns that
 * line. Every other kind runs invoke_2 and returns Unit. Kinds 1 to 3 store `index` as the chosen
 * type, reset the dependent selections to -1 or empty, close a menu or sheet, and only then call
 * selectType on the view model. Any other kind selects a tyre tab.
 */
package app.ledger.ui3

import androidx.compose.runtime.MutableState
import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet
import com.brisaza.fleet.view.AddVehicleFragment
import com.brisaza.fleet.view.VehicleDetailFragment
import com.brisaza.tyres.views.TyresFragment
import kotlin.jvm.internal.Lambda

class ActionLambda : Lambda<Any>, Function0<Any> {
    /**
     * Picks the branch in invoke and invoke_2. `target` must have the type that branch casts to,
     * or the cast throws ClassCastException.
     */
    private val kind: Int
    /**
     * Kind 0 uses this as a character offset; the other kinds use it as the chosen type or tab
     * index.
     */
    private val index: Int
    private val target: Any

    constructor(index: Int, kind: Int, target: Any) : super(0) {
        this.kind = kind
        this.index = index
        this.target = target
    }

    fun invoke_2() {
        // The -1 written in the branches below clears variant and related selections, so no choice
        // made under the earlier type survives a type change.
        val integer: Int = -1
        val selected = index
        when (kind) {
            1 -> {
                val sheet = target as AddVehicleBottomSheet
                sheet.selectedTypeIndex.intValue = selected
                sheet.selectedVariantIndex.intValue = -1
                sheet.typeMenuExpanded.value = false
                // The view model is told last, after the sheet's own state already holds the new
                // index.
                sheet.getViewModel().selectType(selected)
            }
            2 -> {
                val fragment = target as AddVehicleFragment
                fragment.typeIndex.value = selected
                fragment.variantIndex.value = integer
                fragment.variantSheetOpen.value = false
                fragment.getViewModel().selectType(selected)
            }
            3 -> {
                val fragment = target as VehicleDetailFragment
                fragment.variantIndex.value = integer
                fragment.registrationNumber.value = integer
                (fragment.vehicleTypeName.value as MutableState<String>).value = ""
                (fragment.vehicleVariantName.value as MutableState<String>).value = ""
                fragment.selectedIndex.value = selected
                fragment.typeIndex.value = integer
                fragment.setTypeSheetOpen(false)
                fragment.getViewModel().selectType(selected)
            }
            else -> {
                val fragment = target as TyresFragment
                fragment.selectedTab.value = selected
                // The tab is read back through getSelectedTab rather than passing `selected`, so
                // the view model receives whatever the fragment reports after the write.
                fragment.getViewModel().onTabSelected(fragment.getSelectedTab())
            }
        }
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> (target as LayoutState).cache.getLineForOffset(index)
            else -> {
                invoke_2()
                Unit
            }
        }
    }
}
