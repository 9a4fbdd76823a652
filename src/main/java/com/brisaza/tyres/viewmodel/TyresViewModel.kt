package com.brisaza.tyres.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flow2.AuthPreferenceStore
import app.ui.base.BaseViewModel
import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.tyres.model.TyresDataItems
import com.brisaza.tyres.model.TyresTotalStats
import com.brisaza.tyres.type.TyresDataType
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tyresdata.TyresRepository

/**
 * The tyre discount screens' view model (TyresFragment, StartProcess, the
 * photo upload and status dialogs): the signed-in trucker's requests of each tab, their totals, and a new
 * request from an invoice photo.
 */
class TyresViewModel(
    private val authStore: AuthPreferenceStore,
    private val repository: TyresRepository,
) : BaseViewModel() {
    private val pending = MutableLiveData<List<TyresDataItems>>(emptyList())
    private val availed = MutableLiveData<List<TyresDataItems>>(emptyList())
    private val rejected = MutableLiveData<List<TyresDataItems>>(emptyList())
    val pendingTyres: LiveData<List<TyresDataItems>> = pending
    val availedTyres: LiveData<List<TyresDataItems>> = availed
    val rejectedTyres: LiveData<List<TyresDataItems>> = rejected

    private val stats = MutableLiveData<TyresTotalStats?>()
    val tyresStats: LiveData<TyresTotalStats?> = stats

    private val loadingFlow = MutableStateFlow(Loading())
    val loading: StateFlow<Loading> = loadingFlow
    val loadingState: StateFlow<Loading> = loadingFlow

    private val upload = MutableLiveData<Resource<*>>()
    val uploadResult: LiveData<Resource<*>> = upload

    /** Set by the status dialogs to start a new request; the start screen switches to the camera with cameraMode. */
    val startProgress = MutableLiveData(false)
    val cameraMode = MutableLiveData(false)

    /** Loads the requests of the tab [type] (a TyresDataType type); the availed tab loads the totals too. */
    fun fetchTyres(type: Int) {
        viewModelScope.launch {
            val userId = authStore.userFlow().first()?.id ?: return@launch
            loadingFlow.value = Loading(isLoading = true)
            val result = repository.getTyres(userId, type)
            if (result is Resource.Success) {
                when (type) {
                    TyresDataType.pending.type -> pending.value = result.data
                    TyresDataType.availed.type -> availed.value = result.data
                    else -> rejected.value = result.data
                }
            }
            if (type == TyresDataType.availed.type) {
                stats.value = (repository.getStats(userId) as? Resource.Success)?.data
            }
            loadingFlow.value = Loading(isLoading = false)
        }
    }

    /** Loads the tab [type], as the tyres screen's refresh asks with its [TyresFragment.requestParams]. */
    fun load(type: Int) = fetchTyres(type)

    /** Sends an invoice photo as a new discount request, which then shows in the pending tab. */
    suspend fun uploadInvoice(photo: File) {
        val userId = authStore.userFlow().first()?.id ?: return
        loadingFlow.value = Loading(isLoading = true)
        upload.value = repository.uploadInvoice(userId, photo)
        loadingFlow.value = Loading(isLoading = false)
        fetchTyres(TyresDataType.pending.type)
    }
}
