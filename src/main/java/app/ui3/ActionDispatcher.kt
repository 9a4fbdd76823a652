/*
 * Implements a no-argument callback whose behaviour is chosen by id_: invoke switches on the id
 * and casts the four captured values to whatever types that branch needs. Whoever creates it must
 * therefore pass values in the order and with the types the chosen branch expects. Branches
 * restart an animation entry, run a composer pass with its state restored, enqueue named work, and
 * route user-document taps. Others apply ledger filters and entries, change the app language, and
 * validate and submit bids. Most branches either write Compose states, launch a job, navigate, or
 * hand a freshly built block to Z1 together with a state.
 */
package app.ui3

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.actions.FragmentActionLambda
import app.adda.compose.DismissListSheetJob
import app.adda.compose.DismissSheetJob
import app.adda.compose.PlaceBidSubmitAction
import app.evsavan.EvsaVanKt
import app.callbacks.ContextCallback
import app.data.AppLanguage
import app.data.LedgerRepositoryJob
import app.fragments2.LanguageFragment
import app.functions.DelayedInvokeFunction
import app.ledger.jobs.SaveEntryJob
import app.ledger.jobs.UpdateEntryJob
import app.ledger.ui4.ActionLambda
import app.shipment.ui.EditBidConfirmAction
import app.shipment.ui.ShipmentCallbacks
import app.toast.ToastUtils
import com.brisaza.account.R
import com.brisaza.auth.enums.UserVerificationStatus
import com.brisaza.bookings.R as BookingsR
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.fleet.view.AddDriverFragment
import com.brisaza.ledger.loanbook.view.LoanHistoryFiltersBottomSheet
import com.brisaza.ledger.settlement.view.PaymentHistoryFiltersBottomSheet
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R as LedgerR
import com.brisaza.ledgercommon.createtransaction.model.FuelType
import com.brisaza.ledgercommon.enums.IntervalType
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.menu.userdocuments.model.UserDocumentModel
import com.brisaza.menu.userdocuments.viewmodel.UserDocumentsViewModel
import com.brisaza.trucker.dashboard.adda.view.ActiveBidsFilterFragment
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentCategoryType
import com.brisaza.trucker.dashboard.shipment.enums.VehicleCategoryType
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import app.ui.n4_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkContinuationImpl
import androidx.compose.runtime.MutableState

/**
 * Callback that runs one of several actions, selected by [id_], on the four captured values.
 */
