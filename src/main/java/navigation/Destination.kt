package navigation

// What the sign-up screens' navigation callbacks take, the directions to navigate by.
typealias Destination = androidx.navigation.NavDirections
