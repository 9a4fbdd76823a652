package com.brisaza.bookings.view

import com.brisaza.base.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * J14: the booking detail's upload tile opens the upload sheet, whose camera row asks for the camera permission
 * first, and which sends the weighbridge slip with the loaded weight.
 */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UploadSheetStartTest : BookingScreens() {
    @Test
    fun theDocumentsTileUploadsTheWeighbridgeSlip() {
        bookingsScreen("03007776200")
        val detail = openBooking()
        await("the upload tile") { tap(root) { it == app.getString(com.brisaza.bookings.R.string.upload) }.takeIf { it } }
        val sheet = await("the upload sheet") { detail.childFragmentManager.findFragmentByTag("UploadSheetFragment")?.takeIf { it.isResumed } }
        // Without the permission, the camera row asks for it (and opens no camera).
        val sheetView = (sheet as androidx.fragment.app.DialogFragment).requireDialog().window!!.decorView
        await("the camera row") { tap(sheetView) { it == app.getString(com.brisaza.bookings.R.string.open_camera) }.takeIf { it } }
        await("the permission request") {
            org.robolectric.Shadows.shadowOf(sheet.requireActivity()).lastRequestedPermission?.requestedPermissions
                ?.takeIf { android.Manifest.permission.CAMERA in it }
        }
        // The picked slip, with 21.5 tonnes loaded: the backend keeps it, and the sheet closes on the answer.
        detail.viewModel.uploadWeighbridgeSlip("21.5", android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888))
        await("the sheet to close") { sheet.takeIf { !it.isAdded } }
        assertEquals((detail.viewModel.uploadResult.value as? Resource.ResourceError.GenericError<*>)?.error.toString(), 21.5, detail.viewModel.bookingDocument?.actualWeightLoaded)
    }
}