class ActionDispatcher(val shipmentModel: Any?, val shipmentId: Any?, val tab: Any?, val ctx: Any?, val id_: Int) :
    Function0<Unit> {

    /**
     * Constructor for the animation branch: it always uses id 0, stores entry in tab and spec in
     * ctx, and passes the two comparables through as the new initial and target values.
     */
    constructor(
        comparable: Comparable<*>?,
        entry: AnimationEntry?,
        comparable1: Comparable<*>?,
        spec: AnimationSpec?
    ) : this(comparable, comparable1, entry, spec, 0)

    /**
     * Every branch relies on casts; a value of the wrong type throws ClassCastException, and so
     * does null where the cast is to a non-nullable type.
     */
    override fun invoke() {
        when (id_) {
            0 -> {
                val entry = tab as AnimationEntry
                // Compared with equals, so repeating the entry's current pair changes nothing. For
                // example, initial 0 and target 1 against an entry holding 0 and 1 is a no-op,
                // while 0 and 2 builds a new animation from 0 to 2.
                if (shipmentModel != entry.initialValue || shipmentId != entry.targetValue) {
                    val model = shipmentModel
                    val id = shipmentId
                    val scope = ctx as AnimationSpec?
                    entry.initialValue = model
                    entry.targetValue = id
                    entry.animation = TargetAnimation(scope, entry.converter, model, id, null)
                    // Whenever a new animation is installed, the owner's isPending flag is raised
                    // and the entry is marked unfinished and due for restart; when nothing
                    // changed, none of these flags are touched.
                    entry.owner.isPending.value = true
                    entry.finished = false
                    entry.restartPending = true
                }
            }

            1 -> {
                // Runs the composer's nested pass with the given targets swapped in and restores the previous ones afterwards.
                val composer = shipmentModel as n0.r_2
                val changeList = composer.L
                val target = shipmentId as o0.a_2?
                val provider = tab as n0.m2_2?
                val previous = changeList.b
                // Every saved value is restored in its own finally block, innermost first, so the
                // change list and composer get their earlier values back even if the nested call
                // throws.
                try {
                    changeList.b = target
                    val previousProvider = composer.F
                    val previousNodeIndex = composer.n
                    val previousGroupNodeIndex = composer.u
                    composer.n = null
                    composer.u = null
                    try {
                        composer.F = provider
                        val previousApplying = changeList.e_3
                        try {
                            // e_3 is forced to false only for the nested call and then set back to
                            // whatever it held before, true or false.
                            changeList.e_3 = false
                            n0.r_2.b(composer, null, null)
                        } finally {
                            changeList.e_3 = previousApplying
                        }
                    } finally {
                        composer.F = previousProvider
                        composer.n = previousNodeIndex
                        composer.u = previousGroupNodeIndex
                    }
                } finally {
                    changeList.b = previous
                }
            }

            2 -> {
                // Forwards the other three values unchanged to the owner's e method; this branch
                // does no checks of its own.
                val owner = shipmentModel as q2.q_2
                val onAction = shipmentId as (() -> Unit)?
                val bidItem = tab as q2.o_2<*>?
                val onUpdate = ctx as LayoutDirection?
                owner.e(onAction, bidItem, onUpdate)
            }

            3 -> {
                val manager = shipmentId as WorkManagerImpl?
                val name = tab as String?
                val requests = mo.d_2.z(shipmentModel as WorkRequest?)
                // ExistingWorkPolicy.KEEP is the WorkManager policy that leaves existing
                // unfinished unique work with the same name in place rather than replacing it; the
                // request list comes from z applied to the single captured request.
                val continuation = WorkContinuationImpl(manager, name, ExistingWorkPolicy.KEEP, requests)
                // The runnable returned by e_2 is run at once, on the calling thread.
                z5.e_2(continuation, ctx as OperationImpl?).run()
            }

            4 -> {
                val model = shipmentModel as UserDocumentModel
                // A rejected document first has its events entry set to null and then opens the
                // image selection sheet; any other status opens the image display dialog instead.
                if (model.udverificationStatusId == UserVerificationStatus.REJECTED.status) {
                    val viewModel = shipmentId as CommonViewModel
                    val id = model.id
                    viewModel.events.put(id, null)
                    val onNavigateDestination = tab as (Any?, Any?) -> Unit
                    val destination = u4.a_2(R.id.action_accountProfileFragment_to_imageSelectionSheet)
                    val args = Bundle().apply {
                        // Both routes carry the document id under ON_BOARDING_DOCUMENT_TYPE, the
                        // same id used as the key in the view model maps.
                        putInt("ON_BOARDING_DOCUMENT_TYPE", model.id)
                    }
                    onNavigateDestination.invoke(destination, args)
                } else {
                    val viewModel = shipmentId as CommonViewModel
                    val documentsViewModel = ctx as UserDocumentsViewModel
                    // The entry of documentList at model.id is copied into errorMessage under that
                    // same id before navigating.
                    viewModel.errorMessage.put(model.id, documentsViewModel.documentList[model.id])
                    val onNavigateDestination = tab as (Any?, Any?) -> Unit
                    val destination = u4.a_2(R.id.action_accountProfileFragment_to_imageDisplayDialogFragment)
                    val args = Bundle().apply {
                        putInt("ON_BOARDING_DOCUMENT_TYPE", model.id)
                    }
                    onNavigateDestination.invoke(destination, args)
                }
            }

            5 -> {
                val builder = shipmentModel as MutableState<Any?>?
                val onCancel = tab as String?
                val viewModel = ctx as CommonViewModel?
                val block = FragmentActionLambda(
                    20,
                    shipmentId as AddDriverFragment?,
                    onCancel,
                    viewModel
                )
                // The block is only built here, not invoked; it is handed to Z1 together with the
                // state, and the fragment, text and view model reach it only through its
                // constructor arguments.
                com.facebook.imagepipeline.nativecode.b_2.Z1(builder, block)
            }

            6 -> {
                (shipmentModel as MutableState<Any?>).value = true
                val viewModel = shipmentId as LedgerDashboardViewModel
                viewModel.plusTooltipVisible.value = false
                viewModel.entryOptionsVisible.value = true
                val cacheRepo = viewModel.repository
                // A fresh LedgerRepositoryJob over the view model's repository is passed to D0 on
                // every tap, after the tooltip is hidden and the entry options are shown.
                ok.n_2.D0(LedgerRepositoryJob(cacheRepo, null))
                (tab as MutableState<Any?>).value = true
                LedgerCommonViewModel.trackEvent(
                    ctx as LedgerCommonViewModel?,
                    "Click_on_Plus_on_Ledger_Screen"
                )
            }

            7 -> {
                val viewModel = shipmentModel as LedgerDashboardViewModel
                viewModel.loanFilterType.value = (shipmentId as MutableState<Any?>).value
                viewModel.loanFilterInterval.value = (tab as MutableState<Any?>).value
                // The type and interval are written to the view model before the back stack is
                // popped, so the screen that returns to the front already holds the chosen
                // filters.
                NavHostFragment.findNavController(ctx as LoanHistoryFiltersBottomSheet).popBackStack()
            }

            8 -> {
                val sheet = shipmentModel as PaymentHistoryFiltersBottomSheet
                // The view model is read from the sheet's dashboardViewModel state for each of the
                // three writes, and all three filters are set before the sheet pops itself.
                val viewModel = sheet.dashboardViewModel.value as LedgerDashboardViewModel
                viewModel.paymentFilterType.value = (shipmentId as MutableState<Any?>).value
                val viewModel2 = sheet.dashboardViewModel.value as LedgerDashboardViewModel
                viewModel2.paymentFilterInterval.value = (tab as MutableState<Any?>).value
                val viewModel3 = sheet.dashboardViewModel.value as LedgerDashboardViewModel
                viewModel3.paymentFilterStatus.value = (ctx as MutableState<Any?>).value
                NavHostFragment.findNavController(sheet).popBackStack()
            }

            9 -> {
                (tab as MutableState<Any?>).value = false
                // The menu is closed, and then the same fuel type is written to both states; a
                // null type clears both.
                val selectedType = ctx as MutableState<Any?>
                val model = shipmentModel as FuelType?
                selectedType.value = model
                (shipmentId as MutableState<Any?>).value = model
            }

            10 -> {
                // Acts only when there is no existing response; with one present, the branch does
                // nothing. Navigating to the expense category sheet, with null arguments, needs a
                // selected entity; without one, only the select_entity toast is shown.
                if (shipmentModel as LedgerDetailsResponse? == null) {
                    if ((shipmentId as LedgerCommonViewModel).selectedEntityState.value != null) {
                        (tab as (Any?, Any?) -> Unit).invoke(
                            u4.a_2(LedgerR.id.action_createTransactionFragment_to_SelectExpenseCategoryBottomSheet),
                            null
                        )
                    } else {
                        ToastUtils.showToast(LedgerR.string.select_entity, ctx as Context?)
                    }
                }
            }

            11 -> {
                val builder = shipmentModel as MutableState<Any?>?
                val response = shipmentId as LedgerDetailsResponse?
                val viewModel = tab as LedgerCommonViewModel?
                val onNavigate = ctx as ((Any?, Any?) -> Unit)?
                val block = ActionLambda(
                    9,
                    response,
                    viewModel,
                    onNavigate
                )
                // ActionLambda is built with 9 as its first argument and handed, not run, to Z1
                // with the state.
                com.facebook.imagepipeline.nativecode.b_2.Z1(builder, block)
            }

            12 -> {
                val viewModel = shipmentModel as LedgerCommonViewModel
                val model = shipmentId as LedgerDetailsResponse?
                val onCancel = tab as Ref.IntRef
                val numberInputToggle = ctx as MutableState<Any?>
                // Nothing happens unless canSubmit currently holds true. With a response present,
                // an existing entry is updated; without one, a new entry is saved.
                if (viewModel.canSubmit().value as Boolean) {
                    if (model != null) {
                        // The IntRef decides the edit path: element 0 launches UpdateEntryJob for
                        // the response's transaction identifier, and any other value only sets the
                        // state nested inside ctx to true.
                        if (onCancel.element == 0) {
                            val i = model.transactionIdentifier.toString()
                            ok.n_2.s0(
                                viewModel.coroutineScope,
                                null,
                                null,
                                UpdateEntryJob(
                                    viewModel,
                                    i,
                                    model,
                                    null
                                ),
                                3
                            )
                        } else {
                            (numberInputToggle.value as MutableState<Any?>).value = true
                        }
                    } else {
                        ok.n_2.s0(
                            viewModel.coroutineScope,
                            null,
                            null,
                            SaveEntryJob(
                                viewModel,
                                null
                            ),
                            3
                        )
                        // The analytics event is logged right after the save job is launched, not
                        // after it finishes; a missing entry type is sent as an empty entry_type
                        // string.
                        val bundle = Bundle().apply {
                            putString("entry_type", viewModel.selectedEntryType()?.name ?: "")
                        }
                        viewModel.analytics.logEvent("Click_on_Done_to_Record_Any_Entry", bundle)
                    }
                }
            }

            13 -> {
                val builder = shipmentModel as MutableState<Any?>?
                val viewModel = shipmentId as LedgerCommonViewModel?
                val model = tab as LedgerDetailsResponse?
                val entryType = ctx as Ref.ObjectRef<*>?
                val block = ActionLambda(
                    11,
                    viewModel,
                    model,
                    entryType
                )
                // ActionLambda gets 11 as its first argument, plus the view model, response and
                // ObjectRef, and is passed unrun to Z1 with the state.
                com.facebook.imagepipeline.nativecode.b_2.Z1(builder, block)
            }

            14 -> {
                (tab as MutableState<Any?>).value = false
                // Mirrors branch 9 for a DropdownModel: the menu state is closed and the same
                // model, or null, is written to both selection states.
                val selectedIssuingNoc = ctx as MutableState<Any?>
                val model = shipmentModel as DropdownModel?
                selectedIssuingNoc.value = model
                (shipmentId as MutableState<Any?>).value = model
            }

            15 -> {
                (ctx as MutableState<Any?>).value = false
                val selectedIntervalType = shipmentModel as MutableState<Any?>
                // The comparison is by reference, so picking the interval that is already selected
                // only closes the menu; the state write and the callback run only for a different
                // value.
                val model = shipmentId as IntervalType?
                if (selectedIntervalType.value !== model) {
                    selectedIntervalType.value = model
                    (tab as (Any?) -> Unit).invoke(model)
                }
            }

            16 -> {
                (shipmentModel as (Any?) -> Unit).invoke(true)
                val languageFragment = shipmentId as LanguageFragment
                val localeHelper = languageFragment.localeHelper
                val language = tab as AppLanguage
                val code = language.code
                val preferences = localeHelper.preferences.sharedPreferences.value as SharedPreferences
                // The chosen language code is written to the shared preferences under
                // USER_LANGUAGE through a2.
                com.facebook.imagepipeline.nativecode.b_2.a2(preferences, "USER_LANGUAGE", code)
                val onChanged = ContextCallback(2, ctx as Context?)
                // The job runs in a CoroutineScope created here instead of one tied to the
                // fragment, so dismissing the fragment on the next line does not cancel it. It
                // wraps ContextCallback 2 for ctx in a DelayedInvokeFunction given 100L.
                ok.n_2.s0(
                    CoroutineScope(wn.p_2.a),
                    null,
                    null,
                    DelayedInvokeFunction(100L, onChanged, null),
                    3
                )
                // dismissAllowingStateLoss closes the dialog even after its state has been saved,
                // a case in which dismiss would throw IllegalStateException.
                languageFragment.dismissAllowingStateLoss()
            }

            17 -> {
                val viewModel = (shipmentModel as ActiveBidsFilterFragment).shipmentViewModel()
                // isDefaultFilter is true only when the state's numeric value is 0, so 2 gives
                // false; the Number cast throws if the state holds anything else. DismissSheetJob
                // is then launched in the given scope.
                viewModel.isDefaultFilter.value = ((shipmentId as MutableState<Any?>).value as Number).toInt() == 0
                ok.n_2.s0(
                    tab as CoroutineScope?,
                    null,
                    null,
                    DismissSheetJob(
                        ctx as n4_2?,
                        null
                    ),
                    3
                )
            }

            18 -> {
                val viewModel = (shipmentModel as ActiveBidsFilterFragment).shipmentViewModel()
                // Whatever list the ObjectRef holds at the time of the tap is stored as the
                // selected filters before DismissListSheetJob is launched; the cast throws if the
                // element is not a List.
                val newList = (shipmentId as Ref.ObjectRef<*>).element as List<*>
                viewModel.selectedFilters.value = newList
                ok.n_2.s0(
                    tab as CoroutineScope?,
                    null,
                    null,
                    DismissListSheetJob(
                        ctx as n4_2?,
                        null
                    ),
                    3
                )
            }

            19 -> {
                val enteredBid = shipmentModel as MutableState<Any?>
                // When Q reports true for the entered text, the amount_error toast is the only
                // effect; otherwise the bid passes the range checks before it is placed.
                if (!mo.d_2.Q(enteredBid.value as String?)) {
                    val frag = shipmentId as PlaceBidVehicleFragment
                    val counterBidOriginal = tab as MutableState<Any?>
                    // bidStatus and rateText are stored on the fragment before any check, so they
                    // hold the latest values even when a dialog stops the submission below.
                    frag.bidStatus = PlaceBidVehicleFragment.currentCount(counterBidOriginal)
                    frag.rateText = enteredBid.value as String
                    val model = frag.shipmentViewModel().selectedShipment
                    // With no selected shipment, every range check is skipped and the bid is
                    // placed directly.
                    if (model != null) {
                        val selectedEntryType = ctx as MutableState<Any?>
                        if (model.shipmentCategoryTypeId == ShipmentCategoryType.SPOT.type) {
                            // SPOT bids have two inclusive ranges: vehicles other than SUZUKI and
                            // SHEHZORE need 30000 to 450000, and those two need 1000 to 8000. For
                            // example, 25000 for a large vehicle opens the range dialog, while
                            // 5000 for a SUZUKI passes.
                            if (model.vehicleTypeId != VehicleCategoryType.SUZUKI.type && model.vehicleTypeId != VehicleCategoryType.SHEHZORE.type) {
                                if ((enteredBid.value as String).toDouble() < 30000.0 ||
                                    (enteredBid.value as String).toDouble() > 450000.0
                                ) {
                                    val context = frag.requireContext()
                                    EvsaVanKt.showBidRangeDialog(
                                        context,
                                        enteredBid,
                                        selectedEntryType,
                                        PlaceBidSubmitAction(frag, enteredBid, counterBidOriginal, 1)
                                    )
                                    // Returning here skips placeBid; the dialog gets a
                                    // PlaceBidSubmitAction whose last argument is 1 here, 0 for
                                    // the small-vehicle range and 2 for the contract case.
                                    return
                                }
                            } else if ((enteredBid.value as String).toDouble() < 1000.0 ||
                                (enteredBid.value as String).toDouble() > 8000.0
                            ) {
                                val context = frag.requireContext()
                                EvsaVanKt.showBidRangeDialog(
                                    context,
                                    enteredBid,
                                    selectedEntryType,
                                    PlaceBidSubmitAction(frag, enteredBid, counterBidOriginal, 0)
                                )
                                return
                            }
                        } else if (model.shipmentCategoryTypeId == ShipmentCategoryType.CONTRACT.type) {
                            // The contract check uses contractAmount, or 0.0 when it is null,
                            // against rateText, which was set from the entered bid just above.
                            val bid = EvsaVanKt.checkContractBid(
                                model.contractAmount?.toDouble() ?: 0.0,
                                frag.rateText.toDouble()
                            )
                            val result = bid
                            // The contract dialog, with m passed on, is shown only when l is true;
                            // otherwise the bid falls through to placeBid.
                            if (result.l as Boolean) {
                                val context = frag.requireContext()
                                EvsaVanKt.showContractBidDialog(
                                    context,
                                    result.m as Boolean,
                                    enteredBid,
                                    selectedEntryType,
                                    PlaceBidSubmitAction(frag, enteredBid, counterBidOriginal, 2)
                                )
                                return
                            }
                        }
                    }
                    // The counter state must hold a Number, which is truncated to an Int; the
                    // third argument is always 0.0, and the bid id comes from the fragment's
                    // arguments.
                    frag.shipmentViewModel().placeBid(
                        (counterBidOriginal.value as Number).toInt(),
                        (enteredBid.value as String).toDouble(),
                        0.0,
                        frag.bidArgs().id
                    )
                } else {
                    val context = (shipmentId as PlaceBidVehicleFragment).requireContext()
                    ToastUtils.showToast(BookingsR.string.amount_error, context)
                }
            }

            20 -> {
                val frag = shipmentModel as EditVehicleBidFragment
                val enteredBid = shipmentId as MutableState<Any?>
                // rateDialogVisible is reset from Q on every tap, so it is cleared again once Q
                // reports false, and everything below runs only in that case.
                frag.rateDialogVisible.value = mo.d_2.Q(enteredBid.value as String?)
                if (!(frag.rateDialogVisible.value as Boolean)) {
                    val counterBidOriginal = tab as MutableState<Any?>
                    // Uses the same SPOT and CONTRACT bounds as branch 19, but with
                    // EditBidConfirmAction in the dialogs and, at the end, updateBid, which takes
                    // no bid id.
                    frag.counter = EditVehicleBidFragment.currentCount(counterBidOriginal)
                    frag.input = enteredBid.value as String
                    val model = frag.bidViewModel().currentShipment
                    if (model != null) {
                        val selectedEntryType = ctx as MutableState<Any?>
                        if (model.shipmentCategoryTypeId == ShipmentCategoryType.SPOT.type) {
                            if (model.vehicleTypeId != VehicleCategoryType.SUZUKI.type && model.vehicleTypeId != VehicleCategoryType.SHEHZORE.type) {
                                if ((enteredBid.value as String).toDouble() < 30000.0 ||
                                    (enteredBid.value as String).toDouble() > 450000.0
                                ) {
                                    val context = frag.requireContext()
                                    EvsaVanKt.showBidRangeDialog(
                                        context,
                                        enteredBid,
                                        selectedEntryType,
                                        EditBidConfirmAction(frag, enteredBid, counterBidOriginal, 1)
                                    )
                                    return
                                }
                            } else if ((enteredBid.value as String).toDouble() < 1000.0 ||
                                (enteredBid.value as String).toDouble() > 8000.0
                            ) {
                                val context = frag.requireContext()
                                EvsaVanKt.showBidRangeDialog(
                                    context,
                                    enteredBid,
                                    selectedEntryType,
                                    EditBidConfirmAction(frag, enteredBid, counterBidOriginal, 0)
                                )
                                return
                            }
                        } else if (model.shipmentCategoryTypeId == ShipmentCategoryType.CONTRACT.type) {
                            val bid = EvsaVanKt.checkContractBid(
                                model.contractAmount?.toDouble() ?: 0.0,
                                frag.input.toDouble()
                            )
                            val result = bid
                            if (result.l as Boolean) {
                                val context = frag.requireContext()
                                EvsaVanKt.showContractBidDialog(
                                    context,
                                    result.m as Boolean,
                                    enteredBid,
                                    selectedEntryType,
                                    EditBidConfirmAction(frag, enteredBid, counterBidOriginal, 2)
                                )
                                return
                            }
                        }
                    }
                    // Reached when there is no current shipment or when every check passed; the
                    // third argument is always 0.0.
                    frag.bidViewModel().updateBid(
                        (counterBidOriginal.value as Number).toInt(),
                        (enteredBid.value as String).toDouble(),
                        0.0
                    )
                }
            }

            else -> {
                // Every id outside 0 to 20, negative ones included, lands here. ShipmentCallbacks
                // is built from the fragment, shipment and state, then handed unrun to Z1 with the
                // builder state.
                val builder = shipmentModel as MutableState<Any?>?
                val model = tab as ShipmentModel?
                val onBid = ctx as MutableState<Any?>?
                val block = ShipmentCallbacks(
                    shipmentId as ShipmentBidDetailFragment?,
                    model,
                    onBid
                )
                com.facebook.imagepipeline.nativecode.b_2.Z1(builder, block)
            }
        }
    }
}
