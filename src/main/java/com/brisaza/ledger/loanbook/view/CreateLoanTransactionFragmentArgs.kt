package com.brisaza.ledger.loanbook.view

import android.os.Bundle
import com.brisaza.common.model.LoanType

/** The loan entry screen's arguments (navigation's generated args): the loan type chosen on the loan type sheet. */
data class CreateLoanTransactionFragmentArgs(val loanType: LoanType) {
    fun toBundle(): Bundle = Bundle().apply { putSerializable("loanType", loanType) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateLoanTransactionFragmentArgs =
            CreateLoanTransactionFragmentArgs(bundle.getSerializable("loanType") as LoanType)
    }
}
