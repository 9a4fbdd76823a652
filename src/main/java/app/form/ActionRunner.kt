/*
 * Packs up to six untyped values and a kind code into one callable, and on invoke casts them back
 * to the types that kind expects. Kind 1 returns a new MapNode; every other kind goes through
 * runAction and yields Unit. The two secondary constructors set the slot order for kinds 1 and 4,
 * and their parameter order differs from the slot order that invoke and runAction read. Callers of
 * the primary constructor must put each value in the slot its kind casts, or a ClassCastException
 * is thrown only when the runner is invoked.
 */
package app.form

import account.UpdateProfileBlock
import actions.PendingAction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.facebook.imagepipeline.nativecode.runWithState
import com.google.android.gms.maps.GoogleMap
import com.brisaza.account.viewmodel.AccountViewModel
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.common.model.LedgerDateFilterType
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.fleet.view.AddDriverFragment
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import fleet.AddDriverBlock
import java.util.Calendar
import kotlinx.coroutines.launch
import maps.MapListeners
import maps.MapNode
import maps.MapState
import units.Direction
import units.Scale
import util.formatPhoneNumber

/**
 * Runs one of several actions, chosen by [kind], on the captured values.
 * Kind 1 builds a [MapNode]; every other kind performs [runAction] and returns [Unit].
 */
