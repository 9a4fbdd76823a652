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
    /** Set when the typed search is submitted; the screen that runs it clears it. */
    val searchCommitted = mutableStateOf(false)

}
