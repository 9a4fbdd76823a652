// Stand-in for androidx.compose.ui.semantics.AccessibilityAction (shrunk z1.a_2).
package z1

typealias a_2<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
