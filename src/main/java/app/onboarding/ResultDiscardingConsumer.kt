/*
 * Shared Destination callback that ignores the destination it is given.
 */
package app.onboarding

import navigation.Destination

internal object ResultDiscardingConsumer : (Destination) -> Unit {
    override fun invoke(destination: Destination) {}
}
