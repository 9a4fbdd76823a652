package app.view

/** What a composable shows over the screen (a dialog or popup) and takes away when it leaves: DisposeCallbackLambda dismisses it. */
interface ContentSlot {
    fun dismiss()
}
