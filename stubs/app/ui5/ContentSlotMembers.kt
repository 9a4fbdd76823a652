// SoftwareKeyboardController.hide() under the name DisposeCallbackLambda calls it on its app.view.ContentSlot (the
// software keyboard; an extension in the caller's package).
package app.ui5

fun androidx.compose.ui.platform.SoftwareKeyboardController.dismiss() = hide()
