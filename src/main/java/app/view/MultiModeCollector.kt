/*
 * Forwards each value a flow emits to a target, with the behaviour chosen by an integer mode fixed
 * at construction. Modes 0 to 6 write a float, send to a channel, refresh a state holder, signal,
 * schedule a paging update or set load states. Modes 7, 8, 10 and 11 store PagingData in a view
 * model. Modes 9, 12 and any unlisted number treat the value as a user. The helpers switch on mode
 * again, so the same mode picks both the emit branch and the helper branch.
 */
package app.view

import androidx.fragment.app.f_2
import app.flow.FlowCompletion
import app.flow.StateRefresher
import app.ui.ToastUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.brisaza.ledger.model.JournalEntriesResponse
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.model.DAClientTripModel
import com.brisaza.ledgercommon.model.LedgerListing
import com.brisaza.ledgercommon.reports.model.CashBookBusinessReportTransaction
import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.common.DashboardViewModel
import kotlin.coroutines.suspendCoroutine
import app.tasks.TaskCompletionListener
import app.di2.CoroutineHelpers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import tn.SignalChannel
import app.util2.BankingUtils
import app.gateway.RegisterPinContinuation
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.LoadStates
import androidx.paging.PagingDataEvent
import x4.PageUpdateTask
import androidx.paging.PagingData
import onboarding2.OnBoardingRepository
import app.ui.lazy.LazyItemsState
import app.ui.lazy.PagingPresenter

/**
 * Flow collector whose behaviour is selected by [mode]; [target] is the object
 * the collected values are forwarded to.
 */
final class MultiModeCollector(
    val target: Any?,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Fixes mode 3, which sends straight to the scope; this works because a ProducerScope is
     * itself a SendChannel, whereas mode 1 sends through its channel property.
     */
    constructor(channel: ProducerScope<Any?>) : this(channel, 3)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Any Number is accepted, for example an Int 3 is stored as 3.0f.
                val floatValue = (value as Number).toFloat()
                (target as FloatValueSink).floatState.set(floatValue)
            }
            1 -> (target as ProducerScope<Any?>).channel.send(value)
            2 -> {
                val holder = target as StateRefresher
                // Reloads only while the current state is not a FlowCompletion, so emissions after
                // completion change nothing.
                if (holder.state.current() !is FlowCompletion) {
                    StateRefresher.reload(holder, true)
                }
            }
            3 -> (target as SendChannel<Any?>).send(value)
            4 -> (target as SignalChannel).signal(value as Unit)
            5 -> {
                val update = value as PagingDataEvent<Any>
                val presenter = target as PagingPresenter
                // The event is not applied here; it is wrapped in a PageUpdateTask and handed to
                // runInContext with the presenter's main context.
                CoroutineHelpers.runInContext(presenter.mainContext, PageUpdateTask(update, presenter, null))
            }
            6 -> (target as LazyItemsState).loadState.value = value as LoadStates
            7, 8, 10, 11 -> submitPagingData(value as PagingData<*>?)
            9, 12 -> handleUser(value as UserModel?)
            else -> {
                // Unlisted modes land here and reach the dashboard branch of handleUser, for
                // example mode 13 registers the user through DashboardViewModel.
                handleUser(value as UserModel?)
            }
        }
    }

    suspend fun handleUser(user: UserModel?) {
        when (mode) {
            9 -> {
                // A null user returns before the loading state is touched.
                if (user == null) return
                val viewModel = target as ForgotPasswordViewModel
                // Loading is raised before the repository call and lowered only after finishes has
                // received the result.
                BankingUtils.setLoading(null, true, 1, null, viewModel.loadingState)
                // Registration uses the output of cleanNumber, built from the user's phone and the
                // view model's country code, not the raw number.
                val finalPhone = ToastUtils.cleanNumber(user.phoneNumber, viewModel.countryCode)
                val pin = viewModel.pin
                val finishEvent = viewModel.finishes
                val repository = viewModel.repository
                // RegisterPinContinuation is built and invoked inside devicesStore.execute, and
                // whatever execute returns is what finishes receives.
                val result = repository.devicesStore.execute { RegisterPinContinuation(repository, finalPhone, pin)() }
                finishEvent.h(result)
                BankingUtils.setLoading(null, false, 1, null, viewModel.loadingState)
            }
            12 -> {
                if (user != null) {
                    val onBoardingRepository = target as OnBoardingRepository
                    // The flag is set on the emitted user object itself, so the saved user carries
                    // otpVerified = true.
                    user.otpVerified = true
                    onBoardingRepository.userPreferenceManager.saveUser(user)
                }
            }
            else -> {
                if (user == null) return
                val viewModel = target as DashboardViewModel
                // Sends the enum constant's name, or ROLE_TRUCKER when roleAsEnum returns null.
                val role = user.roleAsEnum()?.name ?: "ROLE_TRUCKER"
                val tokenTask = FirebaseMessaging.getInstance().token
                // Suspends until the FCM token task completes
                val fcmToken = suspendCoroutine<Any?> { continuation ->
                    tokenTask.addOnCompleteListener(TaskCompletionListener(0, continuation) as com.google.android.gms.tasks.OnCompleteListener<String>)
                } as String
                // The numeric id is sent as a string, and f_2 is built from 11, the view model and
                // the token as the last argument.
                viewModel.repository.registerUser(
                    user.id.toString(), user.fullName, user.phoneNumber, role,
                    f_2(11, viewModel, fcmToken)
                )
            }
        }
    }

    fun submitPagingData(data: PagingData<*>?) {
        // Mode 11, and any other mode that reaches here, writes to CashBookReportViewModel.
        when (mode) {
            7 -> (target as CashbookViewmodel).filteredEntries.value = data as PagingData<LedgerListing>
            8 -> (target as CustomerDetailViewModel).daClientState.value = data as PagingData<Nothing>
            10 -> (target as LedgerDashboardViewModel).pagedTransactions.value = data as PagingData<JournalEntriesResponse>
            else -> (target as CashBookReportViewModel).itemsState.value = data as PagingData<CashBookBusinessReportTransaction>
        }
    }

}
