/*
 * Renders the content picked by a ComposableContent's kind. Each branch casts the shared target to
 * that kind's fragment or sheet type and wraps it in a content lambda. It passes that lambda, with
 * the composer and a fixed integer, through d0_2.t, and hands the result to SheetContent along
 * with the expanded flag. kind, expanded and target all come from the ComposableContent receiver,
 * so the caller must set a target whose type matches the kind before composition. Several kinds
 * share one lambda class (ComposeLambda, ContentRenderer) and differ only in the number passed
 * after the target.
 */
package app.di.fragments

import app.hilt.fragment.FilterContentLambda
import app.ledger.filters.FilterContent
import app.ledger.loanhistory.LoanHistoryContent
import app.ledger.loanhistory.LoanHistoryFiltersContent
import app.ledger.ui6.PaymentFiltersContentLambda
import app.ledger.ui6.PaymentHistoryComposable
import app.ledger.vehicleselect.ContentRenderer
import app.report.customer.ReportContentLambda
import app.ui.cashbook.FragmentContentLambda
import app.ui.compose2.ComposeLambda
import com.brisaza.ledger.filter.LedgerFiltersFragment
import com.brisaza.ledger.loanbook.view.CreateLoanTransactionFragment
import com.brisaza.ledger.loanbook.view.LoanHistoryFiltersBottomSheet
import com.brisaza.ledger.loanbook.view.LoanHistoryFragment
import com.brisaza.ledger.loanbook.view.LoanTypeBottomSheet
import com.brisaza.ledger.payable_receivable.PayableReceivableFragment
import com.brisaza.ledger.payable_receivable.ReminderBottomSheet
import com.brisaza.ledger.settlement.view.AddAmountBottomSheet
import com.brisaza.ledger.settlement.view.ConfirmAmountBottomSheet
import com.brisaza.ledger.settlement.view.EditSettlementDetailsFragment
import com.brisaza.ledger.settlement.view.PayableReceivableSelectionSheet
import com.brisaza.ledger.settlement.view.PaymentHistoryFiltersBottomSheet
import com.brisaza.ledger.settlement.view.PaymentHistoryFragment
import com.brisaza.ledger.settlement.view.RemoveSettlementBottomSheet
import com.brisaza.ledger.settlement.view.SettlementCategoriesFragment
import com.brisaza.ledgercommon.cashbook.views.bottomsheets.EntryCategorySheet
import com.brisaza.ledgercommon.cashbook.views.bottomsheets.VehicleEntitySelectionSheet
import com.brisaza.ledgercommon.createtransaction.view.document.DocumentsBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.entity.AddNewEntityBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.expense_category.SelectExpenseCategoryBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.note.NotesBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.payment.PaymentBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet
import com.brisaza.ledgercommon.createtransaction.view.trip.filter.TripFiltersFragment
import com.brisaza.ledgercommon.imagepicker.ImageDisplayDialogFragment
import com.brisaza.ledgercommon.imagepicker.ImageSelectionSheet
import com.brisaza.ledgercommon.reports.view.customer.CustomerReport
import com.brisaza.taltarix.view.entry.TaltaRixEntryFragment
import com.brisaza.taltarix.view.settings.SmsSettingsFragment
import cynotor.SmsLanguageContent
import androidx.compose.runtime.Composer
import app.sheets.SheetContent
import rn.d0_2

/*
 * ComposableContent's kinds for screens that are out of the build or stand in other forms there, moved out of
 * ComposableContent.kt (their lines unchanged; the last was its else branch). The ledger sheets'
 * content hubs they name (ComposeLambda, FilterContent, LoanHistoryContent, ...) exist nowhere or take other
 * members, and the ContentRenderer kinds they name stand in ContentRendererScreens.kt. This file is not in the
 * build. A kind goes back into ComposableContent with its screen.
 */

