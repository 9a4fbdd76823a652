package com.brisaza.common.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.ui.base.BaseViewModel

class SearchAndFilterViewModel : BaseViewModel() {

    // State for UI
    val searchQuery = mutableStateOf("", neverEqualPolicy())
    /**
     * Setting the same value still triggers observers, because of neverEqualPolicy.
     */
    val filterExpanded = mutableStateOf(false, neverEqualPolicy())
    /** Set when a search is applied; the screen that handles it sets it back. */
    val isSearchApplied = mutableStateOf(false)

    /** The toolbar's search by shipment id: the query is applied to the screen that handles it. */
    fun searchShipmentBookingByShipmentId(shipmentId: String) {
        searchQuery.value = shipmentId
        isSearchApplied.value = true
    }

    /** The toolbar's search by reference id, applied the same way; isShipmentSearch marks the kind of id. */
    fun searchShipmentBookingByReferenceId(referenceId: String, isShipmentSearch: Boolean) {
        searchQuery.value = referenceId
        isSearchApplied.value = true
    }

}
