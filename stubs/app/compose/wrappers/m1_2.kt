// Stand-in for androidx.compose.foundation.text.KeyboardActionScope under its shrunk name (beside n1_2, KeyboardActions,
// and o1_2, KeyboardOptions): the receiver of the Done handlers DisposeLambda and DisposeCallbackLambda.
package app.compose.wrappers

typealias m1_2 = androidx.compose.foundation.text.KeyboardActionScope
