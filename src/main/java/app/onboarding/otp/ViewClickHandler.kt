/*
 * Provides a shared click handler that deliberately does nothing.
 */
package app.onboarding.otp

import android.view.View

class ViewClickHandler : (View) -> Unit {
    // No-op handler
    override fun invoke(view: View) {}

    companion object {
        val instance = ViewClickHandler()
    }
}
