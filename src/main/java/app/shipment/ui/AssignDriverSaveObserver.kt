/*
 * Handles the result of saving a driver assignment. On success it shows ShipmentBottomSheet
 * through the sheet's parent fragment manager, navigates up and dismisses the assign sheet; on
 * error it reports the failure through the sheet's error notifier.
 */
package app.shipment.ui

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import kotlin.jvm.internal.Lambda
import q5.ComposeErrors

class AssignDriverSaveObserver(
    private val sheet: AssignDriverSheet,
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(response: Any?): Any {
        val baseResponseResource = response as Resource<*>
        if (baseResponseResource is Resource.Success) {
            val bottomSheet = ShipmentBottomSheet.Companion
            val parentFragmentManager = sheet.parentFragmentManager
            bottomSheet.show(parentFragmentManager)
            val navController = ComposeErrors.findNavController(sheet)
            navController.navigateUp()
            // Allowing state loss lets the dismissal go through even if the sheet's state was
            // already saved.
            sheet.dismissAllowingStateLoss()
        } else if (baseResponseResource is Resource.ResourceError) {
            val errorNotifier = sheet.errorNotifier
            val context = sheet.requireContext()
            errorNotifier.notifyResourceError(context, baseResponseResource)
        }
        return Unit
    }
}
