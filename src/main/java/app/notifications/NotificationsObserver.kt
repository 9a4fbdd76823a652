/*
 * Pushes observed values into the notifications fragment's view model: kind 0 copies an Int count
 * into unreadCount, while every other kind can only set triggered.
 */
package app.notifications

import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment

// kind 0 takes an Int count, any other kind takes a Boolean
class NotificationsObserver(
    private val fragment: NotificationsFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val count = (value as Number).toInt()
                fragment.viewModel.unreadCount.value = count
            }
            else -> {
                val enabled = value as Boolean
                // A false value leaves triggered as it was, so this path never resets it.
                if (enabled) {
                    fragment.viewModel.triggered.value = true
                }
            }
        }
    }
}
