package com.brisaza.bookings.view

import androidx.core.os.bundleOf
import app.bookings.ui2.DocumentUploadSheet
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * J14: the documents sheet lists the booking's documents; a document's row chooses its type, and the file picked
 * from the gallery uploads as that type to the booking, which then lists it.
 */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentUploadSheetTest : BookingScreens() {
    @Test
    fun aPickedFileUploadsAsTheChosenDocumentsType() {
        bookingsScreen("03007776300")
        val detail = openBooking()
        val bookingId = detail.viewModel.getBookingId(detail.viewModel.postedBid)
        // The booking has a bilty (type 1) already.
        val bilty = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "bilty.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType())).build()
        OkHttpClient().newCall(Request.Builder().header("authorization", "Bearer ${backend.token}")
            .url(backend.server.baseUrl() + "bookingDocument/upload?documentTypeId=1&documentTitle=Bilty&bookingId=$bookingId").post(bilty).build()).execute().close()

        val sheet = DocumentUploadSheet()
        sheet.show(detail.childFragmentManager, "DocumentUploadSheet")
        await("the sheet") { sheet.takeIf { it.isResumed } }
        val sheetView = sheet.requireDialog().window!!.decorView
        val biltyName = app.getString(com.brisaza.core.R.string.builty)
        await("the bilty in the list") { tap(sheetView) { it == biltyName }.takeIf { it } }
        await("the gallery row") { tap(sheetView) { it == app.getString(com.brisaza.bookings.R.string.upload_from_gallery) }.takeIf { it } }

        // The gallery's answer: a picture, as a file of the app's cache.
        val picked = java.io.File(app.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        sheet.pickImageLauncher.value.registry.deliver(picked)
        val documents = await("the new document") { detail.viewModel.documentList.value.takeIf { it.size == 2 } }
        assertEquals(listOf(1, 1), documents.map { it.documentTypeId })
    }
}
