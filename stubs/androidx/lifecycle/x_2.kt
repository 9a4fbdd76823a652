// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory under its shrunk name.
package androidx.lifecycle

typealias x_2 = HasDefaultViewModelProviderFactory
