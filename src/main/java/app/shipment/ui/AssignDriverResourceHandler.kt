/*
 * Handles a Resource from a driver lookup for AssignDriverSheet. On success it keeps available
 * drivers and merges them into the sheet's driver list, and an empty result shows a toast. On
 * error it hides progress and reports the error, while other states and null do nothing.
 */
package app.shipment.ui

import com.brisaza.base.Resource
import com.brisaza.common.model.Driver
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import resourceerrors.ResourceErrorHandler
import helpers.ResourceData
import util.ToastUtils

class AssignDriverResourceHandler(
    private val sheet: AssignDriverSheet,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val it = p0 as Resource<*>?
        if (it is Resource.Success<*>) {
            // The comparison with true also drops drivers whose flag is null.
            val responseItem =
                (ResourceData.unwrap(it.data) as Iterable<Driver>).filter {
                    it.isDriverAvailable == true
                }
            if (responseItem.isNotEmpty()) {
                // Selected drivers come first, so distinctBy keeps their copy when the response
                // repeats an id, and the filter drops selected drivers that are no longer
                // available. Example: selected [A], response [A2, B], where A2 has A's id, gives
                // [A, B].
                sheet.drivers = (
                    (sheet.selectedDrivers + responseItem)
                        .filter {
                            it.isDriverAvailable == true
                        }.distinctBy { it.id }
                )
            } else {
                val context = sheet.requireContext()
                ToastUtils.showToast(R.string.no_driver_available, context)
            }
        } else if (it is Resource.ResourceError<*>) {
            sheet.hideProgress()
            ResourceErrorHandler.show(sheet.requireContext(), it)
        }
    }
}
