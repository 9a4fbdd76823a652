package app.hilt

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.view.Menu
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.iterator
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.adda.compose.MultiSelectionItemContent
import app.adda.compose.SheetAndSpinnerLambda
import app.adda.header.SearchHeaderContent
import app.menu.binding.ProfileInputBindingBase
import app.onboarding.CreateAccountActions
import app.reports.RangeLabelMapper
import app.tyres.ui.PhotoUploadDialog
import app.ui.lazy.LazyItemsContent
import app.ui3.UiUtils
import bids.BidAmountSheet
import bids.BidListLambdas
import bids.BidListSheet
import bids.BidListSingletons
import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.map.MapUiData
import com.brisaza.ledgercommon.createtransaction.enums.TripsTab
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet
import com.brisaza.ledgercommon.imagepicker.ImageSelectionSheet
import com.brisaza.ledgercommon.reports.enums.RangeFilters
import com.brisaza.ledgercommon.reports.view.bottomsheet.MonthFilterBottomSheet
import com.brisaza.ledgercommon.view.contactdetail.DriversTransactionListingFragment
import com.brisaza.menu.documentsupload.view.DocumentUploadFragment
import com.brisaza.menu.view.ProfileFragment
import com.brisaza.onboarding.signin.view.EnterPinCodeFragment
import com.brisaza.onboarding.signup.view.CreateAccountFragment
import com.brisaza.onboarding.signup.view.OTPFragment
import com.brisaza.onboarding.signup.view.SignUpFragment
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel
import com.brisaza.onboarding.views.OnBoardingFragment
import com.brisaza.preferences.auth.Roles
import com.brisaza.preferences.auth.UserModel
import com.brisaza.transactionmanagment.views.AccountStatementFragment
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.enums.LoadboardFilterType
import com.brisaza.trucker.dashboard.adda.view.AddaFiltersDialog
import com.brisaza.trucker.dashboard.adda.view.MultiSelectionBottomSheet
import com.brisaza.trucker.dashboard.shipment.view.AssignDriverSheet
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import com.brisaza.trucker.dashboard.tutorials.view.VideoPlayerFragment
import com.brisaza.trucker.splash.SplashActivity
import com.brisaza.tyres.views.StartProcess
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.ledger.UploadTransactionReceipt
import app.ledger.ui6.IndexedItemRenderer
import maps.MapNavigation
import navigation.NavigationUtils
import otp.SmsRetrieverReceiver
import app.ui.callbacks.w_2
import app.ui.callbacks.y_2
import signup.OtpFragmentCallback
import transaction.binding.AccountStatementBinding
import z1.v_2
import java.io.File
import java.util.concurrent.Future

