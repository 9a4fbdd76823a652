// Stand-in for the Peko permission library's granted result (not served), under the name the app gives it:
// the answer when every asked permission is granted, with the permissions granted.
package app.permission

class GrantedResult(@JvmField val permissions: Collection<String>)
