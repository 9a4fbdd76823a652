/*
 * Routes several callbacks through one object whose integer selector picks the behaviour, casting
 * captured and target to the types each branch expects. A selector paired with mismatched
 * arguments fails with ClassCastException only when invoked. Selector 0 opens a vehicle's entry
 * listing, 25 toggles a dropdown item in a shared snapshot list, and every branch returns Unit.
 */
package app.fleet.ui

import android.os.Bundle
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisaza.common.model.FleetResponse
import com.brisaza.common.model.Vehicle
import com.brisaza.fleet.R
import com.brisaza.fleet.view.FleetFragment
import com.brisaza.ledgercommon.model.DropdownModel
import kotlin.jvm.internal.Lambda
import yn.f

// One class serving many callbacks; the selector picks the behaviour.
@Suppress("UNCHECKED_CAST")
class DispatchingCallback(val selector: Int, val captured: Any?, val target: Any?) : Lambda<Any?>(1), (Any?) -> Any?
{
    fun onCheckedChange(checked: Boolean)
    {
        when (selector)
        {
            25 ->
            {
                // Checked adds target and unchecked removes it; add does not check for duplicates,
                // and remove drops only the first equal item.
                if (checked)
                {
                    (captured as SnapshotStateList<DropdownModel>).add(target as DropdownModel)
                }
                else
                {
                    (captured as SnapshotStateList<DropdownModel>).remove(target as DropdownModel)
                }
            }

        }
    }

    override fun invoke(p1: Any?): Any?
    {
        when (selector)
        {
            0 ->
            {
                val fleetVehicle = p1 as Vehicle
                val clickLambda = captured as (NavDirections, Bundle) -> Unit
                val direction = ActionOnlyNavDirections(R.id.action_fleet_to_entryListingFragment)
                val bundle = Bundle()
                val currentFragment = target as FleetFragment
                bundle.putParcelable("FLEETVEHICLE", fleetVehicle)
                // If the fragment's fleet state is null, FLEETID is stored as -1.
                val fleet = currentFragment.fleetState.value as FleetResponse?
                bundle.putInt("FLEETID", fleet?.fleetId ?: -1)
                clickLambda.invoke(direction, bundle)
                return Unit
            }

            // Selector 25 expects p1 to be a Boolean.
            25 ->
            {
                onCheckedChange(p1 as Boolean)
                return Unit
            }

            28 ->
            {
                (captured as sn.d_2).n.removeCallbacks(target as Runnable)
                return Unit
            }

            else ->
            {
                (captured as yn.d_2).f(target)
                return Unit
            }
        }
    }
}
