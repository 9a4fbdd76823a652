/*
 * Holds the add-driver sheet's form as Compose state: name, phone and region, each with an error
 * flag, plus LiveData for the result, the closing of the sheet and loading. The companion
 * functions hold the validation rules that the flags reflect.
 */
package com.brisaza.fleet.viewmodel

import session.SessionManager as EventsLogger
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brisaza.base.Loading
import app.ui.base.BaseViewModel
import app.livedata.SingleLiveEvent
import phone.isValidPhoneNumber
import app.flow2.AuthPreferenceStore as PreferenceManager
import gateway.GatewayProviderFour as DriverRepository

class AddDriverBSViewModel(
    val repository: DriverRepository,
    val eventsLogger: EventsLogger,
    val preferenceManager: PreferenceManager
) : BaseViewModel() {

    // The driver jobs reach the repository under this name too.
    val fleetRepository get() = repository
    val preferences get() = preferenceManager

    val resultLiveData = MutableLiveData<Any>()
    /**
     * A SingleLiveEvent, so each close is delivered once and is not replayed to an observer
     * attached later.
     */
    val mutableCloseEvent = SingleLiveEvent<Any?>()
    val closeEvent: LiveData<Any?> = mutableCloseEvent
    private val mutableErrorEvent = SingleLiveEvent<Any?>()


    val mutableLoading = MutableLiveData(Loading())
    val loading: LiveData<Loading> = mutableLoading


    val fullName = mutableStateOf("")
    val phoneNumber = mutableStateOf("")
    val region = mutableStateOf("")
    val fullNameError = mutableStateOf(false)
    val phoneNumberError = mutableStateOf(false)
    val regionError = mutableStateOf(false)


    companion object {
        // Counts characters, spaces included: "Ana" (3) fails, while "Anna" and "   x" (4) both
        // pass.
        fun isFullNameValid(fullName: String) = fullName.length >= 4
        // Validity depends on the region, so the same digits can pass for one region and fail for
        // another.
        fun isPhoneNumberValid(phoneNumber: String, region: String) =
            phoneNumber.isValidPhoneNumber(region)

    }
}
