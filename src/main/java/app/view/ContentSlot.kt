package app.view

/** The software keyboard that the tonne forms' Done action hides (DisposeCallbackLambda), as TonneVisibilityContent hands it on. */
typealias ContentSlot = androidx.compose.ui.platform.SoftwareKeyboardController
