/*
 * Shows one contact's transaction listing and sets up the shared toolbar for that contact: a title
 * composable, a call action and a subtitle. The contact and header title are read lazily from the
 * fragment arguments. The base class's loader follows the activity-scoped view model's loading
 * flag. setUpViews resets the animated balance, fetches the balance for the contact's last number
 * in the view model's IO scope, stores the contact on the view model and logs an analytics event.
 */
package com.brisaza.taltarix.view.transactionlisting

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.brisaza.core.R as CoreR
import com.brisaza.taltarix.R
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.ContactData

import app.contactdetail.hilt.ContactDetailsComposable
import app.taltarix.HiltFragmentBase
import app.ui5.TextFieldState as ToolbarEventsObservers

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaltaRixTransactionListingFragment : HiltFragmentBase() {
    @Inject
    lateinit var toolbarEventsObservers: ToolbarEventsObservers

    /**
     * Activity-scoped, so the contact and amounts set here stay on the same TaltaRixViewModel
     * that other fragments of this activity read.
     */
    val viewModel: TaltaRixViewModel by activityViewModels()

    /**
     * This is null when there are no arguments or no contact_data entry, and every use below
     * allows for that.
     */
    val contactData: ContactData? by lazy {
        arguments?.getParcelable<ContactData>("contact_data")
    }

    private val headerTitle: String by lazy {
        arguments?.getString("header_title").orEmpty()
    }

    override fun createComposeView(shouldAttachSmsVerification: Boolean): ComposeView {
        val context = requireContext()
        val view = ComposeView(context)
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            ContactActivityScreen(this@TaltaRixTransactionListingFragment, shouldAttachSmsVerification)
        }
        return view
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun loaderLiveData(): LiveData<Boolean> {
        // Maps each Loading value to its isLoading flag and turns that flow into LiveData for the
        // base class.
        return viewModel.isLoading.asLiveData()
    }

    override fun getTitleRes(): Int {
        return R.string.transactions
    }

    override fun setUpViews() {
        toolbarEventsObservers.showLogo.value = false
        // The contact composable replaces the title only when a contact exists; otherwise only the
        // text title set below is shown.
        contactData?.let { data ->
            toolbarEventsObservers.titleContent = { ContactDetailsComposable(data, 0)() }
        }
        toolbarEventsObservers.actionIcon.value = CoreR.drawable.ic_call_btn
        toolbarEventsObservers.showSearch.value = false
        toolbarEventsObservers.setTitle(contactData?.name ?: "")
        toolbarEventsObservers.subtitle.value = getString(R.string.tap_for_settings)

        toolbarEventsObservers.backClicked.observe(viewLifecycleOwner) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        toolbarEventsObservers.actionClicked.observe(viewLifecycleOwner) {
            // Dials the first number, while the balance and analytics use the last one.
            // ACTION_DIAL only opens the dialer without placing a call, and with no number a tap
            // does nothing.
            contactData?.phoneNumber?.firstOrNull()?.let { number ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
            }
        }

        // Reset the shown balance, load it for the contact's number and remember the contact
        val taltaRixViewModel = viewModel
        val contact = contactData
        headerTitle
        taltaRixViewModel._progressAnimationAmount.value = "0.0"
        // This is null when there is no contact or its number list is empty, and that null is
        // passed on to getBalance.
        val phoneNumber = contact?.phoneNumber?.lastOrNull()
        // Runs in the view model's own IO scope, so the fetch continues after this view goes away
        // and stops only when onCleared cancels it.
        taltaRixViewModel.scope.launch {
            taltaRixViewModel.setAmount(taltaRixViewModel.repository.getBalance(phoneNumber))
        }
        taltaRixViewModel.scope.launch {
            // Waits at least a millisecond after the reset to "0.0", so the shown amount changes
            // in two steps: first to zero, then to the real amount.
            delay(1)
            taltaRixViewModel._progressAnimationAmount.value =
                taltaRixViewModel._realProgressAmount.value.toString()
        }
        // The fetch above captured phoneNumber beforehand, so storing the contact here does not
        // change which balance is loaded.
        taltaRixViewModel.contact = contact

        val commonViewModel: LedgerCommonViewModel = viewModel
        val bundle = Bundle()
        // An empty number list logs a null phone number, as lastOrNull() above; a null contactData
        // logs null for both fields.
        bundle.putString("phone_number", contactData?.phoneNumber?.lastOrNull())
        bundle.putString("full_name", contactData?.name)
        // Logged on every setUpViews call, so once for each new view.
        viewModel.analytics.logEvent("Taltarix_Transaction_History", bundle)
    }
}
