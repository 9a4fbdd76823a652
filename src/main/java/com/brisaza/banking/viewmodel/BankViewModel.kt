package com.brisaza.banking.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.banking.booking.BookingGatewayHolder
import app.flow2.AuthPreferenceStore
import app.ui.base.BaseViewModel
import app.banking.booking.UpdateBankAccountJob
import bank.account.coroutines.LoadBankAccountDetails
import bank.account.coroutines.refreshStatusLoader
import bank.account.coroutines.searchQueryLoader
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.model.BankDropdownModel
import com.brisaza.banking.model.CreateBankAccountResponse
import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.preferences.auth.UserModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import session.SessionManager

/**
 * Bank accounts of the user: the bank picker, the account form (title, IBAN, CNIC, affidavit) and
 * the add, edit, fetch and delete requests, each posting its Resource for the screens.
 */
class BankViewModel @Inject constructor(
    val repository: BookingGatewayHolder,
    val userPreferences: AuthPreferenceStore,
    val analytics: SessionManager,
) : BaseViewModel() {

    val authPreferences: AuthPreferenceStore get() = userPreferences

    val loadingState = MutableLiveData(Loading())
    /** The bank list's own loading flag. */
    val loading = MutableLiveData(Loading())

    val bankAccounts = MutableLiveData<PagingData<BankAccountModel>>()
    val banks = OnceEvent<Resource<List<BankDropdownModel>>>()
    val fetchAccountResult = OnceEvent<Resource<BankAccountModel>>()
    val deleteAccountResult = SingleLiveEvent<Resource<String>>()
    val addAccountResult = SingleLiveEvent<Resource<CreateBankAccountResponse>>()
    val updateAccountResult = SingleLiveEvent<Resource<CreateBankAccountResponse>>()
    val transferResult = OnceEvent<Resource<Any>>()
    val preSignedUrl = OnceEvent<Resource<Any>>()

    // The screens read the same results under these names.
    val accountsEvent get() = banks
    val accountDetailsEvent get() = fetchAccountResult
    val accountUpdateEvent get() = updateAccountResult
    val saveEvent get() = addAccountResult
    val navigateBackEvent get() = deleteAccountResult
    /** The add screens' bank list. */
    val resultEvent get() = banks
    /** The add screen's save result. */
    val cnicEvent get() = addAccountResult
    /** The loading flag as a flow, as the add screen's toolbar reads it. */
    val state get() = loadingState.asFlow()
    /** Whether the CNIC screen loads the user's stored documents (to reuse the stored CNIC). */
    val documentsRequired = mutableStateOf(false)
    /** The CNIC number the add screen sends. */
    val cnic = mutableStateOf("")
    val cnicList = mutableStateOf<List<*>>(emptyList<Any>())

    val bankList = mutableStateOf<List<BankDropdownModel>>(emptyList())
    val selectedItemState = mutableStateOf<BankDropdownModel?>(null)
    val accountTitle = mutableStateOf("")
    val iban = mutableStateOf("")
    val imageUrl = mutableStateOf<String?>(null)
    val affidavitSigned = mutableStateOf(false)
    /** The form's one check box, the signed affidavit, under the name its callback sets. */
    val checkedState get() = affidavitSigned
    val affidavitRequired = mutableStateOf(false)
    val isVerified = mutableStateOf(false)
    val useSavedCnic = mutableStateOf(false)
    /** The account the details and edit screens show, as the fetch answered it. */
    val accountDetails = mutableStateOf<Any?>(null)
    val bankAccount get() = accountDetails
    /** The signed address of the account's CNIC image. */
    val documentUrl = mutableStateOf<String?>(null)
    /** The CNIC picture the user picked for the account, sent with the save. */
    val uploadedImage = mutableStateOf<File?>(null)

    fun selectedBank(): BankDropdownModel? = selectedItemState.value

    /** Asks for a signed address of the stored CNIC file; the answer comes as preSignedUrl. */
    suspend fun loadCnicFile(fileUrl: String) = coroutineScope { searchQueryLoader(this@BankViewModel, fileUrl) }

    /** A user whose CNIC document is already uploaded can reuse it instead of picking a new one. */
    fun hasCnicDocument(user: UserModel?): Boolean = useSavedCnic.value && user?.cnicDocumentId != null

    fun setAccounts(list: List<BankDropdownModel>) {
        bankList.value = list
    }

    fun onBankListLoaded(list: List<*>) {
        bankList.value = list.filterIsInstance<BankDropdownModel>()
    }

    /** Loads the banks the picker offers. */
    fun loadBanks() {
        viewModelScope.launch { refreshStatusLoader(this@BankViewModel) }
    }

    fun loadAccounts() = loadBanks()

    fun loadData() = loadBanks()

    fun setCnicList(list: List<*>) {
        cnicList.value = list
    }

    fun clearState() = resetState()

    fun deleteAccount(context: Context, account: BankAccountModel) {
        viewModelScope.launch { LoadBankAccountDetails(this@BankViewModel, account.bankAccountId ?: 0)() }
    }

    suspend fun updateBankAccount(
        iban: String,
        title: String,
        bankId: Int?,
        isPersonal: Boolean,
        cnic: String,
        accountId: Int,
        bankDocumentId: Int?,
        file: File?,
    ) {
        val user = userPreferences.userFlow().first() ?: return
        val documentFile = file ?: return
        loadingState.postValue(Loading(isLoading = true))
        updateAccountResult.postValue(
            repository.bookingStore.fetchResponseData(
                UpdateBankAccountJob(
                    repository, iban, title, bankId ?: 0, user.id, isPersonal, affidavitSigned.value, cnic, 4, 1, "null",
                    accountId, bankDocumentId, documentFile,
                )::run,
            ),
        )
        loadingState.postValue(Loading(isLoading = false))
    }

    /** Clears the form, so an earlier visit does not show while the account reloads. */
    fun resetState() {
        selectedItemState.value = null
        accountTitle.value = ""
        iban.value = ""
        imageUrl.value = null
        affidavitSigned.value = false
        affidavitRequired.value = false
        isVerified.value = false
        useSavedCnic.value = false
    }
}
