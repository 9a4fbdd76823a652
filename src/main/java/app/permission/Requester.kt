package app.permission

// Missing from the first commit: the screen that asks for permissions on PermissionRequestContinuation's
// behalf and closes once the answer is in.
interface Requester {
    fun finish()
}
