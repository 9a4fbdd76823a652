/*
 * Fills a lazy column in three parts, in this order. First comes a header from LedgerSectionLambda
 * in its search form. Next comes either EmptySearchContent or one ContactItemLambda per entry of
 * taltaRixViewModel. Last comes a BankItemRenderer footer, which is appended in every case. The
 * header and each item capture the same ledgerViewModel, userName and navHostController.
 */
package app.contacts.nav

import android.content.Context

import banking.ui.BankItemRenderer

import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.preferences.auth.UserModel

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.MutableState

import preferences.AppPreferences

import app.ui3.j0

import u4.u_2

import androidx.paging.LoadState

import androidx.compose.foundation.lazy.LazyListScope

class LedgerListLambda(
    val taltaRixViewModel: y4.d_2,
    val searchText: MutableState<Any?>,
    val onAddTransaction: Function1<*, *>,
    val onAddJourney: Function0<*>,
    val ledgerViewModel: LedgerCommonViewModel,
    val userName: String,
    val navHostController: u_2,
    val settleNow: Boolean,
    val dataViewModel: TaltaRixViewModel,
    val contactFilter: String,
    val ledgerPartnerData: UserModel,
    val context: Context,
    val appPrefs: AppPreferences,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        val header = LedgerSectionLambda(
            searchText, onAddTransaction, onAddJourney, ledgerViewModel, userName, navHostController, settleNow
        )
        j0.F(lazyColumn, null, v0.d_2(header, true, -1173240393), 3)
        val items = taltaRixViewModel
        // No items for a non-empty search once the refresh is no longer loading
        if (items.c() <= 0 && (searchText.value as CharSequence).length > 0 && items.e().a !is LoadState.NotLoading) {
            j0.e(lazyColumn, EmptySearchContent.content)
        } else {
            val itemContent = ContactItemLambda(
                dataViewModel, contactFilter, ledgerPartnerData, context, ledgerViewModel, userName, navHostController
            )
            y4.h_2.b(lazyColumn, items, null, v0.d_2(itemContent, true, -1039417359))
        }
        val footer = BankItemRenderer(items, appPrefs, 2)
        j0.e(lazyColumn, v0.d_2(footer, true, 2072767659))
    }
}
