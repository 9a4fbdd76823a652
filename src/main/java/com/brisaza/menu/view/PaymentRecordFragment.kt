/*
 * Shows the user's earnings in a data-bound layout. setupViews titles the toolbar, observes the
 * activity-scoped view model's results, passes chip group changes to OtpSmsReceiver and requests
 * the DEFAULT item type's records.
 */
package com.brisaza.menu.view

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.brisaza.base.Resource
import com.brisaza.menu.model.TotalEarningsResponse
import app.menu.binding.EarningsBindingBase
import com.brisaza.menu.R
import com.brisaza.menu.viewmodel.PaymentRecordViewModel
import app.fragments2.ItemType
import app.fragments2.OtpSmsReceiver
import app.fragments2.PaymentRecordHiltBase

class PaymentRecordFragment : PaymentRecordHiltBase<EarningsBindingBase>() {

    /**
     * activityViewModels shares this instance with every fragment of the same activity.
     */
    val paymentRecordViewModel by activityViewModels<PaymentRecordViewModel>()

    override fun getTitleResId(): Int {
        return R.string.menu
    }

    override fun isPasswordResetSuccess(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_payment_record
    }

    override fun setupViews() {
        getToolbarEventsObserver().setTitle(getString(R.string.menu))
        paymentRecordViewModel.singleEvent.observe(viewLifecycleOwner, ::handleResourceObserver)
        getBinding().chipGroup.setOnCheckedChangeListener(OtpSmsReceiver(this))
        // The request is made after the observer is attached, so its result reaches
        // handleResourceObserver.
        paymentRecordViewModel.fetchPaymentRecord(ItemType.DEFAULT)
    }

    /** The records' result: the earnings go into the binding; an error is shown. */
    private fun handleResourceObserver(resource: Any?) {
        // Success data is cast to TotalEarningsResponse; resources of any other kind match no
        // branch and are ignored.
        when (resource) {
            is Resource.Success<*> -> getBinding().setEarnings(resource.data as TotalEarningsResponse)
            is Resource.ResourceError<*> -> Toast.makeText(requireContext(), resource.throwable.message, Toast.LENGTH_SHORT).show()
        }
    }
}
