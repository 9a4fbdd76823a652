/*
 * Renders one row of a Compose lazy list for many different screens through a single four-argument
 * function object. The constructor stores a `kind` code plus three untyped slots (items, target,
 * extra) whose real types depend on the kind. invoke casts these slots back and either forwards
 * the scope, index, composer and change flags to renderItem or, for kinds 5 and 10, draws the
 * content itself. Each kind pairs a list element with a host object that supplies the item
 * composable, and with an extra value used for clicks, selection state or translation. Every slot
 * is cast without checks, so a kind paired with other argument types throws ClassCastException
 * during composition.
 */
package app.config

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.intuit.sdp.R.dimen
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.bookings.view.TripExpensesDetail
import com.brisaza.common.model.Driver
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.model.Vehicle
import com.brisaza.core.model.ShipmentLocationsResponseDto
import com.brisaza.fleet.view.entrylisting.EntryListingFragment
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.taltarix.model.IndividualUserTransactions
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.model.AccountEntryDto
import com.brisaza.ledgercommon.model.AccountEntryDtoList
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.trucker.dashboard.adda.view.LoadBoardSelectionSheet
import com.brisaza.trucker.dashboard.preference.view.PreferencesSelectionSheet
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.ledger.ui.LedgerScreens
import app.ui.actions.ValueCallback
import app.fleet.ui.DispatchingCallback
import app.shipment.ui.ShipmentBottomSheet
import app.cache.LocalizedText
import app.dispatch2.NotifyFailureTask2
import app.ledger.ui5.OpenEntryDetailAction
import app.adda.compose.ToggleValueAction
import app.fleet.fragments.OpenLedgerDetailAction
import app.bookings.ui.ActionLambda2
import app.compose.lambda.DispatchLambda
import app.otp.compose.ContactClickLambda
import contacts.LedgerContactItem
import country.CountryData
import flags.flagResource
import fonts.appFontFamily
import names.countryNameKey
import spacing.dimenSpacer
import strings.localizedString
import transactions.UserTransactionsList

