// Stand-in for the Peko permission library's requester (not served), under the name the app gives it: the
// screen that asks for permissions on PermissionRequestContinuation's behalf and closes once the answer is in.
package app.permission

interface Requester {
    fun finish()
}
