package sytaren

import com.brisaza.ledgercommon.createtransaction.view.entity.SelectEntityBottomSheetFragment

/** The entity sheet's view model, as its content and callbacks read it. */
val SelectEntityBottomSheetFragment.viewModel get() = getViewModel()
val com.brisaza.ledgercommon.createtransaction.view.entity.FiltersEntityBottomSheetFragment.viewModel get() = getViewModel()
val com.brisaza.ledgercommon.createtransaction.view.entity.AddNewEntityBottomSheet.viewModel get() = getViewModel()
