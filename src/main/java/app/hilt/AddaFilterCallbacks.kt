/*
 * Runs two load-board filter actions chosen by the dispatcher's selector. Selector 14 clears every
 * filter in AddaFiltersDialog's view model. Selector 15 fills a multi-selection bottom sheet's
 * lazy list: the sheet's filter type picks one of five option lists, and the search query narrows
 * it. That same list then feeds the key, content-type and row lambdas. Each branch casts the
 * dispatcher's target, and p1 where it is used, to the types that selector expects.
 */
package app.hilt

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.adda.compose.MultiSelectionItemContent
import app.adda.compose.SheetAndSpinnerLambda
import app.adda.header.SearchHeaderContent
import com.brisaza.trucker.dashboard.adda.enums.LoadboardFilterType
import com.brisaza.trucker.dashboard.adda.view.AddaFiltersDialog
import com.brisaza.trucker.dashboard.adda.view.MultiSelectionBottomSheet
import app.ledger.ui6.IndexedItemRenderer
import androidx.compose.foundation.lazy.items

/*
 * CallbackDispatcher's branches for the load board filters (kinds 14, 15), moved out of CallbackDispatcher.kt (their lines
 * unchanged) while AddaFiltersDialog and MultiSelectionBottomSheet as built have other members (no pickupAddress(), filterSheetType, loadboardFilterType) and SearchHeaderContent exists nowhere. This file is not in the build. To bring them in:
 * add this file to the build together with those screens and put back in CallbackDispatcher.invoke:
 *     14, 15 -> return invokeAddaFilter(p1)
 */

