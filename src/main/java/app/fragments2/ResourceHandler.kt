/*
 * Handles a total-earnings result for PaymentRecordFragment. An error is passed to the fragment's
 * error notifier along with its context. A success is cast and bound into the fragment's earnings
 * binding.
 */
package app.fragments2

import com.brisaza.base.Resource
import com.brisaza.menu.model.TotalEarningsResponse
import com.brisaza.menu.view.PaymentRecordFragment
import app.menu.binding.EarningsBindingBase

internal class ResourceHandler(private val fragment: PaymentRecordFragment) : (Resource<TotalEarningsResponse>) -> Unit {
    override fun invoke(response: Resource<TotalEarningsResponse>) {
        // Only error and success states are handled; any other Resource state passes through with
        // no effect.
        if (response is Resource.ResourceError) {
            fragment.errorNotifier.handleApiError(fragment.requireContext(), response)
        } else if (response is Resource.Success) {
            val earnings = response.data as TotalEarningsResponse
            (fragment.binding as EarningsBindingBase).setEarnings(earnings)
        }

    }
}
