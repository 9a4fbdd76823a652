/*
 * Gives each of eight screens a renderContent extension that draws one of its Int-taking
 * composables (a header, a title bar or content) into the composer it is passed. Each extension
 * wraps its call in a composable lambda and hands it to show, which runs the lambda in place. Only
 * the Int reaches the drawn content.
 */
package app.bookings.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import com.brisaza.ledger.payable_receivable.ReminderBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.document.DocumentsBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.expense_category.SelectExpenseCategoryBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.note.NotesBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.payment.PaymentBottomSheet
import com.brisaza.trucker.dashboard.home.view.DeleteAccountFragment

// The sheets' one-Int composables (their title bars, and the delete-account
// screen's bullet line) under the name SheetContentWrapper restarts them by, with the composer by hand.

internal fun AddVehicleBottomSheet.renderContent(title: Int, composer: Composer, changed: Int) = show(composer) { SheetHeader(title) }

/**
 * This line and the ones after it follow the first: the receiver's own composable runs inside the
 * caller's composition, with the Int passed through unchanged.
 */
internal fun EntitySelectionSheet.renderContent(title: Int, composer: Composer, changed: Int) = show(composer) { renderTitleBar(title) }

internal fun ReminderBottomSheet.renderContent(title: Int, composer: Composer, changed: Int) = show(composer) { ReminderHeader(title) }

internal fun DocumentsBottomSheet.renderContent(title: Int, composer: Composer, changed: Int) = show(composer) { RenderHeader(title) }

internal fun SelectExpenseCategoryBottomSheet.renderContent(title: Int, composer: Composer, changed: Int) = show(composer) { renderTitle(title) }

internal fun NotesBottomSheet.renderContent(title: Int, composer: Composer, changed: Int) = show(composer) { composeTitleBar(title) }

internal fun PaymentBottomSheet.renderContent(title: Int, composer: Composer, changed: Int) = show(composer) { composeTitleBar(title) }

internal fun DeleteAccountFragment.renderContent(text: Int, composer: Composer, changed: Int) = show(composer) { DeleteAccountContent(text) }

/**
 * Invokes the content as a function of a composer and changed flags, passing 0 so the content gets
 * no change information and decides for itself what to redraw. The cast to that function type is
 * unchecked, so the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
private fun show(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(composer, 0)
