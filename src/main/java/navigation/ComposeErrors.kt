package navigation

// Missing from the first commit under this name: the fragments' nav controller lookup (YoutubeLauncher calls it
// so); it is Navigations.
typealias ComposeErrors = Navigations
