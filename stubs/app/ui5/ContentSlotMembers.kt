// SoftwareKeyboardController.hide() under the name DisposeCallbackLambda calls it on its app.view.ContentSlot (an
// extension in the caller's package).
package app.ui5

import app.view.ContentSlot

fun ContentSlot.dismiss() = hide()