// Lazy list item content; `kind` selects the list this instance renders.
class ListItemLambda(private val kind: Int, private val items: Any?, private val target: Any?, private val extra: Any?) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Builds the kind 10 variant for the shipment sheet: the vehicles list goes into items, the
     * sheet into target and the request model into extra, which invoke's last branch reads back in
     * that order.
     */
    constructor(viewModel: ShipmentBottomSheet, vehicles: List<*>?, requestModel: ShipmentModel?) : this(10, vehicles, viewModel, requestModel)

    /**
     * Called from invoke with the lazy item scope, the row index, the active composer and the
     * change flags. `items` is indexed directly, so the index must lie in 0 until its size or an
     * IndexOutOfBoundsException is thrown. The scope parameter is not read.
     */
    fun renderItem(`$this$items`: LazyItemScope, index: Int, `$composer`: Composer, `$changed`: Int) {
        when (kind) {
            0 -> {
                // Country picker row: the whole padded row is clickable and hands the country to
                // the callback stored in target through DispatchLambda. extra is the caller's
                // Modifier, which the flag image extends with its size.
                val country = (items as List<CountryData>)[index]
                Row(
                    Modifier.padding(18.dp).fillMaxWidth()
                        .clickable(onClick = DispatchLambda(20, target as Function1<*, *>, country)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(flagResource(country.countryNames)),
                        contentDescription = null,
                        modifier = (extra as Modifier).size(30.dp)
                    )
                    Text(
                        text = localizedString(countryNameKey(country.countryNames.lowercase(Locale.ROOT))),
                        modifier = Modifier.padding(horizontal = 18.dp),
                        fontSize = 14.sp,
                        fontFamily = appFontFamily
                    )
                }
            }
            1 -> {
                // City row: the displayed name is translated through the LocalizedText in extra,
                // while the click passes the raw DTO, not the translated text, to DispatchLambda.
                val city = (items as List<ShipmentLocationsResponseDto>)[index]
                (target as BookingDetailFragment).CityItem(
                    (extra as LocalizedText).translate(city.cityName),
                    DispatchLambda(29, target, city),
                    `$composer`,
                    512
                )
            }
            2 -> {
                // Expense row: extra is a two-argument callback, wrapped together with the entry
                // so the item is tied to this expense.
                val accountEntryDto = (items as List<AccountEntryDto>)[index]
                (target as TripExpensesDetail).ExpenseItem(
                    accountEntryDto,
                    ActionLambda2(extra as Function2<*, *, *>, accountEntryDto, 4),
                    `$composer`,
                    0x200 or AccountEntryDto.`$stable`
                )
            }
            3 -> {
                val accountEntryDto = (items as List<AccountEntryDtoList>)[index]
                // Entries tied to a trip show a route title built from the translated pickup, a
                // dash and the translated dropoff, e.g. "A - B". Other entries show the ledger
                // name untranslated. The last OpenLedgerDetailAction argument differs between the
                // branches: 0 here and 1 below.
                if (accountEntryDto.tripDto?.tripId != null) {
                    LedgerScreens.LedgerEntryItem(
                        accountType = accountEntryDto.accountType,
                        title = (target as ManageFleetViewModel).run {
                            // The nested run blocks reach the view model's localizedText and the
                            // entry's tripDto without qualifiers; a null pickup or dropoff is
                            // passed to translate as is.
                            accountEntryDto.run {
                                "${localizedText.translate(tripDto?.pickup)} - ${localizedText.translate(tripDto?.dropoff)}"
                            }
                        },
                        subTitle = "",
                        userName = accountEntryDto.entityName,
                        amount = accountEntryDto.amount.toInt(),
                        hasAttachments = accountEntryDto.hasAttachments,
                        hasNote = accountEntryDto.hasNote,
                        ledgerNames = null,
                        isImeNeeded = false,
                        onItemClick = OpenLedgerDetailAction(
                            extra as EntryListingFragment,
                            accountEntryDto,
                            0,
                        ),
                        composer = `$composer`,
                        384,
                        384,
                    )
                } else {
                    LedgerScreens.LedgerEntryItem(
                        accountType = accountEntryDto.accountType,
                        title = accountEntryDto.ledgerName,
                        subTitle = "",
                        userName = accountEntryDto.entityName,
                        amount = accountEntryDto.amount.toInt(),
                        hasAttachments = accountEntryDto.hasAttachments,
                        hasNote = accountEntryDto.hasNote,
                        ledgerNames = null,
                        isImeNeeded = false,
                        onItemClick = OpenLedgerDetailAction(
                            extra as EntryListingFragment,
                            accountEntryDto,
                            1,
                        ),
                        composer = `$composer`,
                        384,
                        384,
                    )
                }
            }
            4 -> {
                val accountEntryDto = (items as List<AccountEntryDtoList>)[index]
                // Same split as kind 3, but keyed on pickup rather than trip id, so an entry with
                // a trip id and a null pickup takes the ledger-name branch here. In this kind the
                // ledger name is also translated, through the TaltaRixViewModel. The action codes
                // are 2 and 3.
                if (accountEntryDto.tripDto?.pickup != null) {
                    LedgerScreens.LedgerEntryItem(
                        accountType = accountEntryDto.accountType,
                        title = (target as TaltaRixViewModel).run {
                            accountEntryDto.run {
                                "${localizedText.translate(tripDto?.pickup)} - ${localizedText.translate(tripDto?.dropoff)}"
                            }
                        },
                        subTitle = "",
                        userName = accountEntryDto.entityName,
                        amount = accountEntryDto.amount.toInt(),
                        hasAttachments = accountEntryDto.hasAttachments,
                        hasNote = accountEntryDto.hasNote,
                        ledgerNames = null,
                        isImeNeeded = false,
                        onItemClick = OpenEntryDetailAction(
                            extra as NotifyFailureTask2,
                            accountEntryDto,
                            2,
                        ),
                        composer = `$composer`,
                        384,
                        384,
                    )
                } else {
                    LedgerScreens.LedgerEntryItem(
                        accountType = accountEntryDto.accountType,
                        title = (target as TaltaRixViewModel).localizedText.translate(
                            accountEntryDto.ledgerName
                        ),
                        subTitle = "",
                        userName = accountEntryDto.entityName,
                        amount = accountEntryDto.amount.toInt(),
                        hasAttachments = accountEntryDto.hasAttachments,
                        hasNote = accountEntryDto.hasNote,
                        ledgerNames = null,
                        isImeNeeded = false,
                        onItemClick = OpenEntryDetailAction(
                            extra as NotifyFailureTask2,
                            accountEntryDto,
                            3,
                        ),
                        composer = `$composer`,
                        384,
                        384,
                    )
                }
            }
            6 -> {
                // Contact row: the view model in target is handed to the item, and clicks go
                // through ContactClickLambda with the callback in extra and this contact.
                val it = (items as List<LedgerContact>)[index]
                LedgerContactItem(
                    it,
                    target as LedgerCommonViewModel,
                    ContactClickLambda(8, extra as Function2<*, *, *>, it),
                    `$composer`,
                    0b1000000 or LedgerContact.`$stable`,
                    0
                )
            }
            7 -> {
                // Load-board option: items must be non-null or the !! throws. An option counts as
                // selected when the shared MutableState in extra holds its string form, so two
                // options with equal toString() both show as selected. ToggleValueAction gets the
                // same state and the raw item.
                val item = (items as List<*>?)!![index]
                (target as LoadBoardSelectionSheet).LoadBoardItem(
                    item.toString(),
                    (extra as MutableState<Any?>).value == item.toString(),
                    ToggleValueAction(extra, item, 0),
                    `$composer`,
                    4096
                )
            }
            8 -> {
                // Multi-select preference row: extra is the mutable list of chosen options, so the
                // checked state comes from contains, which relies on DropdownModel equality. The
                // DispatchingCallback receives that same list and the option.
                val it = (items as List<DropdownModel>)[index]
                (target as PreferencesSelectionSheet).MultiSelectItem(
                    4096,
                    `$composer`,
                    it.name,
                    DispatchingCallback(25, extra as MutableList<DropdownModel>, it),
                    extra.contains(it)
                )
            }
            else -> {
                // Reached for kind 9 through invoke and for any code without its own branch. It
                // works like kind 7 but on the preferences sheet, with toggle code 1 instead of 0.
                val item = (items as List<*>?)!![index]
                (target as PreferencesSelectionSheet).SingleSelectItem(
                    item.toString(),
                    (extra as MutableState<Any?>).value == item.toString(),
                    ToggleValueAction(extra, item, 1),
                    `$composer`,
                    4096
                )
            }
        }
    }

    /**
     * Entry point used by the lazy list. The four parameters are untyped, so each branch casts
     * them to the shapes its kind expects, and the function always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0, 1, 2, 3, 4, 6, 7, 8 -> { renderItem(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt()); return Unit }
            // Kind 5 is a content block rather than an item: p2 is the transactions UI state, p1
            // and p4 are ignored, and the function in items runs on every call, before the null
            // check.
            5 -> {
                val uiState = p2 as IndividualUserTransactions?
                val `$composer`: Composer = p3 as Composer
                (items as Function0<*>).invoke()
                // With a null state only that function runs and nothing is drawn; otherwise a
                // spacer is placed before the list, which is titled by target.
                if (uiState != null) {
                    val title = target as String?
                    val onItemClick = extra as Function2<*, *, *>
                    dimenSpacer(dimen._16sdp, `$composer`, Modifier, `$composer`)
                    // remember keyed on onItemClick keeps the same ValueCallback across
                    // recompositions and builds a new one only when a different callback arrives,
                    // so the list is not handed a fresh wrapper each time.
                    val callback = remember(onItemClick) { ValueCallback(onItemClick, 1) }
                    UserTransactionsList(uiState, title, callback, `$composer`, 8)
                }
            }
            // Kind 9 is routed separately but renders through renderItem's fallback branch.
            9 -> { renderItem(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt()); return Unit }
            else -> {
                // Kind 10, and any unknown code, reads one list of mixed elements by position. Odd
                // indices must hold a Vehicle and even ones a Driver, e.g. index 0 is a Driver, 1
                // a Vehicle and 2 a Driver; any other layout fails the cast.
                val index = (p2 as Number).toInt()
                val `$composer`: Composer = p3 as Composer
                if (index % 2 == 1) {
                    val sheet = target as ShipmentBottomSheet
                    // The vehicle row also receives the sheet view model's current uiState
                    // alongside the request model in extra; the driver row below does not.
                    sheet.VehicleItem(
                        (items as List<*>)[index] as Vehicle,
                        extra as ShipmentModel?,
                        sheet.viewModel.uiState,
                        `$composer`,
                        Vehicle.`$stable` or 0x1000 or (ShipmentModel.`$stable` shl 3) or 0x200
                    )
                } else {
                    val sheet = target as ShipmentBottomSheet
                    sheet.DriverItem(
                        (items as List<*>)[index] as Driver,
                        extra as ShipmentModel?,
                        `$composer`,
                        Driver.`$stable` or 0x200 or (ShipmentModel.`$stable` shl 3)
                    )
                }
            }
        }
        // Reached by kind 5 and the parity branch; the other kinds have already returned Unit
        // inside their own branch.
        return Unit
    }
}
