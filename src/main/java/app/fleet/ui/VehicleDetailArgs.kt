/*
 * Produces values for the vehicle detail screen, picked by variant. Variant 0 builds the
 * CommonViewModel tied to the fragment's current nav graph. Variants 1 and 2 read the FLEETID and
 * FLEETVEHICLE arguments. Variants 3, 4 and any other value create state objects seeded from
 * fields of the fragment's vehicle.
 */
package app.fleet.ui

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.common.model.Vehicle
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.fleet.view.VehicleDetailFragment
import navigation.NavigationLambda

/** Lazy values of the vehicle detail screen: shared view model, navigation arguments and field states. */
internal class VehicleDetailArgs(private val fragment: VehicleDetailFragment, private val variant: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                // The graph id is read at call time, and findNavController throws if the fragment
                // has no NavController yet.
                val navGraphId = NavHostFragment.findNavController(fragment).graph.id
                val graphEntry = lazy(NavigationLambda(fragment, navGraphId, 17))
                return com.facebook.imageutils.c_2.k(
                    fragment,
                    CommonViewModel::class,
                    eg.g0_2(graphEntry, 16),
                    eg.g0_2(graphEntry, 17),
                    ae.r_2(fragment, graphEntry, 29),
                )
            }
            // The result is -1 only when arguments is null. A Bundle without FLEETID makes getInt
            // return 0.
            1 -> return fragment.arguments?.getInt("FLEETID") ?: -1
            // as? gives null when the entry is absent or is not a Vehicle.
            2 -> return fragment.arguments?.getParcelable("FLEETVEHICLE") as? Vehicle
            3 -> return vehicleFieldState()
            4 -> return vehicleFieldState()
            else -> return vehicleFieldState()
        }
    }

    /**
     * Variant 3 takes vehicleRegistration, 4 takes vehicleTypeVariantName, and any other value
     * takes vehicleTypeName. A null vehicle or field becomes "" before w wraps it.
     */
    internal fun vehicleFieldState() = fragment.getVehicle().let { vehicle ->
        val text = when (variant) {
            3 -> vehicle?.vehicleRegistration
            4 -> vehicle?.vehicleTypeVariantName
            else -> vehicle?.vehicleTypeName
        } ?: ""
        kotlin.jvm.internal.l_2.w(text, n0.o3_2.a)
    }
}
