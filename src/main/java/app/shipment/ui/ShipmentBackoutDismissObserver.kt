/*
 * Dismisses the backout sheet when a Resource.Success arrives and reports a Resource.ResourceError
 * through the sheet's error notifier; any other state is ignored.
 */
package app.shipment.ui

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.shipment.view.ShipmentActionWithBackoutSheet
import kotlin.jvm.internal.Lambda

class ShipmentBackoutDismissObserver(
    private val sheet: ShipmentActionWithBackoutSheet,
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(response: Any?): Any {
        // A value that is not a Resource makes this cast throw.
        val it = response as Resource<*>
        if (it is Resource.Success) {
            sheet.dismissAllowingStateLoss()
        } else if (it is Resource.ResourceError) {
            val errorNotifier = sheet.errorNotifier
            val context = sheet.requireContext()
            errorNotifier.notifyResourceError(context, it)
        }
        return Unit
    }
}
