/*
 * Builds the add-or-edit trip screen: a scrolling form with the ledger details header, a
 * description field and a submit button, inside a modal sheet layout. setupViews first clears the
 * shared document, vehicle and driver selections. It then wires observers that navigate up, open
 * DigitizeDriverSelectionSheet, pop back once a trip is saved, forward city picks, show errors,
 * and mirror the sync and edit flags into Compose state. Next it loads the initial data, and when
 * a shipmentRequest argument is present it fills both view models from it. The DigitizeViewModel
 * is scoped to the navigation_digitize graph and is shared with the driver sheet, which writes
 * selectedContact back into it.
 */
package com.brisaza.digitize.view

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.digitize.CitySectionEvents as CitySectionNotifier
import app.digitize2.DigitizeFragmentArgs
import com.brisaza.common.model.Vehicle
import com.brisaza.digitize.R
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.SelectedLocationModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import livedata.toLiveData
import preferences.AppPreferences
import app.evsavan.FormStateViewModel as ToolbarPartnerEventsObserver
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class DigitizeFragment : app.digitize2.HiltDigitizeFragmentBase() {

    /**
     * Each event on its `events` LiveData navigates up.
     */
    @Inject
    lateinit var toolbarPartnerEventsObserver: ToolbarPartnerEventsObserver

    /**
     * Cities it emits are forwarded to viewModel.onCitySelected.
     */
    @Inject
    lateinit var citySectionNotifier: CitySectionNotifier

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * The same graph-scoped instance the driver sheet uses.
     */
    val viewModel: DigitizeViewModel by hiltNavGraphViewModels(R.id.navigation_digitize)
    // The view model as the location handler asks for it
    @JvmName("digitizeViewModel") fun getViewModel() = viewModel
    /** The guest login and sign-up links' router, and which dropdown (false or true) the options sheet is for. */
    val navigationRouter by lazy { app.navigation.StartupInitializer(requireActivity()) }
    val dropdownMode = androidx.compose.runtime.mutableStateOf(false)
    /**
     * The argument reads are lazy, so navArgs is resolved on first use rather than when the
     * fragment is constructed.
     */
    private val tripId = lazy { args.tripId }
    private val ledgerViewModelLazy = lazy { viewModels<LedgerCommonViewModel>() }
    /**
     * Unwraps twice: the outer lazy creates the viewModels delegate, and its value resolves the
     * LedgerCommonViewModel.
     */
    private val ledgerViewModel get() = ledgerViewModelLazy.value.value
    /**
     * Mirrors viewModel.syncPending and is passed to submit as isSyncUpdate.
     */
    @JvmField val isSyncPending = mutableStateOf(false)
    private val ledgerId = lazy { args.ledgerId }
    private val isFromHistory = lazy { args.isFromHistory }

    // Shipment data provided by the caller (null for new entries)
    private val shipmentRequestState = lazy { args.shipmentRequest }
    /**
     * Mirrors viewModel.editMode; it chooses the Update or Submit label and opens the sheet.
     */
    val isEditing = mutableStateOf(false)
    private val args: DigitizeFragmentArgs by navArgs()

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ScreenContent() {
        // Rejecting HalfExpanded limits the sheet to the Hidden and Expanded states.
        val sheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        val scope = rememberCoroutineScope()

        // The effect runs when isEditing becomes true; if isEditing turns false and then true
        // again, the effect leaves and re-enters composition and shows the sheet again.
        if (isEditing.value) {
            LaunchedEffect(Unit) {
                scope.launch { sheetState.show() }
            }
        }

        DigitizeSheetLayout(sheetState) {
            val context = LocalContext.current

            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                LedgerDetailsHeader(
                    viewModel = ledgerViewModel,
                    digitizeViewModel = viewModel,
                    isDigitize = true,
                    isEditing = isEditing,
                    isInitialized = false,
                    showStatus = false
                )

                GenericOutlinedTextField(
                    value = ledgerViewModel.descriptionState.value,
                    onValueChange = { ledgerViewModel.descriptionState.value = it },
                    label = context.getString(com.brisaza.ledgercommon.R.string.description_optional),
                    singleLine = false,
                    maxLines = 3,
                    modifier = Modifier.padding(top = 12.dp),
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Text
                )

                // The hide is launched rather than awaited, so submit starts while the sheet is
                // still animating.
                PrimaryButton(
                    text = context.getString(if (isEditing.value) com.brisaza.ledgercommon.R.string.update else com.brisaza.ledgercommon.R.string.submit),
                    onClick = {
                        scope.launch { sheetState.hide() }
                        viewModel.submit(isSyncUpdate = isSyncPending.value, ledger = ledgerViewModel)
                    },
                    modifier = Modifier.padding(top = 24.dp)
                )

                Spacer(
                    modifier = Modifier
                        .height(32.dp)
                )
            }
        }
    }

    /**
     * The resets come before the prefill below, so values from a previous visit are cleared and
     * the shipment's values are not overwritten.
     */
    override fun setupViews() {
        ledgerViewModel.clearDocuments()
        ledgerViewModel.selectedVehicleValueState.value = null
        viewModel.selectedContact = null

        toolbarPartnerEventsObserver.events.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        viewModel.owner.observe(viewLifecycleOwner) {
            // A new sheet is created and shown on each owner emission.
            DigitizeDriverSelectionSheet().show(parentFragmentManager, null)
        }

        viewModel.tripSaved.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        citySectionNotifier.events.observe(viewLifecycleOwner) { city ->
            viewModel.onCitySelected(city)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        viewModel.syncPending.observe(viewLifecycleOwner) { pending ->
            isSyncPending.value = pending
        }

        viewModel.editMode.observe(viewLifecycleOwner) { editing ->
            isEditing.value = editing
        }

        // Runs before the prefill, in the same call.
        viewModel.loadInitialData()

        // Pre-populate view model with shipment data when editing
        shipmentRequestState.value?.let { shipment ->
            viewModel.apply {
                // Pickup location
                pickupLocation = SelectedLocationModel(
                        id = shipment.pickUpCityId?.toInt() ?: -1,
                        name = shipment.pickUpCityName ?: "",
                        address = shipment.pickUpAddress,
                        date = Calendar.getInstance()
                    )

                // Drop-off location
                dropLocation = SelectedLocationModel(
                        id = shipment.dropOffCityId?.toInt() ?: -1,
                        name = shipment.dropOffCityName ?: "",
                        address = shipment.dropOffAddress,
                        date = Calendar.getInstance()
                    )

                // Goods and weight
                shipment.goodsTypeId?.let { selectedIndex = it.toInt() }
                // The weight is truncated to a whole number, so for example 12.7 becomes "12".
                shipment.weight?.let { weightText.value = it.toDouble().toInt().toString() }

                // Documents
                shipment.attachmentUrls?.let { attachmentUrls.addAll(it) }

                // Falls back to -1 when the shipment has no id.
                selectedRowIndex = shipment.id?.toInt() ?: -1

                // The driver is restored only when a name is present; a driver id without a name
                // leaves selectedContact null.
                if (shipment.driverName.isNullOrEmpty().not()) {
                    val contact = LedgerContact(
                        id = shipment.driverId,
                        fullName = shipment.driverName,
                        phoneNumber = shipment.driverNumber
                    )
                    selectedContact = contact
                }
            }
            ledgerViewModel.apply {
                // A vehicle is built only when vehicleId is present, and it is marked as available
                // regardless of the shipment data.
                shipment.vehicleId?.let { vehicleId ->
                    selectedVehicleValueState.value = Vehicle(
                        vehicleId = vehicleId.toInt(),
                        vehicleRegistration = shipment.vehicleReg ?: "",
                        isVehicleAvailable = true,
                        vehicleTypeName = shipment.vehicleType ?: "",
                        vehicleTypeVariantName = shipment.vehicleVariantType ?: ""
                    )
                }

                // Null notes clear the description field.
                descriptionState.value = shipment.notes ?: ""
            }
        }

        // Bundles posted under "customerRequestKey" are handed to the ledger view model.
        setFragmentResultListener("customerRequestKey") { _, bundle ->
            ledgerViewModel.onCustomerResult(bundle)
        }
    }

    override fun getLiveData(): LiveData<*> = viewModel.citySection.toLiveData()

    override fun createComposeView(isDarkTheme: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MaterialTheme(colors = if (isDarkTheme) darkColors() else lightColors()) {
                    ScreenContent()
                }
            }
        }
    }

    /**
     * The title depends on whether the shipmentRequest argument is present, not on isEditing.
     */
    override fun getTitleResId(): Int {
        return if (shipmentRequestState.value != null) {
            R.string.edit_trip
        } else {
            com.brisaza.ledgercommon.R.string.add_new_trip
        }
    }
}
