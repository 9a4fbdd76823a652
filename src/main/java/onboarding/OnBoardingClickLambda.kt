/*
 * Acts on a View click according to the branch fixed at construction: 0 calls r() on
 * navController, 1 to 4 and 6 pass true to j on a toolbar observer field, and 5 shows the
 * call-support sheet.
 */
package onboarding

import android.view.View
import com.brisaza.onboarding.views.OnBoardingActivity
import app.fragments2.CallSupportSheetFragment

class OnBoardingClickLambda(
    private val activity: OnBoardingActivity,
    private val branch: Int,
) : Function1<View, Unit> {

    override operator fun invoke(view: View) {
        when (branch) {
            0 -> { activity.navController.r() }
            1 -> activity.toolbarPartnerEventsObserver.languageClicked.j(true)
            2 -> activity.toolbarPartnerEventsObserver.helpClicked.j(true)
            3 -> activity.toolbarPartnerEventsObserver.skipClicked.j(true)
            4 -> activity.toolbarEventsObserver.loginClicked.j(true)
            5 -> {
                val supportFragmentManager = activity.supportFragmentManager
                CallSupportSheetFragment.show(supportFragmentManager)
            }

            // Any branch not matched here, negatives included, falls through to menuClicked.
            6 -> activity.toolbarPartnerEventsObserver.closeClicked.j(true)
            else -> activity.toolbarPartnerEventsObserver.menuClicked.j(true)
        }
    }
}
