package app.navigation

// Missing from the first commit: what the sign-in screens' navigation callbacks take, the directions to navigate by.
typealias NavDirection = androidx.navigation.NavDirections
