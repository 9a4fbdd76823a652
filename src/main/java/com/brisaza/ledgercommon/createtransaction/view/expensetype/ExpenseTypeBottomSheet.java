/*
 * Bottom sheet whose UI is a ComposeView, built anew on each createComposeView call, with
 * ExpenseTypeLambda bound to this sheet as its content. Its loading LiveData comes from the
 * LedgerCommonViewModel reached through viewModelDelegate. setupViews does no work here.
 */
package com.brisaza.ledgercommon.createtransaction.view.expensetype;

import kotlin.Lazy;
import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LiveData;

import com.brisaza.ledgercommon.LedgerCommonViewModel;

import app.di.AppModule;

import app.ledger.sheet.ExpenseTypeLambda;
import app.ledger.sheet.ExpenseTypeSheetBase;
import sheet.SheetViewModelProvider;

import tm.m_2;

import u7.h_2;

import ui.compose.wrappers.d_2;

import app.view.c2_2;

/**
 * The view model from viewModelDelegate must yield Lazy wrapping a LedgerCommonViewModel, or the
 * casts in getLiveData throw ClassCastException.
 */
public final class ExpenseTypeBottomSheet extends ExpenseTypeSheetBase {
    public AppModule contentFactory;
    /**
     * Built once in the constructor from a SheetViewModelProvider tied to this sheet. Every view
     * model read goes through its getValue.
     */
    public final m_2 viewModelDelegate;

    public ExpenseTypeBottomSheet() {
        SheetViewModelProvider viewModelProvider = new SheetViewModelProvider(this, 1);
        this.viewModelDelegate = new m_2(viewModelProvider);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public LiveData getLiveData() {
        // Looks the view model up again on each call instead of keeping it in a field.
        return h_2.e(((LedgerCommonViewModel) ((Lazy)
                this.viewModelDelegate.getValue()).getValue()).getLoadingStateAlias());
    }

    @Override
    public ComposeView createComposeView(boolean isExpanded) {
        // requireContext throws IllegalStateException when the sheet is not attached, so this must
        // run only while it is attached.
        Context context = requireContext();
        ComposeView composeView = new ComposeView(context, null, 6);
        composeView.setViewCompositionStrategy(c2_2.m);
        ExpenseTypeLambda expenseTypeLambda = new ExpenseTypeLambda(this, 1);
        composeView.setContent((kotlin.jvm.functions.Function2) new d_2(expenseTypeLambda, true, -1913795981));
        return composeView;
    }
}
