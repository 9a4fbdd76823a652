// Stands for androidx.compose.ui.Modifier under the renamed package the decompiled restart lambdas name
// (modifiers.Modifier2).
package modifiers

typealias Modifier2 = androidx.compose.ui.Modifier