/**
 * One function object shared by many callbacks: [selector] picks the behaviour and
 * [target] is the captured receiver it acts on.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val selector: Int) : Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * With selector 1 a null file does nothing. Every other selector treats the target as a
     * PhotoUploadDialog and passes the file to it, null included.
     */
    fun onFileReceived(file: File?) {
        when (selector) {
            1 -> {
                if (file != null) {
                    val sheet = target as ImageSelectionSheet
                    val commonViewModel = sheet.commonViewModel
                    // With no transaction detail, the file is only kept as the selected file.
                    // Otherwise it is also uploaded against that transaction.
                    if (sheet.transactionDetail.value == null) {
                        commonViewModel.value.value.selectedFile.value = file
                    } else {
                        val ledgerViewModel = sheet.ledgerViewModel.value.value
                        val transactionDetail = sheet.transactionDetail.value
                        // The upload runs in the ledger view model's scope, so it goes on after
                        // the sheet is dismissed below.
                        ledgerViewModel.viewModelScope.launch(
                            block = UploadTransactionReceipt(transactionDetail, ledgerViewModel, file, null)
                        )
                    }
                    val imageIndex = sheet.imageIndex
                    // Only indices above zero are recorded. For example, index 2 stores the file
                    // under key 2, while index 0 stores nothing in files.
                    if (imageIndex.value > 0) {
                        commonViewModel.value.value.files.put(imageIndex.value, file)
                    }
                    // This dismisses without throwing even if the sheet's state has already been
                    // saved.
                    sheet.dismissAllowingStateLoss()
                }
            }

            else -> {
                val dialog = target as PhotoUploadDialog
                dialog.photoHelper.process(file)
                dialog.selectedPhoto.value = file
            }
        }
    }

    /**
     * Selector 3 acts only on true and 16 only on non-null. Selector 22 and every other selector
     * unwrap the flag with !!, so callers must pass non-null.
     */
    fun onFlagChanged(value: Boolean?) {
        when (selector) {
            3 -> {
                if (value == true) {
                    val fragment = target as DriversTransactionListingFragment
                    // The listing is popped before navigating, so the add-driver screen replaces
                    // it rather than stacking above it.
                    fragment.findNavController().popBackStack()
                    fragment.findNavController().navigate(Uri.parse("custom://ADD_DRIVER_SCREEN/false"))
                }
            }

            16 -> {
                if (value != null) {
                    val menu = target as Menu
                    val showLogin: Boolean = value
                    // When the flag is true, policy, terms and settings show and account items
                    // hide; false inverts this. Tutorials and contact are always shown, and items
                    // with other ids are left as they are.
                    for (menuItem in menu) {
                        when (menuItem.itemId) {
                            R.id.privacy_policy, R.id.terms_and_condition, R.id.navigation_settings -> {
                                menuItem.isVisible = showLogin
                            }

                            R.id.navigation_preferences, R.id.navigation_documents, R.id.more_options -> {
                                menuItem.isVisible = !showLogin
                            }

                            R.id.video_tutorials, R.id.contact_us -> {
                                menuItem.isVisible = true
                            }

                            R.id.navigation_banking, R.id.nav_graph_transactions, R.id.language -> {
                                menuItem.isVisible = !showLogin
                            }
                        }
                    }
                }
            }

            22 -> {
                if (value!!) {
                    (target as VideoPlayerFragment).findNavController().popBackStack()
                }
            }

            else -> {
                if (value!!) {
                    (target as StartProcess).dismissAllowingStateLoss()
                }
            }
        }
    }

    fun onTextSubmitted(text: String) {
        when (selector) {
            10 -> {
                val model = target as SignUpViewModel
                model.confirmPinState.value = text
                model.isLoading.value = false
            }

            18 -> {
                val sheet = target as AssignDriverSheet
                val isPhoneInput = sheet.isPhoneInput()
                val inputText = sheet.inputText
                // A phone that fails validation shows a toast. A name is validated with no toast
                // here.
                if (isPhoneInput) {
                    sheet.viewModel.driverPhone.update(inputText.value)
                    if (!sheet.viewModel.validatePhone(true)) {
                        val context = sheet.requireContext()
                        UiUtils.showToast(CommonR.string.phone_error, context)
                    }
                } else {
                    sheet.viewModel.driverName.update(inputText.value)
                    sheet.viewModel.validateName(true)
                }
            }

            19 -> {
                (target as BidAmountSheet).amountEnabled.value = false
            }

            else -> {
                val navController = (target as ComposeView).findNavController()
                val uri = Uri.parse("custom://OPEN_YOUTUBE_PLAYER/" + text)
                navController.navigate(uri)
            }
        }
    }

    /**
     * Selectors 4, 6 and 9 name their fragment, and all others cast the target to
     * OnBoardingFragment. Only the receiver of navigateSafely differs.
     */
    fun navigateTo(directions: NavDirections) {
        when (selector) {
            4 -> NavigationUtils.navigateSafely(target as DocumentUploadFragment, directions, null)
            6 -> NavigationUtils.navigateSafely(target as EnterPinCodeFragment, directions, null)
            9 -> NavigationUtils.navigateSafely(target as SignUpFragment, directions, null)
            else -> NavigationUtils.navigateSafely(target as OnBoardingFragment, directions, null)
        }
    }

    /**
     * Selector 2 builds the month filter list and 15 the multi-selection list. Every other
     * selector builds the bid list.
     */
    fun buildList(scope: LazyListScope) {
        when (selector) {
            2 -> {
                val sheet = target as MonthFilterBottomSheet
                sheet.viewModel
                // Rows appear in this order, and row i shows list[i].
                val list = listOf(RangeFilters.THIS_YEAR, RangeFilters.THIS_MONTH, RangeFilters.TODAY)
                scope.items(
                    list.size,
                    IndexedItemRenderer(10, list, RangeLabelMapper.key),
                    IndexedItemRenderer(11, list, RangeLabelMapper.contentType),
                    composableLambdaInstance(-632812321, true, LazyItemsContent(13, list, sheet))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }

            15 -> {
                val sheet = target as MultiSelectionBottomSheet
                // The search header is always the first item, even when no rows match.
                scope.item(
                    content = composableLambdaInstance(-1013529872, true, SearchHeaderContent(sheet, 1))
                        as @Composable LazyItemScope.() -> Unit
                )
                val sheetType = sheet.viewModel.filterSheetType.value
                val searchQuery = sheet.searchQuery
                // Ordinals 0 to 4 pick pickup, drop-off, goods, vehicle and car count. Any other
                // ordinal shows only the header.
                when (sheetType.ordinal) {
                    0 -> {
                        // The query is trimmed only to test for blankness; the match uses the
                        // untrimmed query, case-insensitively. For example, "road" matches "Main
                        // Road", but " road " with spaces does not.
                        val list = if (!searchQuery.value.trim().isBlank()) {
                            sheet.viewModel.pickupAddress().filter { item ->
                                !searchQuery.value.trim().isBlank() &&
                                    item.text.contains(searchQuery.value, ignoreCase = true)
                            }
                        } else {
                            sheet.viewModel.pickupAddress()
                        }
                        // Key and content type are read from the same filtered list as the rows,
                        // so indices line up.
                        scope.items(
                            list.size,
                            IndexedItemRenderer(22, list, SheetAndSpinnerLambda.pickupKey),
                            IndexedItemRenderer(23, list, SheetAndSpinnerLambda.pickupContentType),
                            composableLambdaInstance(-632812321, true, MultiSelectionItemContent(list, sheet, 3))
                                as @Composable LazyItemScope.(Int) -> Unit
                        )
                    }

                    1 -> {
                        val list = if (!searchQuery.value.trim().isBlank()) {
                            sheet.viewModel.dropoffAddress().filter { item ->
                                !searchQuery.value.trim().isBlank() &&
                                    item.text.contains(searchQuery.value, ignoreCase = true)
                            }
                        } else {
                            sheet.viewModel.dropoffAddress()
                        }
                        scope.items(
                            list.size,
                            IndexedItemRenderer(24, list, SheetAndSpinnerLambda.dropoffKey),
                            IndexedItemRenderer(25, list, SheetAndSpinnerLambda.dropoffContentType),
                            composableLambdaInstance(-632812321, true, MultiSelectionItemContent(list, sheet, 4))
                                as @Composable LazyItemScope.(Int) -> Unit
                        )
                    }

                    2 -> {
                        val list = if (!searchQuery.value.trim().isBlank()) {
                            sheet.viewModel.goodsType().filter { item ->
                                !searchQuery.value.trim().isBlank() &&
                                    item.text.contains(searchQuery.value, ignoreCase = true)
                            }
                        } else {
                            sheet.viewModel.goodsType()
                        }
                        scope.items(
                            list.size,
                            IndexedItemRenderer(16, list, SheetAndSpinnerLambda.goodsKey),
                            IndexedItemRenderer(17, list, SheetAndSpinnerLambda.goodsContentType),
                            composableLambdaInstance(-632812321, true, MultiSelectionItemContent(list, sheet, 0))
                                as @Composable LazyItemScope.(Int) -> Unit
                        )
                    }

                    3 -> {
                        val list = if (!searchQuery.value.trim().isBlank()) {
                            sheet.viewModel.vehicleType().filter { item ->
                                !searchQuery.value.trim().isBlank() &&
                                    item.text.contains(searchQuery.value, ignoreCase = true)
                            }
                        } else {
                            sheet.viewModel.vehicleType()
                        }
                        scope.items(
                            list.size,
                            IndexedItemRenderer(18, list, SheetAndSpinnerLambda.vehicleKey),
                            IndexedItemRenderer(19, list, SheetAndSpinnerLambda.vehicleContentType),
                            composableLambdaInstance(-632812321, true, MultiSelectionItemContent(list, sheet, 1))
                                as @Composable LazyItemScope.(Int) -> Unit
                        )
                    }

                    4 -> {
                        val list = if (!searchQuery.value.trim().isBlank()) {
                            sheet.viewModel.noOfCars().filter { item ->
                                !searchQuery.value.trim().isBlank() &&
                                    item.text.contains(searchQuery.value, ignoreCase = true)
                            }
                        } else {
                            sheet.viewModel.noOfCars()
                        }
                        scope.items(
                            list.size,
                            IndexedItemRenderer(20, list, SheetAndSpinnerLambda.carsKey),
                            IndexedItemRenderer(21, list, SheetAndSpinnerLambda.carsContentType),
                            composableLambdaInstance(-632812321, true, MultiSelectionItemContent(list, sheet, 2))
                                as @Composable LazyItemScope.(Int) -> Unit
                        )
                    }

                    else -> {}
                }
            }

            else -> {
                val sheet = target as BidListSheet
                // A non-empty list passes no key, so rows are keyed by position. An empty list
                // shows a single placeholder item.
                if (sheet.viewModel.listItems.value.isNotEmpty()) {
                    val items = sheet.viewModel.listItems.value
                    scope.items(
                        items.size,
                        null,
                        IndexedItemRenderer(27, items, BidListLambdas.contentType),
                        composableLambdaInstance(-632812321, true, LazyItemsContent(16, items, sheet))
                            as @Composable LazyItemScope.(Int) -> Unit
                    )
                } else {
                    scope.item(content = BidListSingletons.emptyContent)
                }
            }
        }
    }

    /**
     * The selector decides how p1 is cast, and a mismatched type throws ClassCastException.
     * Selectors 27, 28 and above return a String; all others return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val selectedIndex = (p1 as Number).toInt()
                val sheet = target as TripSelectionBottomSheet
                sheet.createTransactionViewModel.value.selectedTab.value = selectedIndex
                // The TIN tab ignores the city and customer filters and marks the sheet as having
                // no items.
                if (selectedIndex == TripsTab.TIN.type) {
                    sheet.ledgerViewModel.value.loadTinTrips()
                    sheet.setHasItems(false)
                } else {
                    val cityId = sheet.createTransactionViewModel.value.selectedCity.value.id
                    val cityFilterId = sheet.createTransactionViewModel.value.selectedCityFilter.value.id
                    val customerName = sheet.createTransactionViewModel.value.selectedCustomer.value.name
                    sheet.ledgerViewModel.value.loadTrips(
                        if (cityId != -1) cityId else null,
                        if (cityFilterId != -1) cityFilterId else null,
                        if (customerName != "All Customers") customerName else ""
                    )
                    sheet.setHasItems(true)
                }
            }

            1 -> onFileReceived(p1 as File?)
            2 -> buildList(p1 as LazyListScope)
            3 -> onFlagChanged(p1 as Boolean?)
            4 -> navigateTo(p1 as NavDirections)
            5 -> {
                val model = p1 as UserModel?
                ((target as ProfileFragment).binding as ProfileInputBindingBase).setUser(model)
            }

            6 -> navigateTo(p1 as NavDirections)
            7 -> {
                val resource = p1 as Resource<*>
                when (resource) {
                    is Resource.ResourceError -> {
                        val fragment = target as CreateAccountFragment
                        val context = fragment.requireContext()
                        val title = fragment.requireContext().getString(CommonR.string.alert)
                        val message = fragment.requireContext()
                            .getString(com.brisaza.onboarding.R.string.unable_to_proceed)
                        val positiveButton = fragment.requireContext().getString(CommonR.string.login)
                        UiUtils.showAlertDialog(
                            context,
                            title,
                            message,
                            positiveButton,
                            CreateAccountActions(fragment, 3)
                        )
                    }

                    is Resource.Success -> {
                        (target as CreateAccountFragment).isProcessing.value = true
                    }
                }.exhaustive
            }

            8 -> {
                // The receiver gets its listener and keyboard hider and is stored on the fragment
                // before it is registered, so it is fully set up before any broadcast can reach
                // it.
                val receiver = SmsRetrieverReceiver()
                val fragment = target as OTPFragment
                val callback = OtpFragmentCallback(fragment, 1)
                val hideKeyBoardV = fragment.hideKeyBoardV
                receiver.otpListener = callback
                receiver.hideKeyBoardV = hideKeyBoardV
                fragment.smsReceiver = receiver
                // Both branches register for the same action. If the fragment has no activity,
                // nothing is registered, although the receiver is still stored on the fragment.
                if (Build.VERSION.SDK_INT >= 33) {
                    val activity = fragment.activity
                    if (activity != null) {
                        retrofit2.b_2.p(
                            activity,
                            receiver,
                            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                        )
                    }
                } else {
                    val activity = fragment.activity
                    activity?.registerReceiver(
                        receiver,
                        IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                    )
                }
            }

            9 -> navigateTo(p1 as NavDirections)
            10 -> onTextSubmitted(p1 as String)
            11 -> navigateTo(p1 as NavDirections)
            12 -> {
                // The refresh indicator follows isInProgress.
                val loading = p1 as Loading
                ((target as AccountStatementFragment).binding as AccountStatementBinding)
                    .swipeRefreshLayout.isRefreshing = loading.isInProgress
            }

            // false lets a task that is already running finish. Only a task that has not started
            // is stopped.
            13 -> {
                (target as Future<*>).cancel(false)
            }

            14 -> {
                // Clears every selected filter item and resets the load board filter type.
                val model = (target as AddaFiltersDialog).viewModel
                // map is used only for its side effect. Filtering first means only selected items
                // are written.
                model.pickupAddress().filter { it.isSelected.value }.map { it.isSelected.value = false }
                model.dropoffAddress().filter { it.isSelected.value }.map { it.isSelected.value = false }
                model.goodsType().filter { it.isSelected.value }.map { it.isSelected.value = false }
                model.vehicleType().filter { it.isSelected.value }.map { it.isSelected.value = false }
                model.noOfCars().filter { it.isSelected.value }.map { it.isSelected.value = false }
                // The filter type is reset after every list is cleared.
                model.loadboardFilterType.value = LoadboardFilterType.BOTH
            }

            15 -> buildList(p1 as LazyListScope)
            16 -> onFlagChanged(p1 as Boolean?)
            17 -> {
                y_2.b.a(p1 as v_2, target as w_2)
            }

            18 -> onTextSubmitted(p1 as String)
            19 -> onTextSubmitted(p1 as String)
            20 -> buildList(p1 as LazyListScope)
            21 -> {
                val data = p1 as MapUiData
                MapNavigation.openMap(target as ShipmentBidDetailFragment, data)
            }

            22 -> onFlagChanged(p1 as Boolean?)
            23 -> onTextSubmitted(p1 as String)
            24 -> {
                // Only ROLE_TRUCKER opens home. Null and every other role go to onboarding, with
                // the same deep link passed under "deep_link".
                val roles = p1 as Roles?
                val activity = target as SplashActivity
                if (roles == Roles.ROLE_TRUCKER) {
                    val router = activity.navigationRouter
                    router.openHome(SplashActivity.deepLinkOf(activity, activity.intent))
                } else {
                    val router = activity.navigationRouter
                    val deepLink = SplashActivity.deepLinkOf(activity, activity.intent)
                    val intent = Intent()
                    // NEW_TASK lets the start work from any Context, and CLEAR_TASK removes the
                    // splash task, so back does not return to it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    val context = router.context
                    // The activity is named by a string, so renaming that class means changing
                    // this string too.
                    intent.setClassName(context, "com.brisaza.onboarding.views.OnBoardingActivity")
                    intent.putExtra("deep_link", deepLink)
                    context.startActivity(intent)
                }
            }

            25 -> onFileReceived(p1 as File?)
            26 -> onFlagChanged(p1 as Boolean?)
            27 -> {
                // A collection that contains itself prints "(this Collection)" for that element
                // instead of recursing without end. A null element prints "null".
                return if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()
            }

            28 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Keys and values that are the map itself print "(this Map)". For example, an
                // entry with key "a" whose value is the map prints "a=(this Map)".
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                return keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            else -> {
                val range = p1 as IntRange
                // The range is inclusive at both ends, so 1..3 on "abcdef" gives "bcd".
                return (target as CharSequence).substring(range)
            }
        }
        return Unit
    }
}
