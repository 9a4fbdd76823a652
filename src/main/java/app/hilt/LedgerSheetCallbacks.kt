/*
 * Handles five ledger actions chosen by the dispatcher's selector, each casting the target to its
 * screen. Selector 0 switches a trip sheet's tab and loads its trips. Selector 1 takes a picked
 * image file, 2 lists the month filter's ranges, and 3 leaves the drivers listing for the
 * add-driver screen. Selector 12 mirrors loading state on the account statement's refresh spinner.
 * The method keeps no state of its own; all changes go through the screens' view models.
 */
package app.hilt

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.reports.RangeLabelMapper
import app.ui.lazy.LazyItemsContent
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.createtransaction.enums.TripsTab
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet
import com.brisaza.ledgercommon.imagepicker.ImageSelectionSheet
import com.brisaza.ledgercommon.reports.enums.RangeFilters
import com.brisaza.ledgercommon.reports.view.bottomsheet.MonthFilterBottomSheet
import com.brisaza.ledgercommon.view.contactdetail.DriversTransactionListingFragment
import com.brisaza.transactionmanagment.views.AccountStatementFragment
import kotlinx.coroutines.launch
import app.ledger.UploadTransactionReceipt
import app.ledger.ui6.IndexedItemRenderer
import transaction.binding.AccountStatementBinding
import java.io.File
import androidx.compose.foundation.lazy.items

/*
 * CallbackDispatcher's branches for the ledger sheets and screens (kinds 0, 1, 2, 3, 12), moved out of CallbackDispatcher.kt (their lines
 * unchanged) while TripSelectionBottomSheet, ImageSelectionSheet, MonthFilterBottomSheet's list, the ledger-common DriversTransactionListingFragment and AccountStatementFragment are out of the build. This file is not in the build. To bring them in:
 * add this file to the build together with those screens and put back in CallbackDispatcher.invoke:
 *     0, 1, 2, 3, 12 -> return invokeLedger(p1)
 */

fun CallbackDispatcher.invokeLedger(p1: Any?): Any? {
    when (selector) {
        0 -> {
            // p1 is the chosen tab's index as a Number. It is stored as the selected tab before
            // either load starts.
            val selectedIndex = (p1 as Number).toInt()
            val sheet = target as TripSelectionBottomSheet
            sheet.createTransactionViewModel.value.selectedTab.value = selectedIndex
            if (selectedIndex == TripsTab.TIN.type) {
                sheet.ledgerViewModel.value.loadTinTrips()
                sheet.setHasItems(false)
            } else {
                val cityId = sheet.createTransactionViewModel.value.selectedCity.value.id
                val cityFilterId = sheet.createTransactionViewModel.value.selectedCityFilter.value.id
                val customerName = sheet.createTransactionViewModel.value.selectedCustomer.value.name
                // An id of -1 means no city or no city filter and is passed as null. The name "All
                // Customers" is passed as an empty name. Example: city -1, filter 7 and customer
                // "All Customers" call loadTrips(null, 7, "").
                sheet.ledgerViewModel.value.loadTrips(
                    if (cityId != -1) cityId else null,
                    if (cityFilterId != -1) cityFilterId else null,
                    if (customerName != "All Customers") customerName else ""
                )
                sheet.setHasItems(true)
            }
        }

        1 -> {
            // A null file changes nothing and leaves the sheet open.
            val file = p1 as File?
            if (file != null) {
                val sheet = target as ImageSelectionSheet
                val commonViewModel = sheet.commonViewModel
                // With no transaction detail, the file becomes the common view model's selected
                // file. With one, the receipt upload is launched in the ledger view model's scope,
                // so its lifetime follows that view model rather than this sheet.
                if (sheet.transactionDetail.value == null) {
                    commonViewModel.value.value.selectedFile.value = file
                } else {
                    val ledgerViewModel = sheet.ledgerViewModel.value.value
                    val transactionDetail = sheet.transactionDetail.value
                    ledgerViewModel.viewModelScope.launch(
                        block = UploadTransactionReceipt(transactionDetail, ledgerViewModel, file, null)
                    )
                }
                val imageIndex = sheet.imageIndex
                // Only positive indexes are stored in files. Example: imageIndex 2 puts the file
                // under key 2, while 0 skips the map.
                if (imageIndex.value > 0) {
                    commonViewModel.value.value.files.put(imageIndex.value, file)
                }
                // dismissAllowingStateLoss still dismisses after the host's state has been saved,
                // where plain dismiss would throw.
                sheet.dismissAllowingStateLoss()
            }
        }

        2 -> {
            val scope = p1 as LazyListScope
            val sheet = target as MonthFilterBottomSheet
            sheet.viewModel
            // The same fixed list goes to the key, content-type and row lambdas, so their indexes
            // agree.
            val list = listOf(RangeFilters.THIS_YEAR, RangeFilters.THIS_MONTH, RangeFilters.TODAY)
            scope.items(
                list.size,
                IndexedItemRenderer(10, list, RangeLabelMapper.key),
                IndexedItemRenderer(11, list, RangeLabelMapper.contentType),
                composableLambdaInstance(-632812321, true, LazyItemsContent(13, list, sheet))
                    as @Composable LazyItemScope.(Int) -> Unit
            )
        }

        3 -> {
            // Only true moves on; false or null leaves the screen as it is.
            val value = p1 as Boolean?
            if (value == true) {
                val fragment = target as DriversTransactionListingFragment
                // The listing is popped before navigating, so going back from the add-driver
                // screen does not return to it.
                fragment.findNavController().popBackStack()
                fragment.findNavController().navigate(Uri.parse("custom://ADD_DRIVER_SCREEN/false"))
            }
        }

        12 -> {
            val loading = p1 as Loading
            ((target as AccountStatementFragment).binding as AccountStatementBinding)
                .swipeRefreshLayout.isRefreshing = loading.isInProgress
        }
    }
    return Unit
}
