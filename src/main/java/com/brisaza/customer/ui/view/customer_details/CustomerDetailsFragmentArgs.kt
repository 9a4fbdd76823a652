package com.brisaza.customer.ui.view.customer_details

import android.os.Bundle
import androidx.navigation.NavArgs
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

/** The customer details screen's argument: the contact tapped in a listing, under "enteredContact". */
data class CustomerDetailsFragmentArgs(val enteredContact: LedgerContact?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerDetailsFragmentArgs {
            bundle.classLoader = CustomerDetailsFragmentArgs::class.java.classLoader
            return CustomerDetailsFragmentArgs(bundle.getParcelable("enteredContact"))
        }
    }
}
