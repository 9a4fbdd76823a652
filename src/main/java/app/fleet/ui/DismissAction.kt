/*
 * Closes the type sheet when kind is 0 and the variant sheet otherwise, then calls $onSelect; the
 * outer and inner branches on kind do the same work.
 */
package app.fleet.ui

import com.brisaza.fleet.view.AddVehicleFragment

class DismissAction(private val fragment: AddVehicleFragment, private val `$onSelect`: () -> Unit, private val kind: Int) : () -> Unit
{
	override fun invoke() {
		when (kind)
		{
			0 ->
			{
				when (kind)
				{
					0 ->
					{
						// The sheet is closed before $onSelect runs, so the callback sees it
						// already closed.
						fragment.setTypeSheetOpen(false)
						`$onSelect`.invoke()
					}
					
					else ->
					{
						fragment.setVariantSheetOpen(false)
						`$onSelect`.invoke()
					}
				}
			}
			
			else ->
			{
				when (kind)
				{
					0 ->
					{
						fragment.setTypeSheetOpen(false)
						`$onSelect`.invoke()
					}
					
					else ->
					{
						fragment.setVariantSheetOpen(false)
						`$onSelect`.invoke()
					}
				}
			}
		}
	}
}
