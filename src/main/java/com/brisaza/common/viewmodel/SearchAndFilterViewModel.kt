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

}