@Suppress("UNCHECKED_CAST")
class ActionRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int
) : () -> Any {

    /**
     * Puts listeners in the third slot and description in the fourth, which are the slots the kind
     * 1 branch of invoke casts them from.
     */
    constructor(
        map: GoogleMap,
        mapState: MapState,
        description: String,
        listeners: MapListeners,
        scale: Scale,
        direction: Direction
    ) : this(map, mapState, listeners, description, scale, direction, 1)

    /**
     * Stores phonePrefix in the fourth slot and salary in the fifth, matching where the kind 4
     * branch of runAction reads them.
     */
    constructor(
        fragment: AddDriverFragment,
        fullName: MutableState<String>,
        phoneNumber: MutableState<String>,
        salary: MutableState<String>,
        commonViewModel: CommonViewModel,
        phonePrefix: String
    ) : this(fragment, fullName, phoneNumber, phonePrefix, salary, commonViewModel, 4)

    override fun invoke(): Any {
        return when (kind) {
            1 -> MapNode(
                first as GoogleMap,
                second as MapState,
                fourth as String,
                third as MapListeners,
                fifth as Scale,
                sixth as Direction
            )
            else -> {
                runAction()
                Unit
            }
        }
    }

    /**
     * Dispatches on kind; any value other than 0 and 2 to 6, including 1 when runAction is called
     * directly, falls to the last branch, which casts the second slot to EditTonnageBidFragment.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                val holder = first as FormField
                val converter = second as Converter
                val validator = third as Validator?
                val key = fourth as String
                val inputs = sixth as Array<Any?>
                // Only a changed validator or key forces re-registration; the converter, value and
                // inputs are overwritten on every call without it.
                var outdated = false
                // The validator is compared by reference, so an equal but distinct instance still
                // counts as a change, while the key is compared with equals.
                if (holder.validator !== validator) {
                    holder.validator = validator
                    outdated = true
                }
                if (holder.key != key) {
                    holder.key = key
                    outdated = true
                }
                holder.converter = converter
                holder.value = fifth
                holder.inputs = inputs
                val entry = holder.entry
                // Re-register when the validator or the key has changed
                if (entry != null && outdated) {
                    // Runs only when an entry already exists, so a holder whose entry is null is
                    // not registered here even if outdated; the entry is cleared before register
                    // is called.
                    entry.unregister()
                    holder.entry = null
                    holder.register()
                }
            }
            // A full name must trim to at least 4 characters, e.g. "  Al " trims to "Al" (length
            // 2), which sets the second flag and blocks saving.
            2 -> {
                val fullName = first as MutableState<String>
                var isValid = true
                if (fullName.value.trim().length < 4) {
                    (second as MutableState<Boolean>).value = true
                    isValid = false
                }
                val user = third as UserModel
                // Only when the user has a non-blank business name must the fourth field also trim
                // to at least 4 characters; otherwise the fifth flag is set and nothing is saved,
                // and with a null or blank business name that field is not checked.
                val businessName = user.businessName
                if (businessName != null && businessName.isNotBlank() &&
                    (fourth as MutableState<String>).value.trim().length < 4
                ) {
                    (fifth as MutableState<Boolean>).value = true
                } else if (isValid) {
                    val accountViewModel = sixth as AccountViewModel
                    val trimmedName = fullName.value.trim()
                    val trimmedBusinessName = (fourth as MutableState<String>).value.trim()
                    val userId = user.id
                    // The update is launched only when both checks pass, and it receives the
                    // trimmed values; this branch sets the error flags to true but never resets
                    // them.
                    accountViewModel.viewModelScope.launch(
                        block = UpdateProfileBlock(userId, accountViewModel, trimmedName, trimmedBusinessName)
                    )
                }
            }
            // Passes the first state to runWithState together with a PendingAction tagged 1 that
            // carries the other five values.
            3 -> runWithState(
                first as State<*>,
                PendingAction(
                    second as BankViewModel,
                    third as MutableState<*>,
                    fourth as CommonViewModel,
                    fifth as UserModel,
                    sixth as UserDocumentsViewModel,
                    1
                )
            )
            4 -> {
                val fragment = first as AddDriverFragment
                // Fleet drivers are saved through the fragment's add-driver view model, while all
                // other drivers go to the ledger as a DRIVERS entity.
                if (fragment.isFleetDriver) {
                    val model = fragment.addDriverViewModel
                    // Missing ids fall back to 0, e.g. a driver with an empty fleetIds list yields
                    // fleetId 0, and a null driver yields 0 for both ids.
                    val fleetId = fragment.driver?.fleetIds?.firstOrNull() ?: 0
                    val fullName = (second as MutableState<String>).value
                    val phoneNumber = (third as MutableState<String>).value
                    val salary = (fifth as MutableState<String>).value
                    val driverId = fragment.driver?.id ?: 0
                    val image = (sixth as CommonViewModel).selectedFile.value
                    model.viewModelScope.launch(
                        block = AddDriverBlock(model, phoneNumber, fleetId, fullName, salary, driverId, image)
                    )
                } else {
                    val ledgerViewModel = fragment.ledgerViewModel.value
                    // Unlike the fleet path, driverId stays null when there is no driver, and the
                    // phone is formatted with the prefix from the fourth slot, whereas the fleet
                    // path passes the raw phone text.
                    val driverId = fragment.driver?.id
                    val name = (second as MutableState<String>).value
                    val phone = formatPhoneNumber((third as MutableState<String>).value, fourth as String)
                    val image = (sixth as CommonViewModel).selectedFile.value
                    val salary = (fifth as MutableState<String>).value
                    ledgerViewModel.addEntity(
                        driverId,
                        name,
                        phone,
                        entityType = Entity.DRIVERS.tag,
                        salary = salary,
                        image = image
                    )
                }
            }
            // Applies the selected ledger date filter, then calls the fifth callback with CLOSE
            // and finally the sixth callback, in that order, whichever filter was chosen.
            5 -> {
                val filterState = first as MutableState<LedgerDateFilterType>
                val type = LedgerDateFilterType.CUSTOM
                if (filterState.value == type) {
                    val model = second as CreateTransactionViewModel
                    // For CUSTOM, an unset start or end date defaults to the current time, so with
                    // neither picked both become now; both dates are set before the filter value.
                    model.startDate.value = (third as MutableState<Calendar?>).value ?: Calendar.getInstance()
                    model.endDate.value = (fourth as MutableState<Calendar?>).value ?: Calendar.getInstance()
                    model.dateFilter.value = type
                } else {
                    (second as CreateTransactionViewModel).dateFilter.value = filterState.value
                }
                (fifth as (SelectedEntryType) -> Unit)(SelectedEntryType.CLOSE)
                (sixth as () -> Unit)()
            }
            // Kind 6 and the fallback branch have the same shape and differ only in the fragment
            // type and the tag given to PendingAction.
            6 -> runWithState(
                first as MutableState<*>,
                PendingAction(
                    second as PlaceBidTonneFragment,
                    third as MutableState<*>,
                    fourth as MutableState<*>,
                    fifth as MutableState<*>,
                    sixth as MutableState<*>,
                    11
                )
            )
            else -> runWithState(
                first as MutableState<*>,
                PendingAction(
                    second as EditTonnageBidFragment,
                    third as MutableState<*>,
                    fourth as MutableState<*>,
                    fifth as MutableState<*>,
                    sixth as MutableState<*>,
                    14
                )
            )
        }
    }
}
