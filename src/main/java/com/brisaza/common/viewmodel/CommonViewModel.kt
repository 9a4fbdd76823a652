package com.brisaza.common.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.ui.base.BaseViewModel
import androidx.compose.runtime.snapshots.SnapshotStateList

open class CommonViewModel : BaseViewModel() {

    var isActive = false
    /**
     * neverEqualPolicy makes every assignment notify observers, even when the same value is
     * assigned again.
     */
    var selectedItem     = mutableStateOf<Any?>(null, neverEqualPolicy())
    val selectedBooking  = mutableStateOf<Any?>(null, neverEqualPolicy())
    val errorMessage     = mutableStateOf<Any?>(null, neverEqualPolicy())
    val events   = SnapshotStateList<String>()
    val commands = SnapshotStateList<String>()

    val navigation = SnapshotStateList<Any>()

    /** The picture picked for an upload (a document or a CNIC); cleared when its screen resets. */
    val uploadedImage = mutableStateOf<java.io.File?>(null)

    /** The picture picked for a logo (an address or file coil loads), which the customer form's logo shows. */
    val selectedImageUrl = mutableStateOf<Any?>(null)
    // The pictures picked for an entry, which the image dialog shows: by document card index (the
    // local files and their uploaded urls), the one picked file or url, and a picture to show as it is.
    val selectedFiles = androidx.compose.runtime.mutableStateMapOf<Int, java.io.File>()
    val selectedUrls = androidx.compose.runtime.mutableStateMapOf<Int, String>()
    val selectedFile = mutableStateOf<java.io.File?>(null)
    val selectedUrl = mutableStateOf<String?>(null)
    val selectedImage = mutableStateOf<Any?>(null)

    fun clearSelection() { selectedItem.value = null }
    /**
     * Each reset notifies observers even when the state is already null, because of
     * neverEqualPolicy.
     */
    fun clearAll() {
        clearSelection()
        selectedBooking.value = null
        errorMessage.value    = null
        selectedFiles.clear()
        selectedUrls.clear()
        selectedFile.value = null
        selectedUrl.value = null
        selectedImage.value = null
        selectedImageUrl.value = null
        uploadedImage.value = null
    }

    /** After an entry is saved: the shared selections start over for the next screen. */
    fun reload() = clearAll()
    fun reset() = clearAll()
}
