/*
 * Closes the backout action sheet once the backout call succeeds, or shows its error through the
 * sheet's error notifier; a Resource in any other state leaves the sheet untouched.
 */
package app.shipment.ui

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.shipment.view.ShipmentActionWithBackoutSheet
import kotlin.jvm.internal.Lambda

class ShipmentBackoutResultObserver(
    private val sheet: ShipmentActionWithBackoutSheet,
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(response: Any?): Any {
        val baseResponseResource = response as Resource<*>
        if (baseResponseResource is Resource.Success) {
            // dismissAllowingStateLoss lets the dismissal go through even if the sheet's state has
            // already been saved.
            sheet.dismissAllowingStateLoss()
        } else if (baseResponseResource is Resource.ResourceError) {
            val errorNotifier = sheet.errorNotifier
            val context = sheet.requireContext()
            errorNotifier.notifyResourceError(context, baseResponseResource)
        }
        return Unit
    }
}
