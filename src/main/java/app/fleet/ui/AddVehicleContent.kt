/*
 * Compose content that draws the type sheet toggle when kind is 0 and the variant sheet toggle
 * otherwise, passing $onSelect and the composer through.
 */
package app.fleet.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brisaza.fleet.view.AddVehicleFragment

class AddVehicleContent(private val fragment: AddVehicleFragment, private val `$onSelect`: () -> Unit, private val changedBits: Int, private val kind: Int) : Function2<Composer, Int, Unit>
{
	override fun invoke(composer: Composer, changed: Int) {
		when (kind)
		{
			0 ->
			{
				// The incoming changed argument is ignored, and the stored changedBits with the
				// lowest bit set are passed on instead.
				fragment.renderTypeSheetToggle(`$onSelect`, composer, updateChangedFlags(changedBits or 1))
			}
			
			else ->
			{
				fragment.renderVariantSheetToggle(`$onSelect`, composer, updateChangedFlags(changedBits or 1))
			}
		}
	}
}
