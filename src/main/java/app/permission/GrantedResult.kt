package app.permission

// Missing from the first commit: the answer when every asked permission is granted, with the permissions granted.
class GrantedResult(@JvmField val permissions: Collection<String>)
