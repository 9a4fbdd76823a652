// Stand-in for androidx.lifecycle.ViewModel under its shrunk name: the app's view models extend it.
package androidx.lifecycle

abstract class u1_2 : ViewModel()
