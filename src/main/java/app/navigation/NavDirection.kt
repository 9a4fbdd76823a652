package app.navigation

// What the sign-in screens' navigation callbacks take, the directions to navigate by.
typealias NavDirection = androidx.navigation.NavDirections
