// Stand-in for androidx.lifecycle.Lifecycle.Event under its shrunk name, its constants in the same order
// so that their ordinals match the real events'.
package androidx.lifecycle

enum class c0_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
