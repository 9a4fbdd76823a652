/*
 * Handles the splash version-check result. On success it reads an Int code. A code above a fixed
 * threshold shows an update alert whose button runs SplashAction type 1 to open the store;
 * otherwise the motion layout plays to its end. Errors go to the activity's analytics showError.
 */
package splash

import ca.ToastUtils
import app.ui.bindings.MotionScreenBinding
import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import com.brisaza.trucker.R
import com.brisaza.trucker.splash.SplashActivity

class SplashResourceObserver(private val activity: SplashActivity) :
    Function1<Resource<*>, Unit> {

    override fun invoke(it: Resource<*>) {
        when (it) {
            is Resource.Success -> {
                // Throws if the success data is not an Int.
                val latestVersionCode = (it.data as Int)
                // The comparison is strict, so a code equal to the threshold continues into the
                // app.
                if (2500 < latestVersionCode) {
                    ToastUtils.showAlert(
                        activity,
                        R.string.alert,
                        R.string.please_update,
                        R.string.update,
                        SplashAction(activity, 1)
                    )
                } else {
                    (activity.binding as MotionScreenBinding).motionLayout.transitionToEnd()

                }
            }
            is Resource.ResourceError -> {
                activity.analytics.showError(activity, it)
            }
            else -> throw NoWhenBranchMatchedException()
        }.exhaustive
    }
}
