/*
 * Suspends until the poller is ready, skipping the wait when it already is.
 */
package app.shipment.ui

import app.ui.Awaitable

suspend fun waitUntilReady(poller: Awaitable) {
    if (!poller.isReady()) poller.awaitReady()
}
