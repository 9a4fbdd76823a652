// Stand-in for androidx.compose.ui.focus.FocusState under the name the add-customer form's focus jobs give it in d1.
package d1

typealias FocusEvent = androidx.compose.ui.focus.FocusState