fun CallbackDispatcher.invokeAddaFilter(p1: Any?): Any? {
    // A target or p1 of a different type than the branch casts to throws ClassCastException. Any
    // selector other than 14 and 15 falls through and does nothing.
    when (selector) {
        14 -> {
            // Clears every selected filter item and resets the load board filter type.
            val model = (target as AddaFiltersDialog).viewModel
            // Only selected items are touched, and each is set to false. map is used only for that
            // side effect, and its resulting list is dropped. The next four lines do the same for
            // the other option lists.
            model.pickupAddress().filter { it.isSelected.value }.map { it.isSelected.value = false }
            model.dropoffAddress().filter { it.isSelected.value }.map { it.isSelected.value = false }
            model.goodsType().filter { it.isSelected.value }.map { it.isSelected.value = false }
            model.vehicleType().filter { it.isSelected.value }.map { it.isSelected.value = false }
            model.noOfCars().filter { it.isSelected.value }.map { it.isSelected.value = false }
            model.loadboardFilterType.value = LoadboardFilterType.BOTH
        }

        15 -> {
            // For 15, p1 must be the lazy list scope being built, and items appear in the order
            // they are added to it.
            val scope = p1 as LazyListScope
            val sheet = target as MultiSelectionBottomSheet
            // The search header is added first, so it sits above the options for every filter
            // type. It is there even when the list is empty or the type matches no branch below.
            scope.item(
                content = composableLambdaInstance(-1013529872, true, SearchHeaderContent(sheet, 1))
                    as @Composable LazyItemScope.() -> Unit
            )
            val sheetType = sheet.viewModel.filterSheetType.value
            val searchQuery = sheet.searchQuery
            // The ordinal picks the list: 0 pickup, 1 drop-off, 2 goods type, 3 vehicle type, 4
            // number of cars. Any other ordinal adds only the header.
            when (sheetType.ordinal) {
                0 -> {
                    // A query that is blank after trimming shows the whole list. Otherwise only
                    // items whose text contains the query as typed, ignoring case, are kept.
                    // Example: "ya" keeps "North Yard" and drops "Dock 4", while "  " keeps both.
                    // The inner blank check never drops an item by itself, because this branch
                    // only runs for a non-blank query.
                    val list = if (!searchQuery.value.trim().isBlank()) {
                        sheet.viewModel.pickupAddress().filter { item ->
                            !searchQuery.value.trim().isBlank() &&
                                item.text.contains(searchQuery.value, ignoreCase = true)
                        }
                    } else {
                        sheet.viewModel.pickupAddress()
                    }
                    // items takes the count, key, content type and row content. All three lambdas
                    // get the same filtered list, so index i names the same option in each.
                    // Passing them different lists would pair keys with the wrong rows.
                    scope.items(
                        list.size,
                        IndexedItemRenderer(22, list, SheetAndSpinnerLambda.pickupKey),
                        IndexedItemRenderer(23, list, SheetAndSpinnerLambda.pickupContentType),
                        composableLambdaInstance(-632812321, true, MultiSelectionItemContent(list, sheet, 3))
                            as @Composable LazyItemScope.(Int) -> Unit
                    )
                }

                // The drop-off options, searched the same way and keyed by the drop-off pair.
                1 -> {
                    val list = if (!searchQuery.value.trim().isBlank()) {
                        sheet.viewModel.dropoffAddress().filter { item ->
                            !searchQuery.value.trim().isBlank() &&
                                item.text.contains(searchQuery.value, ignoreCase = true)
                        }
                    } else {
                        sheet.viewModel.dropoffAddress()
                    }
                    scope.items(
                        list.size,
                        IndexedItemRenderer(24, list, SheetAndSpinnerLambda.dropoffKey),
                        IndexedItemRenderer(25, list, SheetAndSpinnerLambda.dropoffContentType),
                        composableLambdaInstance(-632812321, true, MultiSelectionItemContent(list, sheet, 4))
                            as @Composable LazyItemScope.(Int) -> Unit
                    )
                }

                2 -> {
                    val list = if (!searchQuery.value.trim().isBlank()) {
                        sheet.viewModel.goodsType().filter { item ->
                            !searchQuery.value.trim().isBlank() &&
                                item.text.contains(searchQuery.value, ignoreCase = true)
                        }
                    } else {
                        sheet.viewModel.goodsType()
                    }
                    scope.items(
                        list.size,
                        IndexedItemRenderer(16, list, SheetAndSpinnerLambda.goodsKey),
                        IndexedItemRenderer(17, list, SheetAndSpinnerLambda.goodsContentType),
                        composableLambdaInstance(-632812321, true, MultiSelectionItemContent(list, sheet, 0))
                            as @Composable LazyItemScope.(Int) -> Unit
                    )
                }

                3 -> {
                    val list = if (!searchQuery.value.trim().isBlank()) {
                        sheet.viewModel.vehicleType().filter { item ->
                            !searchQuery.value.trim().isBlank() &&
                                item.text.contains(searchQuery.value, ignoreCase = true)
                        }
                    } else {
                        sheet.viewModel.vehicleType()
                    }
                    scope.items(
                        list.size,
                        IndexedItemRenderer(18, list, SheetAndSpinnerLambda.vehicleKey),
                        IndexedItemRenderer(19, list, SheetAndSpinnerLambda.vehicleContentType),
                        composableLambdaInstance(-632812321, true, MultiSelectionItemContent(list, sheet, 1))
                            as @Composable LazyItemScope.(Int) -> Unit
                    )
                }

                // The number-of-cars options, searched the same way and keyed by the cars pair.
                4 -> {
                    val list = if (!searchQuery.value.trim().isBlank()) {
                        sheet.viewModel.noOfCars().filter { item ->
                            !searchQuery.value.trim().isBlank() &&
                                item.text.contains(searchQuery.value, ignoreCase = true)
                        }
                    } else {
                        sheet.viewModel.noOfCars()
                    }
                    scope.items(
                        list.size,
                        IndexedItemRenderer(20, list, SheetAndSpinnerLambda.carsKey),
                        IndexedItemRenderer(21, list, SheetAndSpinnerLambda.carsContentType),
                        composableLambdaInstance(-632812321, true, MultiSelectionItemContent(list, sheet, 2))
                            as @Composable LazyItemScope.(Int) -> Unit
                    )
                }

                else -> {}
            }
        }
    }
    // Every selector ends here with Unit, whether or not a branch ran.
    return Unit
}
