/*
 * Runs one of three fragment actions chosen by kind: 0 builds the shared CommonViewModel, 1
 * returns the FLEETID argument, and any other value validates the add-vehicle form and launches
 * AddVehicleSubmitJob. The registration number, selected indexes and view models are read from the
 * fragment at invoke time, so the form must be filled before the action runs.
 */
package app.fleet.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.facebook.imageutils.c_2
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.fleet.R
import com.brisaza.fleet.view.AddVehicleFragment
import java.io.File
import kotlinx.coroutines.launch
import app.fleet.addsheet.AddVehicleSubmitJob
import app.navigation.FragmentEntryLambda
import app.navigation.LazyEntryLambda
import app.navigation.NavGraphEntryLambda
import app.ui.ToastUtils

/**
 * kind is fixed when the object is built, so each instance always takes the same branch.
 */
class AddVehicleAction(private val fragment: AddVehicleFragment, private val kind: Int) : () -> Any?
{
	override fun invoke(): Any? {
		when (kind)
		{
			0 ->
			{
				// CommonViewModel scoped to the back stack entry of the current navigation graph
				val graphId = fragment.findNavController().graph.id
				// lazy delays the back stack lookup until a lambda below first reads it, and all
				// three lambdas share that one lookup.
				val backStackEntry = lazy(NavGraphEntryLambda(fragment, graphId, 14))
				return c_2.k(
					fragment,
					CommonViewModel::class,
					LazyEntryLambda(backStackEntry, 9),
					LazyEntryLambda(backStackEntry, 10),
					FragmentEntryLambda(fragment, backStackEntry, 25)
				)
			}
			
			1 ->
			{
				// Null arguments give -1, while a bundle without the key gives 0 from
				// Bundle.getInt.
				return fragment.arguments?.getInt("FLEETID") ?: -1
			}
			
			else ->
			{
				// Every check below runs even after one fails, so several toasts can appear
				// together, and validate only gates the submit branch.
				var validate = true
				val typeindex = fragment.selectedVehicleTypeIndex
				val variantIndex = fragment.variantIndex
				if (fragment.registrationNumber.value.isBlank())
				{
					ToastUtils.showToast(R.string.please_enter_registration_number, fragment.requireContext())
					validate = false
				}
				
				fragment.registrationNumber.value.let {
					// A single toast is shown when any character matches c_2.u.
					if (it.any { rc -> c_2.u(rc) })
					{
						ToastUtils.showToast(R.string.registration_number_is_not_valid, fragment.requireContext())
						validate = false
					}
				}
				
				if (typeindex < 0)
				{
					ToastUtils.showToast(R.string.select_vehicle_type, fragment.requireContext())
					validate = false
				}
				
				// A missing variant shows its toast without clearing validate, but the else-if
				// still skips submission.
				if (variantIndex < 0)
				{
					ToastUtils.showToast(R.string.select_vehicle_size, fragment.requireContext())
				}
				else if (validate)
				{
					val model = fragment.viewModel
					val fleetId = fragment.fleetId
					// variantIndex must be a valid position in selectedVehicleIds, and that same
					// element supplies both variantId and vehicleTypeId.
					val variantId = fragment.viewModel.selectedVehicleIds.value[fragment.variantIndex].id
					val licence = fragment.registrationNumber.value
					val vehicleTypeId = fragment.viewModel.selectedVehicleIds.value[fragment.variantIndex].vehicleTypeId
					// With no selected image, a new zero-length temp file is passed instead, so
					// the job always receives a File.
					val file = fragment.commonViewModel.value.selectedItem.value
						?: File.createTempFile(
							"empty",
							".jpg"
						)
					// The job runs in the view model's scope, so it is cancelled only when that
					// view model is cleared.
					model.viewModelScope.launch(
						block = AddVehicleSubmitJob(model, file, fleetId, variantId, licence, vehicleTypeId, null)
					)
				}
				
				return Unit
			}
		}
	}
}
