/*
 * Builds, for an integer index, a gateway from a receiver's client, a view-model Lazy tied to a
 * navigation graph's back-stack entry, a contact read from fragment arguments, a paging source, or
 * a side effect. invoke dispatches on index and hands graph-scoped view models to
 * navGraphViewModelLazy and side effects to performAction, both of which switch on the same index
 * again. The receiver is untyped and each branch casts it to the class that branch expects. Index
 * and receiver must therefore be paired consistently, or the cast throws ClassCastException. The
 * index and receiver set at construction are the only state.
 */
package app.digitize

import androidx.navigation.fragment.NavHostFragment
import com.facebook.imageutils.c_2
import com.brisaza.digitize.citiesSheet.CityGateway
import com.brisaza.digitize.gateway.DigitizeGateway
import com.brisaza.digitize.view.GoodsSelectionSheet
import com.brisaza.fcmpushnotification.gateway.FCMGateway
import com.brisaza.fleet.gateway.CreateDriverGateway
import com.brisaza.fleet.gateway.CreateVehicleGateway
import com.brisaza.fleet.gateway.FleetGateway
import com.brisaza.forgotpassword.gateway.ForgotPasswordGateway
import com.brisaza.taltarix.revamp.main.SuppliersFragment
import com.brisaza.taltarix.gateway.TaltaRixGateway
import com.brisaza.taltarix.view.contact.contactlisting.ContactListFragment
import com.brisaza.ledger.gateway.LedgerDashboardGateway
import com.brisaza.ledger.loanbook.view.LoanBookEntityFragment
import com.brisaza.ledger.loanbook.view.LoanHistoryFiltersBottomSheet
import com.brisaza.ledger.loanbook.view.LoanHistoryFragment
import com.brisaza.ledger.payable_receivable.PayableReceivableFragment
import com.brisaza.ledger.settlement.view.SettlementEntityFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.cashbook.views.bottomsheets.EntryCategorySheet
import com.brisaza.ledgercommon.createtransaction.gateway.CreateTransactionGateway
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.ledgercommon.gateway.LedgerCommonGateway
import com.brisaza.ledgercommon.model.ContactData
import com.brisaza.taltarix.view.contact.detail.CustomerContactDetailFragment
import android.os.Parcelable
import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel
import com.brisaza.menu.documentsupload.gateway.DocumentUploadGateway
import app.adda.compose.NavEntryProvider
import app.contacts.ContactsPagingSource
import app.di.gateway.TransactionRepository
import app.pager.DocumentUploadService
import app.tasks.FcmTokenManager
import gateway.GatewayProviderFive
import gateway.GatewayProviderFour
import gateway.GatewayProviderSix
import app.gateway.PublicGatewayHolder
import app.taltarix.transaction.TaltaRixRepository
import app.ledger.calls.LedgerService
import app.ledger.dashboard.DashboardLedgerClient
import loanbook.LoanBookLambda
import navgraphstore.NavGraphLambda
import settlement.SettlementLambda
import settlementfactory.SettlementFactoryLambda
import app.core.GatewayHolder
import viewmodelfactory.ViewModelFactoryLambda
import viewmodelstore.ViewModelStoreLambda

/**
 * Shared no-argument function; [index] selects which gateway, view model lazy or action
 * is produced for [receiver]. The branches for screens still out of the build (12, 21, 22 and the
 * actions 8, 13, 20, 26) stand in LazyProviderScreens.kt.
 */
