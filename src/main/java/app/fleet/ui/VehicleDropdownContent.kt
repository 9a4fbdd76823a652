/*
 * Column content for the two add-vehicle dropdowns, with one DropdownMenuItem per entry: kind 0
 * lists the selected vehicle variants, and any other kind lists vehicle types. A click writes the
 * item's position into fragment.variantIndex or selectedVehicleTypeIndex, which AddVehicleAction
 * later checks and uses to submit. Each label is drawn by ContentLambda with that item.
 */
package app.fleet.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.brisaza.fleet.model.response.VehicleType
import com.brisaza.fleet.model.response.VehicleVariantType
import com.brisaza.fleet.view.AddVehicleFragment
import app.ledger.compose.ContentLambda

class VehicleDropdownContent(private val fragment: AddVehicleFragment, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit
{
	override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
		when (kind)
		{
			0 ->
			{
				// Nothing changed and the composer may skip this group
				if ((p3 and 0x51) == 16 && p2.skipping)
				{
					p2.skipToGroupEnd()
					return
				}
				// The stored index is a list position, so it points to the intended variant only
				// while selectedVehicleIds keeps the same order.
				fragment.viewModel.selectedVehicleIds.value.forEachIndexed { index, variants: VehicleVariantType ->
					DropdownMenuItem(onClick = { fragment.variantIndex = index }, content =
					composableLambda(
						p2,
						1215619431,
						true,
						ContentLambda(18, fragment, variants)
					)
					)
				}
			}
			
			else ->
			{
				// This is the same skip test as in the variant branch.
				if ((p3 and 0x51) == 16 && p2.skipping)
				{
					p2.skipToGroupEnd()
					return
				}
				// Type positions go to selectedVehicleTypeIndex, and AddVehicleAction treats a
				// negative value as no type chosen.
				fragment.viewModel.vehicleTypes.value.forEachIndexed { index, types: VehicleType ->
					DropdownMenuItem(onClick = { fragment.selectedVehicleTypeIndex = index }, content =
					composableLambda(
						p2,
						2005949818,
						true,
						ContentLambda(19, fragment, types)
					)
					)
				}
			}
		}
	}
}
