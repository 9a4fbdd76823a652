/*
 * Holds the upload screen's state: snapshot flags and lists that Compose observes, LiveData for
 * the loading state, and SingleLiveEvent streams for results. The fragment observes mutableEvents
 * and loadingState.
 */
package com.brisaza.menu.documentsupload.viewmodel

import session.SessionManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.brisaza.base.Loading
import app.livedata.SingleLiveEvent
import app.flow2.AuthPreferenceStore
import app.pager.DocumentUploadService

class DocumentUploadViewModel(
    private val repository: DocumentUploadService,
    val preferenceManager: AuthPreferenceStore,
    val eventsLogger: SessionManager
) : BaseViewModel() {
    val showLoader = mutableStateOf(true)
    val mutableLoadingState = MutableLiveData<Loading?>(Loading())
    /**
     * Same object as mutableLoadingState, starting at Loading(), so a value posted to either
     * reaches observers of both.
     */
    val loadingState: MutableLiveData<Loading?> = mutableLoadingState

    init {
        // state holders that are created but never kept
        mutableStateOf<Any?>(null)
        mutableStateOf<Any?>(null)
        mutableStateOf<Any?>(null)
    }

    var isUploading by mutableStateOf(false)

    /**
     * Plain field, not snapshot state, so changing it alone does not trigger recomposition.
     */
    var selectedIndex = 0
    var isDeleting by mutableStateOf(false)
    var isDialogVisible by mutableStateOf(false)

    val pageStates = mutableStateListOf<Any>()
    val checkedStates = mutableStateListOf<MutableState<Boolean>>()

    val mutableEvents = SingleLiveEvent<Any>()
    private val mutableUploadEvents = SingleLiveEvent<Any>()
    val uploadEvents = mutableUploadEvents

    /** The verification documents' uploads (DocumentUploadTask): through the document service; each answer goes to mutableEvents. */
    val verificationDocumentsUploadPager get() = repository
    /**
     * The same stream the fragment observes in setupViews.
     */
    val documentUploadResult get() = mutableEvents

    /**
     * Throws IndexOutOfBoundsException when selectedIndex is outside checkedStates, for example
     * selectedIndex 0 with an empty list.
     */
    fun markSelectedChecked(){
        checkedStates[selectedIndex].value = true
    }

}