internal class LazyProvider(
    val receiver: Any,
    val index: Int,
) : Function0<Any?> {

    /** Builds a view model lazy scoped to the current navigation graph of the fragment. */
    fun navGraphViewModelLazy(): Lazy<*> {
        // Each branch reads the current graph id from the NavController, then wraps a
        // NavEntryProvider for that id in lazy, so the back-stack entry is looked up only on first
        // access. It passes c_2.k the view-model class and three producers built on that same lazy
        // entry.
        return when (index) {
            11 -> {
                val fragment = receiver as ContactListFragment
                // This runs eagerly when the method is called, so the fragment must already sit
                // inside a NavHostFragment; otherwise findNavController throws
                // IllegalStateException.
                val navGraphId = NavHostFragment.findNavController(fragment).graph.id
                val entryProducer = NavEntryProvider(fragment, navGraphId)
                val backStackEntry = lazy(entryProducer)
                val storeProducer = ViewModelStoreLambda(backStackEntry, 29)
                c_2.k(fragment, LedgerCommonViewModel::class, storeProducer,
                        NavGraphLambda(backStackEntry, 0), ViewModelFactoryLambda(fragment, backStackEntry, 7))
            }
            15 -> {
                val fragment = receiver as LoanBookEntityFragment
                val navGraphId = NavHostFragment.findNavController(fragment).graph.id
                val entryProducer = NavEntryProvider(fragment, navGraphId)
                val backStackEntry = lazy(entryProducer)
                val storeProducer = NavGraphLambda(backStackEntry, 23)
                c_2.k(fragment, LedgerCommonViewModel::class, storeProducer,
                        NavGraphLambda(backStackEntry, 24), ViewModelFactoryLambda(fragment, backStackEntry, 20))
            }
            16 -> {
                val sheet = receiver as LoanHistoryFiltersBottomSheet
                val navGraphId = NavHostFragment.findNavController(sheet).graph.id
                val entryProducer = NavEntryProvider(sheet, navGraphId)
                val backStackEntry = lazy(entryProducer)
                val storeProducer = NavGraphLambda(backStackEntry, 27)
                c_2.k(sheet, LedgerCommonViewModel::class, storeProducer,
                        NavGraphLambda(backStackEntry, 28), ViewModelFactoryLambda(sheet, backStackEntry, 22))
            }
            // Index 17 is the only branch building both its store producer and its second producer
            // from LoanBookLambda; branch 18 below does the same with other codes.
            17 -> {
                val fragment = receiver as LoanHistoryFragment
                val navGraphId = NavHostFragment.findNavController(fragment).graph.id
                val entryProducer = NavEntryProvider(fragment, navGraphId)
                val backStackEntry = lazy(entryProducer)
                val storeProducer = LoanBookLambda(backStackEntry, 1)
                c_2.k(fragment, LedgerCommonViewModel::class, storeProducer,
                        LoanBookLambda(backStackEntry, 2), ViewModelFactoryLambda(fragment, backStackEntry, 24))
            }
            18 -> {
                val fragment = receiver as PayableReceivableFragment
                val navGraphId = NavHostFragment.findNavController(fragment).graph.id
                val entryProducer = NavEntryProvider(fragment, navGraphId)
                val backStackEntry = lazy(entryProducer)
                val storeProducer = LoanBookLambda(backStackEntry, 7)
                // This is the only branch that asks for CreateTransactionViewModel instead of
                // LedgerCommonViewModel.
                c_2.k(fragment, CreateTransactionViewModel::class, storeProducer,
                        LoanBookLambda(backStackEntry, 8), ViewModelFactoryLambda(fragment, backStackEntry, 27))
            }
            else -> {
                // Any index other than 11 and 15 to 18 lands here, including 21, 22 and 23 from
                // invoke, so their receiver must be a SettlementEntityFragment.
                val fragment = receiver as SettlementEntityFragment
                val navGraphId = NavHostFragment.findNavController(fragment).graph.id
                val entryProducer = NavEntryProvider(fragment, navGraphId)
                val backStackEntry = lazy(entryProducer)
                val storeProducer = SettlementLambda(backStackEntry, 12)
                // Unlike the other branches, this one passes SettlementFactoryLambda as the last
                // producer rather than ViewModelFactoryLambda.
                c_2.k(fragment, LedgerCommonViewModel::class, storeProducer,
                        SettlementLambda(backStackEntry, 13), SettlementFactoryLambda(fragment, backStackEntry, 15))
            }
        }
    }

    override fun invoke(): Any? {
        // Example: LazyProvider(repo, 0).invoke() casts repo to PreferenceRepository and returns
        // apiClient.create(CityGateway::class.java). An index of 99 or -1 falls through to the
        // last branch and expects a DocumentUploadService.
        return when (index) {
            0 -> (receiver as PreferenceRepository).apiClient.create(CityGateway::class.java)
            1 -> (receiver as TransactionRepository).coreGateway.create(DigitizeGateway::class.java)
            // The action indices 2, 8, 10, 13, 20, 24, 26 and 28 run performAction and return
            // Unit, so every branch still yields an Any? value.
            2 -> {
                performAction()
                Unit
            }
            // The gateway branches each cast the receiver to its holder and ask that holder's
            // client to create the interface. Index 7 is the only one that uses publicGateway, 0
            // and 19 use apiClient, 27 uses serviceCreator, and the rest use coreGateway.
            3 -> (receiver as FcmTokenManager).coreGateway.create(FCMGateway::class.java)
            4 -> (receiver as GatewayProviderFour).coreGateway.create(CreateDriverGateway::class.java)
            5 -> (receiver as GatewayProviderFive).coreGateway.create(CreateVehicleGateway::class.java)
            6 -> (receiver as GatewayProviderSix).coreGateway.create(FleetGateway::class.java)
            7 -> (receiver as PublicGatewayHolder).publicGateway.create(ForgotPasswordGateway::class.java)
            8 -> {
                performAction()
                Unit
            }
            9 -> (receiver as TaltaRixRepository).coreGateway.create(TaltaRixGateway::class.java)
            10 -> {
                performAction()
                Unit
            }
            // The graph-scoped indices 11, 15 to 18 and 21 to 23 return the Lazy from
            // navGraphViewModelLazy unchanged, not the view model it holds.
            11 -> navGraphViewModelLazy()
            12 -> {
                // Null arguments, a missing CUSTOMER_CONTACT key, or a parcel of another type all
                // end as null, through the safe call and the as? cast.
                val arguments = (receiver as CustomerContactDetailFragment).arguments
                val parcelable = arguments?.getParcelable<Parcelable>("CUSTOMER_CONTACT")
                parcelable as? ContactData
            }
            13 -> {
                performAction()
                Unit
            }
            // Here the receiver is the page loader itself. Because of type erasure, the cast
            // checks only the function arity and not the Int parameters or the List result.
            14 -> ContactsPagingSource(receiver as suspend (Int, Int) -> List<ContactData>)
            15 -> navGraphViewModelLazy()
            16 -> navGraphViewModelLazy()
            17 -> navGraphViewModelLazy()
            18 -> navGraphViewModelLazy()
            19 -> (receiver as DashboardLedgerClient).apiClient.create(LedgerDashboardGateway::class.java)
            20 -> {
                performAction()
                Unit
            }
            21 -> navGraphViewModelLazy()
            22 -> navGraphViewModelLazy()
            23 -> navGraphViewModelLazy()
            24 -> {
                performAction()
                Unit
            }
            // The receiver must expose coreGateway; a holder of another type fails the cast before
            // create is reached.
            25 -> (receiver as GatewayHolder).coreGateway.create(CreateTransactionGateway::class.java)
            26 -> {
                performAction()
                Unit
            }
            27 -> (receiver as LedgerService).serviceCreator.create(LedgerCommonGateway::class.java)
            28 -> {
                performAction()
                Unit
            }
            else -> (receiver as DocumentUploadService).coreGateway.create(DocumentUploadGateway::class.java)
        }
    }

    /** Runs the side effect bound to [index]. */
    fun performAction() {
        // Indices 2 and 24 dismiss their sheets with dismissAllowingStateLoss, which does not
        // throw when called after the host's state is saved. Every index other than 2, 10 and 24,
        // including 8, 13, 20, 26 and 28 from invoke, casts the receiver to
        // CashBookReportViewModel and calls refresh.
        when (index) {
            2 -> (receiver as GoodsSelectionSheet).dismissAllowingStateLoss()
            // The NavController is looked up when the action runs, so the SuppliersFragment must
            // still be attached to a NavHostFragment at that moment.
            10 -> u.j0.y("custom://OPEN_CONTACT_LIST/SUPPLIER", "parse(...)", NavHostFragment.findNavController(receiver as SuppliersFragment))
            24 -> (receiver as EntryCategorySheet).dismissAllowingStateLoss()
            else -> {
                (receiver as CashBookReportViewModel).refresh()
            }
        }
    }
}
