/*
 * Shows one supplier's detail and transaction list, drawn in Compose by SupplierDetailContent. It
 * reads a contact and an amount from two lazily built sources. setupViews then turns on the
 * toolbar back action and observes toolbar events. It passes the amount to the activity-shared
 * TaltaRixViewModel, observes its transaction page events and asks it to load that supplier's
 * transactions and ledger details. All observers are bound to the view lifecycle, so they go away
 * with the fragment's view.
 */
package com.brisaza.taltarix.revamp.detail

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import app.supplier.detail.InjectableFragment
import app.supplier.detail.SupplierContactActions
import app.supplier.detail.SupplierDetailContent
import app.supplier.detail.SupplierTransactionsCallback
import app.supplier.detail.TransactionListObserver
import app.evsavan.FormStateViewModel as ToolbarEventsObservers
import com.brisaza.taltarix.R
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.enums.TransactionEntityType

class SupplierDetailTransactionListingFragment :
    InjectableFragment() {

    override fun getTitleResId(): Int = R.string.supplier_detail

    override fun isAccountProfile(): Boolean = true

    /**
     * lateinit, so setupViews throws UninitializedPropertyAccessException unless this is assigned
     * before the view is set up.
     */
    lateinit var toolbarEventsObservers: ToolbarEventsObservers

    /**
     * Activity-scoped, so this fragment shares one TaltaRixViewModel instance, with its loading
     * state and lists, with the activity and its other fragments.
     */
    val viewModel: TaltaRixViewModel by activityViewModels()

    /**
     * Built once on first read and then cached; the contact getter below casts this value on each
     * access.
     */
    private val contactArgument by lazy(SupplierContactActions(this, 0))

    private val amountArgument by lazy(SupplierContactActions(this, 4))

    /**
     * The view model's loading state, which BaseFragment observes for the toolbar.
     */
    override fun getLiveData() = viewModel.loadingState

    override fun setupViews() {
        toolbarEventsObservers.setBackEnabled(true)
        toolbarEventsObservers.events.observe(
            viewLifecycleOwner,
            SupplierTransactionsCallback(this, 0)
        )

        // A null value stays null, but a value of any other type than Double throws
        // ClassCastException here.
        val extraAmount = amountArgument as Double?

        viewModel.setAmount(extraAmount)

        viewModel.transactionsPageEvent.observe(viewLifecycleOwner,
            TransactionListObserver(this)
        )
        // With no contact this loads the page for id 0, while the ledger call below receives the
        // null id unchanged.
        viewModel.loadTransactionsPage(contact?.id ?: 0)
        viewModel.loadLedgerDetails(TransactionEntityType.SUPPLIER.type, contact?.id)
    }

    override fun createComposeView(
        enabled: Boolean,
    ) =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so it ends with
            // the fragment's view and not merely on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Passes the ComposeView itself along with the fragment.
                SupplierDetailContent(enabled, this@SupplierDetailTransactionListingFragment, this@apply)
            }
        }

    val contact get() = contactArgument as LedgerContact?
}
