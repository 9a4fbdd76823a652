package app.permission

import kotlinx.coroutines.CancellableContinuation

// One permission request in flight: what it asks, what was granted before, the
// caller waiting for the answer, and the screen that asks (set once it is up).
class ContentLambda(
    @JvmField val request: Request,
    @JvmField val grantedPermissions: Collection<String>,
    @JvmField val continuation: CancellableContinuation<Any>,
) {
    lateinit var requester: Requester

    class Request(@JvmField val permissions: Collection<String>)
}
