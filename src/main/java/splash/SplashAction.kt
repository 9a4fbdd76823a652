/*
 * Runs one of two splash actions chosen by type. Type 0 loads the stored user model from
 * preferences and hands it to the activity once it arrives. Any other type opens the app's store
 * listing and then closes the activity. The class can serve as both a plain function and a click
 * callback.
 */
package splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.asLiveData
import callbacks.ClickCallback
import com.brisaza.preferences.auth.UserPreferenceManagerGetUserAsFlow1
import com.brisaza.trucker.splash.SplashActivity
import java.lang.reflect.Type
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class SplashAction(private val activity: SplashActivity, val type: Int) :
    Function0<Unit>, ClickCallback {

    override fun invoke() {
        when (type) {
            0 -> {
                val sessionStore = activity.splashViewModel.userPreferenceManager
                // Type token for reading the value stored under "USER_MODEL"; catch sits before
                // map, so it handles only load errors, not errors from userModelPreference.
                val userModelType: Type =
                    UserPreferenceManagerGetUserAsFlow1().type
                // Read the stored user model and hand it to the activity once loaded
                sessionStore.preferenceLoader.load()
                    .catch { it.printStackTrace() }
                    .map { preferences ->
                        sessionStore.userModelPreference(preferences, "USER_MODEL", userModelType)
                    }
                    .asLiveData()
                    .observe(activity) { activity.onUserLoaded(it) }


            }
            else -> {
                // The listing is looked up by this app's own package name.
                val packageName: String = activity.applicationInfo.packageName
                try {
                    // Tries the market: scheme first; if no activity handles it, the https store
                    // page is opened instead, and that second call is not guarded.
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
                // Runs after either attempt, so the splash screen closes whichever link opened.
                activity.finish()
            }
        }

    }
}
