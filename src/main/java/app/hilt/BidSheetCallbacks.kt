package app.hilt

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.lazy.LazyItemsContent
import app.ui3.UiUtils
import bids.BidAmountSheet
import bids.BidListLambdas
import bids.BidListSheet
import bids.BidListSingletons
import com.brisaza.common.R as CommonR
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import app.ledger.ui6.IndexedItemRenderer
import androidx.compose.foundation.lazy.items

/*
 * CallbackDispatcher's branches for the bid sheets (kinds 18, 19, 20), moved out of CallbackDispatcher.kt (their lines
 * unchanged) while AssignDriverSheet as built has other members (no isPhoneInput, inputText, driverPhone) and the bids sheets (BidAmountSheet, BidListSheet) exist nowhere. This file is not in the build. To bring them in:
 * add this file to the build together with those screens and put back in CallbackDispatcher.invoke:
 *     18, 19, 20 -> return invokeBidSheet(p1)
 */

fun CallbackDispatcher.invokeBidSheet(p1: Any?): Any? {
    when (selector) {
        18 -> {
            val text = p1 as String
            val sheet = target as AssignDriverSheet
            val isPhoneInput = sheet.isPhoneInput()
            val inputText = sheet.inputText
            // A phone that fails validation shows a toast. A name is validated with no toast
            // here.
            if (isPhoneInput) {
                sheet.viewModel.driverPhone.update(inputText.value)
                if (!sheet.viewModel.validatePhone(true)) {
                    val context = sheet.requireContext()
                    UiUtils.showToast(CommonR.string.phone_error, context)
                }
            } else {
                sheet.viewModel.driverName.update(inputText.value)
                sheet.viewModel.validateName(true)
            }
        }

        19 -> {
            (target as BidAmountSheet).amountEnabled.value = false
        }

        20 -> {
            val scope = p1 as LazyListScope
            val sheet = target as BidListSheet
            // A non-empty list passes no key, so rows are keyed by position. An empty list
            // shows a single placeholder item.
            if (sheet.viewModel.listItems.value.isNotEmpty()) {
                val items = sheet.viewModel.listItems.value
                scope.items(
                    items.size,
                    null,
                    IndexedItemRenderer(27, items, BidListLambdas.contentType),
                    composableLambdaInstance(-632812321, true, LazyItemsContent(16, items, sheet))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            } else {
                scope.item(content = BidListSingletons.emptyContent)
            }
        }
    }
    return Unit
}