private fun ComposableContent.renderScreens(composer: Composer) {
        // No cast is checked against kind, so a target of another type throws ClassCastException
        // during composition. Kind 2 has no branch, so it reaches else, as do negative kinds and
        // kinds above 28, and each of them needs a CustomerReport target.
        when (kind) {
            // Most branches pass false first and expanded second, with a trailing 1. Kind 0 shows
            // that shape: expanded = true gives SheetContent(false, true, content, composer, 384,
            // 1).
            0 -> SheetContent(false, expanded, d0_2.t(composer, 190965288, ComposeLambda(target as TaltaRixEntryFragment, 16)), composer, 384, 1)
            1 -> SheetContent(false, expanded, d0_2.t(composer, 1622475689, SmsLanguageContent(target as SmsSettingsFragment, 1)), composer, 384, 1)
            // Kinds 3 and 26 both use a filter-content lambda, but of two different classes,
            // FilterContent and FilterContentLambda, each with 1 after the target.
            3 -> SheetContent(false, expanded, d0_2.t(composer, -1522460178, FilterContent(target as LedgerFiltersFragment, 1)), composer, 384, 1)
            // Kind 4 swaps the two booleans and ends in 2 instead of 1, as kinds 12 and 17 also
            // do. With expanded = true this gives SheetContent(true, false, content, composer,
            // 384, 2), so turning one of these three into the common shape moves the flag to the
            // other slot.
            4 -> SheetContent(expanded, false, d0_2.t(composer, 1256864050, ComposeLambda(target as CreateLoanTransactionFragment, 20)), composer, 384, 2)
            5 -> SheetContent(false, expanded, d0_2.t(composer, 2105994044, LoanHistoryFiltersContent(target as LoanHistoryFiltersBottomSheet, 1)), composer, 384, 1)
            6 -> SheetContent(false, expanded, d0_2.t(composer, -509973170, LoanHistoryContent(target as LoanHistoryFragment, 1)), composer, 384, 1)
            // ComposeLambda's numbers run 16, then 20 through 29, over kinds 0, 4, 7, 9, 10, 11,
            // 12, 13, 16, 17 and 18 in order. No two kinds here share a number.
            7 -> SheetContent(false, expanded, d0_2.t(composer, -85922014, ComposeLambda(target as LoanTypeBottomSheet, 21)), composer, 384, 1)
            // Kind 8 is the only use of FragmentContentLambda here, with 2 after the target.
            8 -> SheetContent(false, expanded, d0_2.t(composer, -1184428753, FragmentContentLambda(target as PayableReceivableFragment, 2)), composer, 384, 1)
            9 -> SheetContent(false, expanded, d0_2.t(composer, 582969391, ComposeLambda(target as ReminderBottomSheet, 22)), composer, 384, 1)
            10 -> SheetContent(false, expanded, d0_2.t(composer, 1597015392, ComposeLambda(target as AddAmountBottomSheet, 23)), composer, 384, 1)
            11 -> SheetContent(false, expanded, d0_2.t(composer, -34122624, ComposeLambda(target as ConfirmAmountBottomSheet, 24)), composer, 384, 1)
            12 -> SheetContent(expanded, false, d0_2.t(composer, 713915240, ComposeLambda(target as EditSettlementDetailsFragment, 25)), composer, 384, 2)
            13 -> SheetContent(false, expanded, d0_2.t(composer, -1393203452, ComposeLambda(target as PayableReceivableSelectionSheet, 26)), composer, 384, 1)
            14 -> SheetContent(false, expanded, d0_2.t(composer, -140655904, PaymentFiltersContentLambda(target as PaymentHistoryFiltersBottomSheet, 1)), composer, 384, 1)
            15 -> SheetContent(false, expanded, d0_2.t(composer, 500591488, PaymentHistoryComposable(target as PaymentHistoryFragment, 1)), composer, 384, 1)
            16 -> SheetContent(false, expanded, d0_2.t(composer, -1334035624, ComposeLambda(target as RemoveSettlementBottomSheet, 27)), composer, 384, 1)
            // Kind 17 ends the swapped group. Every later branch, else included, uses the common
            // false-then-expanded shape with 1.
            17 -> SheetContent(expanded, false, d0_2.t(composer, 360187296, ComposeLambda(target as SettlementCategoriesFragment, 28)), composer, 384, 2)
            18 -> SheetContent(false, expanded, d0_2.t(composer, 1579626254, ComposeLambda(target as EntryCategorySheet, 29)), composer, 384, 1)
            // Kinds 19 to 25, 27 and 28 use ContentRenderer, numbered 0, 2, 3, 4, 6, 7, 8, 9 and
            // 10 in kind order. The numbers 1 and 5 appear in no branch of this function.
            19 -> SheetContent(false, expanded, d0_2.t(composer, -1073858316, ContentRenderer(target as VehicleEntitySelectionSheet, 0)), composer, 384, 1)
            20 -> SheetContent(false, expanded, d0_2.t(composer, -879255545, ContentRenderer(target as DocumentsBottomSheet, 2)), composer, 384, 1)
            21 -> SheetContent(false, expanded, d0_2.t(composer, 1094702499, ContentRenderer(target as AddNewEntityBottomSheet, 3)), composer, 384, 1)
            22 -> SheetContent(false, expanded, d0_2.t(composer, 179472797, ContentRenderer(target as SelectExpenseCategoryBottomSheet, 4)), composer, 384, 1)
            23 -> SheetContent(false, expanded, d0_2.t(composer, 1528892592, ContentRenderer(target as NotesBottomSheet, 6)), composer, 384, 1)
            24 -> SheetContent(false, expanded, d0_2.t(composer, 1491896486, ContentRenderer(target as PaymentBottomSheet, 7)), composer, 384, 1)
            25 -> SheetContent(false, expanded, d0_2.t(composer, 1550326173, ContentRenderer(target as TripSelectionBottomSheet, 8)), composer, 384, 1)
            // Kind 26 breaks the ContentRenderer run with FilterContentLambda, so its 1 belongs to
            // that class and not to ContentRenderer's sequence.
            26 -> SheetContent(false, expanded, d0_2.t(composer, 150116687, FilterContentLambda(target as TripFiltersFragment, 1)), composer, 384, 1)
            27 -> SheetContent(false, expanded, d0_2.t(composer, 686412630, ContentRenderer(target as ImageDisplayDialogFragment, 9)), composer, 384, 1)
            28 -> SheetContent(false, expanded, d0_2.t(composer, -69261996, ContentRenderer(target as ImageSelectionSheet, 10)), composer, 384, 1)
            else -> SheetContent(false, expanded, d0_2.t(composer, -1117472009, ReportContentLambda(target as CustomerReport, 2)), composer, 384, 1)
        }
}
