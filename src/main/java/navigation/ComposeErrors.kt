package navigation

// The fragments' nav controller lookup (YoutubeLauncher calls it
// so); it is Navigations.
typealias ComposeErrors = Navigations
