// Stands for androidx.compose.ui.focus.FocusRequester under the name the tonnage bid content gives it (the amount
// field's focus requester, as BidTonneComposable creates it by its own name).
package input

typealias DismissHandler = androidx.compose.ui.focus.FocusRequester
