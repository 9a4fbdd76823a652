package com.brisaza.fleet.view

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.evsavan.FormStateViewModel
import app.fleet.addsheet.DriverSubmitCollector
import app.fleet.ui.AddDriverHiltBase
import app.fleet.ui.AddDriverSaveHandler
import app.ui5.TextFieldState
import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.fleet.R
import com.brisaza.fleet.viewmodel.AddDriverBSViewModel
import dagger.hilt.android.AndroidEntryPoint
import holders.ReferenceHolder
import kotlinx.coroutines.launch
import java.io.File

/**
 * Add-driver form of the fleet graph: full name, mobile number and salary, checked by the view
 * model's rules and sent to the fleet given in the FLEETID argument.
 */
@AndroidEntryPoint
class AddDriverFragment : AddDriverHiltBase() {

    val viewModel: AddDriverBSViewModel by viewModels()

    /** The activity's view model, held as the lazy the screen content reads twice. */
    val commonViewModel = lazy { activityViewModels<CommonViewModel>() }

    /** The fleet graph's ledger view model (AddDriverAction's kind 5), whose picked driver the form reads. */
    @Suppress("UNCHECKED_CAST")
    val ledgerCommonViewModel by lazy { app.fleet.ui.AddDriverAction(this, 5)() as Lazy<com.brisaza.ledgercommon.LedgerCommonViewModel> }

    lateinit var fleetEventsNotifier: ReferenceHolder

    lateinit var ledgerToolbarEventsState: TextFieldState

    lateinit var toolbarPartnerEventsObserver: FormStateViewModel

    fun getAddDriverViewModel(): AddDriverBSViewModel = viewModel

    @JvmName("addDriverViewModel") fun getViewModel() = viewModel

    @JvmName("ledgerCommonViewModelOf") fun getLedgerCommonViewModel() = ledgerCommonViewModel

    /** The driver to show, from the DRIVER argument; none for a new driver. */
    fun getDriver(): com.brisaza.common.model.Driver? = arguments?.getParcelable("DRIVER")

    /** The form, as the plain screen content draws it with its composer by hand. */
    @Suppress("UNCHECKED_CAST")
    private fun drawForm(composer: androidx.compose.runtime.Composer) =
        (formContent as Function2<androidx.compose.runtime.Composer, Int, Unit>)(composer, 0)

    private val formContent: @Composable () -> Unit = { Content() }

    /** A new driver's form, filled once from the picked phone contact. */
    fun drawContactSheet(
        contact: com.brisaza.ledgercommon.model.ContactData?, commonViewModel: CommonViewModel, countryCode: String,
        onNavigate: (u4.d0_2) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        if (contact != null && viewModel.fullName.value.isEmpty()) {
            viewModel.fullName.value = contact.name
            viewModel.phoneNumber.value = contact.phoneNumber.firstOrNull().orEmpty()
        }
        drawForm(composer)
    }

    /** An existing driver's form, filled once from the driver. */
    fun drawDriverSheet(
        driver: com.brisaza.common.model.Driver?, editable: Boolean, commonViewModel: CommonViewModel, countryCode: String,
        onNavigate: (u4.d0_2) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        if (driver != null && viewModel.fullName.value.isEmpty()) {
            viewModel.fullName.value = driver.fullName
            viewModel.phoneNumber.value = driver.phoneNumber
            viewModel.region.value = driver.salary.toString()
        }
        drawForm(composer)
    }

    fun hideLoadingDialog() = hideLoading()

    override fun setupViews() {
        viewModel.closeEvent.observe(viewLifecycleOwner) { AddDriverSaveHandler(this)(it as Resource<*>) }
        ledgerToolbarEventsState.setText(getString(R.string.add_new_driver))
    }

    override fun getTitleResId(): Int = R.string.add_new_driver

    override fun getLiveData(): LiveData<*> = viewModel.loading

    override fun createComposeView(isUrdu: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { this@AddDriverFragment.Content() }
        }
    }

    @Composable
    private fun Content() {
        Column(
            modifier = Modifier.fillMaxSize().padding(dimensionResource(id = com.intuit.sdp.R.dimen._16sdp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = com.intuit.sdp.R.dimen._16sdp))
        ) {
            drawNameField()
            drawMobileField()
            drawSalaryField()
            Button(onClick = { save() }, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(id = R.string.save))
            }
        }
    }

    @Composable
    fun drawNameField() = field(viewModel.fullName.value, viewModel.fullNameError.value, R.string.full_name) { viewModel.fullName.value = it }

    @Composable
    fun drawMobileField() = field(viewModel.phoneNumber.value, viewModel.phoneNumberError.value, R.string.mobile_number) {
        // Input with a non-digit is ignored; at most 11 digits are kept
        if (TextUtils.isDigitsOnly(it)) viewModel.phoneNumber.value = it.take(11)
    }

    @Composable
    fun drawSalaryField() = field(viewModel.region.value, viewModel.regionError.value, R.string.salary) { viewModel.region.value = it }

    @Composable
    private fun field(value: String, error: Boolean, label: Int, onChange: (String) -> Unit) {
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            label = { Text(text = stringResource(id = label)) },
            isError = error,
            modifier = Modifier.fillMaxWidth()
        )
    }

    /** Checks the form by the view model's rules, then creates the driver in the fleet. */
    fun save() {
        viewModel.fullNameError.value = !AddDriverBSViewModel.isFullNameValid(viewModel.fullName.value)
        viewModel.phoneNumberError.value = !AddDriverBSViewModel.isPhoneNumberValid(viewModel.phoneNumber.value, "PK")
        viewModel.regionError.value = viewModel.region.value.trim().toDoubleOrNull() == null
        if (viewModel.fullNameError.value || viewModel.phoneNumberError.value || viewModel.regionError.value) return
        val fleetId = arguments?.getInt("FLEETID") ?: -1
        // With no picked image an empty temporary .jpg is sent, as for a vehicle
        val photo = commonViewModel.value.value.selectedItem.value as? File ?: File.createTempFile("empty", ".jpg")
        viewModel.mutableLoading.value = Loading(isLoading = true)
        viewModel.viewModelScope.launch { DriverSubmitCollector(fleetId, viewModel, photo).emit(null) }
    }
}
