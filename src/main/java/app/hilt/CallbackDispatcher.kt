package app.hilt

import android.net.Uri
import android.view.Menu
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.menu.binding.ProfileInputBindingBase
import com.brisaza.menu.view.ProfileFragment
import com.brisaza.onboarding.signin.view.EnterPinCodeFragment
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel
import com.brisaza.onboarding.views.OnBoardingFragment
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.tutorials.view.VideoPlayerFragment
import com.brisaza.tyres.views.StartProcess
import kotlin.jvm.internal.Lambda
import java.util.concurrent.Future
import androidx.core.view.iterator
import app.tyres.ui.PhotoUploadDialog
import java.io.File
import com.brisaza.common.model.map.MapUiData
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import maps.MapNavigation
import extensions.safeNavigate
import com.brisaza.menu.documentsupload.view.DocumentUploadFragment

/**
 * One function object shared by many callbacks: [selector] picks the behaviour and
 * [target] is the captured receiver it acts on. The branches for screens still out of the build
 * stand in this package's *Callbacks.kt files (SignUp, LedgerSheet,
 * AddaFilter, BidSheet), each saying which line brings it back; the splash's kinds 17 and 24 stand in
 * SplashRoleCallbacks.kt.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val selector: Int) : Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * With selector 1 (in LedgerSheetCallbacks) a null file does nothing. Every other selector
     * treats the target as a PhotoUploadDialog and passes the file to it, null included.
     */
    fun onFileReceived(file: File?) {
        val dialog = target as PhotoUploadDialog
        dialog.photoHelper.value = file
        dialog.selectedPhoto.value = file
    }

    /**
     * Selector 3 (in LedgerSheetCallbacks) acts only on true and 16 only on non-null. Selector 22 and every other selector
     * unwrap the flag with !!, so callers must pass non-null.
     */
    fun onFlagChanged(value: Boolean?) {
        when (selector) {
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

            else -> {
                val navController = (target as ComposeView).findNavController()
                val uri = Uri.parse("custom://OPEN_YOUTUBE_PLAYER/" + text)
                navController.navigate(uri)
            }
        }
    }

    /**
     * Selectors 4, 6 and 9 name their fragment (9 in
     * SignUpCallbacks), and all others cast the target to OnBoardingFragment. Only the receiver of
     * safeNavigate differs.
     */
    fun navigateTo(directions: NavDirections) {
        when (selector) {
            4 -> (target as DocumentUploadFragment).safeNavigate(directions, null)
            6 -> (target as EnterPinCodeFragment).safeNavigate(directions, null)
            else -> (target as OnBoardingFragment).safeNavigate(directions, null)
        }
    }

    /**
     * The selector decides how p1 is cast, and a mismatched type throws ClassCastException.
     * Selectors 27, 28 and above return a String; all others return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            5 -> {
                val model = p1 as UserModel?
                ((target as ProfileFragment).binding as ProfileInputBindingBase).setUser(model)
            }

            4 -> navigateTo(p1 as NavDirections)
            6 -> navigateTo(p1 as NavDirections)
            10 -> onTextSubmitted(p1 as String)
            11 -> navigateTo(p1 as NavDirections)
            // false lets a task that is already running finish. Only a task that has not started
            // is stopped.
            13 -> {
                (target as Future<*>).cancel(false)
            }

            16 -> onFlagChanged(p1 as Boolean?)
            17, 24 -> return invokeSplashRole(p1)
            21 -> {
                val data = p1 as MapUiData
                MapNavigation.openMap(target as ShipmentBidDetailFragment, data)
            }

            22 -> onFlagChanged(p1 as Boolean?)
            23 -> onTextSubmitted(p1 as String)
            25 -> onFileReceived(p1 as File?)
            26 -> onFlagChanged(p1 as Boolean?)
            27 -> {
                // A collection that contains itself prints "(this Collection)" for that element
                // instead of recursing without end. A null element prints "null".
                return if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()
            }

            28 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = target as Map<*, *>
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
